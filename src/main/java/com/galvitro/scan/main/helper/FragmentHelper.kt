/*
 * Resolves the app's four tab fragments at runtime by asking ARouter for each module's service
 * interface and calling its provider method. Each property read repeats the lookup, and it yields
 * null when no implementation of that service is registered.
 */
package com.galvitro.scan.main.helper

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.service.document.DocumentService
import com.service.home.HomeService
import com.service.tools.ToolsService
import com.service.user.UserService

class FragmentHelper {

    val toolsFragment: Fragment?
        get() {
            val toolService = ARouter.getInstance().navigation(ToolsService::class.java)
            return toolService?.provideToolsFragment()
        }

    val documentFragment: Fragment?
        get() {
            val fileService = ARouter.getInstance().navigation(DocumentService::class.java)
            return fileService?.provideDocumentFragment()
        }

    val homeFragment: Fragment?
        get() {
            val scanService = ARouter.getInstance().navigation(HomeService::class.java)
            return scanService?.provideHomeFragment()
        }


    /**
     * This tab is served by UserService's settings provider, not by a separate mine service.
     */
    val mineFragment: Fragment?
        get() {
            val mineService = ARouter.getInstance().navigation(UserService::class.java)
            return mineService?.provideSettingFragment()
        }

    companion object {
        /**
         * Shared instance taken from Holder; because it is a var, reassigning it changes what
         * later callers get while Holder.instance stays unchanged.
         */
        var INSTANCE: FragmentHelper = Holder.instance
    }

    class Holder {
        companion object {
            val instance = FragmentHelper()
        }
    }
}
