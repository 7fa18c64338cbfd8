/*
 * Launches CameraActivity for an Activity or Fragment host and reads a list of image paths back
 * out of an Intent. A caller first builds an instance with create, which keeps the host only
 * through weak references. It then calls openCamera with the capture type, title and source, which
 * travel as Intent extras under the companion's keys.
 */
package com.comm.camera.helper

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.comm.camera.ui.CameraActivity
import java.lang.ref.WeakReference

/**
 *
 * 拍摄辅助类
 *
 */
class CameraHelper {

    companion object {

        const val TAKE_TYPE: String = "take_type"
        const val TAKE_TITLE: String = "take_title"
        const val SOURCE_TYPE: String = "source_title"
        const val IMAGE_PATH: String = "image_path"
        const val REQUEST_CODE: Int = 0x13
        const val PERMISSION_CODE_FIRST: Int = 0x12

        /**
         * activity 实例化
         * @param activity Activity
         * @return CameraHelper
         */
        fun create(activity: Activity?): CameraHelper {
            return CameraHelper(activity)
        }

        /**
         * fragment 实例化
         * @param fragment Fragment
         * @return CameraHelper
         */
        fun create(fragment: Fragment): CameraHelper {
            return CameraHelper(fragment)
        }

        /**
         * 返回用户选择的图片path
         * @param data Intent?
         */
        fun getImagePath(data: Intent?): ArrayList<String>? {
            // Returns null when data is null or holds no string list under IMAGE_PATH.
            return data?.getStringArrayListExtra(IMAGE_PATH)
        }
    }

    private val mActivity: WeakReference<Activity?>
    private val mFragment: WeakReference<Fragment?>

    /**
     * fragment.activity is null while the fragment is detached, and that null is what openCamera
     * later reads.
     */
    private constructor(fragment: Fragment) : this(fragment.activity, fragment)

    private constructor(activity: Activity?, fragment: Fragment? = null) {
        mActivity = WeakReference(activity)
        mFragment = WeakReference(fragment)
    }


    /**
     *
     * @param type 拍照类型
     * @param title 拍照顶部导航标题
     * @param source 来源标识
     */
    fun openCamera(
        type: String,
        title: String,
        source: String?
    ) {
        // If the activity was collected or never set, get() yields null and the !! below throws
        // NullPointerException.
        val activity: Activity? = mActivity.get()
        val intent: Intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra(TAKE_TYPE, type)
        intent.putExtra(TAKE_TITLE, title)
        intent.putExtra(SOURCE_TYPE, source)
        activity!!.startActivity(intent)
    }
}
