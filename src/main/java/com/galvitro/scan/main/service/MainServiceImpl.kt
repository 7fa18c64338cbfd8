/*
 * Registers an ARouter service under a fixed path that lets other modules return to MainActivity;
 * init does nothing, and goToMainActivity reuses an existing MainActivity instead of stacking a
 * new one.
 */
package com.galvitro.scan.main.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvitro.scan.main.activity.MainActivity
import com.service.main.MainService

@Route(path = "/Main/server")
class MainServiceImpl : MainService {

    override fun init(context: Context?) {}

    /**
     * Brings the running main screen back to the front, closing the screens above it.
     */
    override fun goToMainActivity(context: Context?) {
        context ?: return
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Android requires NEW_TASK when an activity is started from a non-Activity context such
        // as the application.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
