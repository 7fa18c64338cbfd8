/*
 * Wraps MMKV stores, opened in multi-process mode, behind a SharedPreferences-style API where each
 * store is picked by name. init must run before any store is opened: it roots MMKV in the app's
 * files directory and loads the native library through NativeLibraryLoader. getInstance then keeps
 * one MmkvUtils per name in a synchronized map, and each instance holds its MMKV handle in mShare.
 * The getters return the caller's default, or null, when mShare is null. clear, putStringSet and
 * remove pass their editor to SharedPreferencesCompat, which calls apply by reflection and, if
 * that throws, commits on a named executor.
 */
package com.zalrilor.netlibrary.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.lang.reflect.Method
import unnamed.NamedExecutors
import unnamed.NativeLibraryLoader

/**
 * desc  : 使用腾讯的MMKV框架保存
 */
open class MmkvUtils {

    /**
     * Stays null until initSharePreferences runs, which getInstance does before handing out an
     * instance, so the null branches below only matter for instances built directly.
     */
    private var mShare: SharedPreferences? = null

    private fun initSharePreferences(fileName: String?) {
        mShare = sharedPreferences(fileName)
    }

    /**
     * MULTI_PROCESS_MODE lets several processes of the app share one store file; getInstance
     * already replaces a null fileName with the default name.
     */
    private fun sharedPreferences(fileName: String?): SharedPreferences {
        return MMKV.mmkvWithID(
            fileName, MMKV.MULTI_PROCESS_MODE
        )
    }

    fun clear() {
        mShare?.run {
            edit().let {
                it.clear()
                SharedPreferencesCompat.apply(it)
            }
        }
    }

    /**
     * As an operator this supports "key in utils", and it gives false when no store is open.
     */
    operator fun contains(key: String?): Boolean {
        mShare?.run {
            return contains(key)
        }
        return false
    }

    fun getAll(): Map<String, *>? {
        mShare?.run {
            return all
        }
        return null
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        mShare?.run {
            return getBoolean(key, defValue)
        }
        return defValue
    }

    fun getFloat(key: String?, defValue: Float): Float {
        mShare?.run {
            return getFloat(key, defValue)
        }
        return defValue
    }

    fun getInt(key: String?, defValue: Int): Int {
        mShare?.run {
            return getInt(key, defValue)
        }
        return defValue
    }

    fun getLong(key: String?, defValue: Long): Long {
        mShare?.run {
            return getLong(key, defValue)
        }
        return defValue
    }

    fun getString(key: String?, defValue: String?): String? {
        mShare?.run {
            return getString(key, defValue)
        }
        return defValue
    }

    /**
     * Unlike the other getters, a missing key yields a new empty HashSet, while a null mShare
     * yields null rather than a default.
     */
    fun getStringSet(key: String?): MutableSet<String>? {
        return mShare?.getStringSet(key, HashSet())
    }

    fun putBoolean(key: String?, value: Boolean) {
        mShare?.run {
            edit()?.run {
                putBoolean(key, value)
            }
        }
    }

    fun putFloat(key: String?, value: Float) {
        mShare?.run {
            edit()?.run {
                putFloat(key, value)
            }
        }
    }

    fun putInt(key: String?, value: Int) {
        mShare?.run {
            edit()?.run {
                putInt(key, value)
            }
        }
    }

    fun putLong(key: String?, value: Long) {
        mShare?.run {
            edit()?.run {
                putLong(key, value)
            }
        }
    }

    fun putString(key: String?, value: String?) {
        mShare?.run {
            edit()?.run {
                putString(key, value)
            }
        }
    }

    fun putStringSet(key: String?, value: MutableSet<String>?) {
        mShare?.run {
            edit().run {
                putStringSet(key, value)
                SharedPreferencesCompat.apply(this)
            }
        }
    }

    fun remove(key: String?) {
        mShare?.run {
            edit().run {
                remove(key)
                SharedPreferencesCompat.apply(this)
            }
        }
    }

    companion object {
        private val mInstances = HashMap<String, MmkvUtils>()
        private var DEFAULT_FILE_NAME = "net_data"

        @JvmStatic
        fun getInstance(): MmkvUtils {
            return getInstance(DEFAULT_FILE_NAME)
        }

        @JvmStatic
        fun init(context: Context){
            // The stores live in an mmkv subfolder of the app's internal files directory.
            val mmapRootDir = context.filesDir.absolutePath+"/mmkv"
            try {
                // The lambda is MMKV's library-loading hook, so the native library is loaded
                // through NativeLibraryLoader with this context; any exception is only printed.
                MMKV.initialize( mmapRootDir) {
                    NativeLibraryLoader.loadLibrary(context, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getInstance(fileName: String?): MmkvUtils {
            var name = fileName
            // A null name maps to "net_data", so getInstance() and getInstance(null) return the
            // same instance.
            if (null == name) {
                name = DEFAULT_FILE_NAME
            }
            // Each name opens its store once, and later calls with that name return the same instance.
            val key: String = name
            // Locking the map makes lookup and creation one step, so two threads asking for the
            // same new name cannot both open a store.
            synchronized(mInstances) {
                return mInstances.getOrPut(key) {
                    MmkvUtils().apply { initSharePreferences(key) }
                }
            }
        }
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    object SharedPreferencesCompat {
        /**
         * Looked up once, when the object is first used; if Editor has no apply method this is
         * null and apply below does nothing.
         */
        private val sApplyMethod = findApplyMethod()
        private fun findApplyMethod(): Method? {
            return try {
                val clz: Class<*> = SharedPreferences.Editor::class.java
                clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
                null
            }
        }

        fun apply(editor: SharedPreferences.Editor) {
            try {
                sApplyMethod?.invoke(editor)
            } catch (e: Exception) {
                // Any failure of the reflective call, including one thrown by apply itself, falls
                // back to commit on a background executor, so the caller's thread does not wait on
                // the synchronous write.
                NamedExecutors.newNamedExecutor("\u200bcom.functions.netlibrary.mmkv.MmkvUtils\$SharedPreferencesCompat").execute {
                    editor.commit()
                }
            }
        }
    }
}
