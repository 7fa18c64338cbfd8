/*
 * Finds the current process name and keeps it in a static field for later calls. From Android P it
 * uses Application.getProcessName. Before that, or when that gave nothing, it scans the running
 * app processes for the entry whose pid equals this process's pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.galvitro.scan.main.app.MainApp;

import java.util.List;

/**
 * 进程工具
 */
public final class ProcessUtils {

    /**
     * Shared cache. Because the check above uses isEmpty, a stored "" counts as unknown, so a
     * failed lookup is retried on the next call instead of being kept.
     */
    private static String sProcessName;

    private ProcessUtils() {
    }

    /**
     * The name of the process this code runs in; the main process is named like the package. An
     * unknown name gives "", never null.
     */
    public static String getCurrentProcessName() {
        if (!TextUtils.isEmpty(sProcessName)) {
            return sProcessName;
        }
        String name = null;
        // Application.getProcessName exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            // A null context, a null ActivityManager or a null process list all skip the scan, and
            // the result is "".
            Context context = MainApp.getContext();
            ActivityManager manager = context == null ? null
                    : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null
                    : manager.getRunningAppProcesses();
            if (processes != null) {
                // Each running process has its own pid, so the loop stops at the single entry
                // describing this process.
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        sProcessName = name == null ? "" : name;
        return sProcessName;
    }
}
