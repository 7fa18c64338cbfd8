/*
 * Routes document reads and writes through one cached DocumentDao taken from the app database
 * singleton, and each call takes a Context that is used only for that first lookup. Every call
 * runs on the caller's thread. Add and update post a DocumentEvent on the default EventBus after
 * writing, while the two deletes post none.
 */
package com.comm.helper

import android.content.Context

import com.comm.base.AppDatabase
import com.comm.db.dao.DocumentDao
import com.comm.entity.DocumentEntity
import com.comm.event.DocumentEvent

import org.simple.eventbus.EventBus

/**
 *
 *  数据库操作类
 */
object DocumentDBHelper {
    /**
     * Filled on first use; later calls ignore their Context.
     */
    private var documentDao: DocumentDao? = null
    private fun getDocumentDao(context: Context): DocumentDao {
        if (documentDao == null) {
            documentDao = AppDatabase.getDatabaseSingleton(context).documentDao()
        }
        return documentDao!!
    }

    /**
     * 添加数据
     *
     */
    fun addDocumentData(context: Context, entity: DocumentEntity): Long {
        // ADD is posted once the insert has run, so a subscriber that queries at once sees
        // the new row.
        val id = getDocumentDao(context).insert(entity)
        EventBus.getDefault().post(DocumentEvent(DocumentEvent.ADD))
        return id
    }

    /**
     * 删除数据
     *
     */
    fun deleteIdent(context: Context, ident: DocumentEntity) {
        // Room matches the row by the entity's id.
        getDocumentDao(context).delete(ident)
    }

    /**
     * 根据ID删除数据
     *
     */
    fun deleteInId(context: Context, id: Long) {
        getDocumentDao(context).deleteInId(id)
    }

    /**
     * 查询全部数据
     *
     */
    fun queryAllIdent(context: Context): MutableList<DocumentEntity> {
        return getDocumentDao(context).getAll()
    }

    /**
     * 查询ID获取数据
     *
     */
    fun queryByIdent(context: Context, id: Long): DocumentEntity {
        return getDocumentDao(context).loadAllById(id)
    }

    /**
     * 根据名字模糊查询
     *
     */
    fun queryByKeyIdent(context: Context, key: String): MutableList<DocumentEntity> {
        // key is matched as a substring of document_title, newest id first.
        return getDocumentDao(context).loadAllByKey(key)
    }

    /**
     * 修改数据
     *
     */
    fun updateIdent(context: Context, ident: DocumentEntity) {
        // UPDATE is likewise posted once the row is written.
        getDocumentDao(context).update(ident)
        EventBus.getDefault().post(DocumentEvent(DocumentEvent.UPDATE))
    }
}
