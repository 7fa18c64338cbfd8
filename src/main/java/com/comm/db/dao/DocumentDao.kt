/*
 * Declares Room queries and writes for the document_data table; Room generates the implementation,
 * and list queries return rows with the highest id first.
 */
package com.comm.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.comm.entity.DocumentEntity

@Dao
interface DocumentDao {

    @Query("SELECT * FROM document_data ORDER BY ID DESC")
    fun getAll(): MutableList<DocumentEntity>

    /**
     * IN with a single id acts as equality.
     */
    @Query("SELECT * FROM document_data WHERE id IN (:id) ORDER BY ID DESC")
    fun loadAllById(id: Long): DocumentEntity

    @Query("SELECT * FROM document_data WHERE id IN (:ids) ORDER BY ID DESC")
    fun loadAllByIds(ids: LongArray): List<DocumentEntity>

    /**
     * Matches the keyword anywhere in the title; % or _ typed in it act as SQL wildcards.
     */
    @Query("SELECT * FROM document_data WHERE document_title LIKE '%' || :keyword || '%' ORDER BY ID DESC")
    fun loadAllByKey(keyword : String): MutableList<DocumentEntity>

    /**
     * Returns the row id Room assigns.
     */
    @Insert
    fun insert(entity: DocumentEntity) : Long

    @Insert
    fun insert(vararg entity: DocumentEntity)

    @Update
    fun update(vararg entity: DocumentEntity)

    @Delete
    fun delete(entity: DocumentEntity)

    /**
     * Deletes by id alone, so no entity is needed.
     */
    @Query("DELETE FROM document_data WHERE id in (:id)")
    fun deleteInId(id: Long)
}
