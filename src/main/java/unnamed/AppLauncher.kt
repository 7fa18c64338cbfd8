/*
 * Restarts the app by starting the package's launch activity in a fresh task that clears the old
 * one, then killing the current process. It returns quietly when there is no context or launch
 * intent.
 */
package unnamed

import android.content.Intent
import android.os.Process
import com.zalrilor.libary.TsCommonLibrary

/**
 * 重启 App：清空任务栈打开启动页，再结束当前进程
 */
object AppLauncher {
    @JvmStatic
    fun relaunch(packageName: String) {
        val context = TsCommonLibrary.getInstance().context ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK is needed to start from a non-activity context, and CLEAR_TASK drops the
        // existing activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // The process is killed only after startActivity has been called.
        Process.killProcess(Process.myPid())
    }
}
