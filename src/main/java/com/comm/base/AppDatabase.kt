/*
 * One Room database with a single entity, shared as a process-wide singleton built from the
 * application context so no Activity is kept by it.
 */
package com.comm.base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.comm.db.dao.DocumentDao
import com.comm.entity.DocumentEntity

/**
 * 文档数据库（表 document_data）。DocumentDBHelper 在调用线程上同步读写，所以允许主线程查询。
 */
@Database(entities = [DocumentEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun documentDao(): DocumentDao

    companion object {
        private const val DATABASE_NAME = "document.db"

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabaseSingleton(context: Context): AppDatabase {
            // The volatile read skips the lock once built; the second check inside synchronized
            // stops two threads from building two databases.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
