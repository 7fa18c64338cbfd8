/*
 * Four public entry points differ only in duration and gravity, and all of them call show. show
 * fetches the app context from TsCommonLibrary, builds the toast and runs it on the main looper.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalrilor.libary.TsCommonLibrary;

/**
 * Toast 工具：可在任意线程调用，统一切到主线程显示
 */
public class TsToastUtils {

    /**
     * The handler is bound to the main looper when the class loads, so posts from any thread land
     * on the UI thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void setToastStrShort(String text) {
        // -1 means keep the default toast position, and show skips setGravity for it.
        show(text, Toast.LENGTH_SHORT, -1);
    }

    public static void setToastStrLong(String text) {
        show(text, Toast.LENGTH_LONG, -1);
    }

    public static void setToastStrShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void setToastStrLongWithGravity(String text, int gravity) {
        show(text, Toast.LENGTH_LONG, gravity);
    }

    private static void show(final String text, final int duration, final int gravity) {
        final Context context = TsCommonLibrary.getInstance().getContext();
        // Nothing is shown before the library is initialised, or when the text is null or empty.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, text, duration);
                if (gravity != -1) {
                    // Offsets of 0, 0 place the toast exactly at the gravity point.
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
        };
        // On the main thread the toast shows immediately instead of waiting for a later pass of
        // the message loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
