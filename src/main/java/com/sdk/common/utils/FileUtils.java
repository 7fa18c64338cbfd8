/*
 * Resolves image directories. They sit under the app's external Pictures folder when storage is
 * mounted and under internal files otherwise, and each is created on first request.
 */
package com.sdk.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件目录
 */
public class FileUtils {

    /**
     * 外部存储根目录
     */
    public static String getRootPath() {
        // Shared external storage root, not the app-specific folders used below.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 拍照、裁剪等中间图片的缓存目录
     */
    public static String getImageCacheDir(Context context) {
        return ensureDir(new File(baseDir(context), "imageCache"));
    }

    /**
     * 识别处理成功后的结果图片目录
     */
    public static String getSuccessImageCacheDir(Context context) {
        return ensureDir(new File(baseDir(context), "successImage"));
    }

    private static File baseDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // getExternalFilesDir can return null even when storage is mounted, so internal files is
        // the fallback.
        return dir != null ? dir : context.getFilesDir();
    }

    private static String ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
