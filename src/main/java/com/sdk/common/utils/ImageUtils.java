/*
 * Static helpers that write a Bitmap to a file, rotate one, and decode one from a content Uri or a
 * byte array. The save and decode helpers return false or null for empty or unusable input.
 * getBitmapFromUri passes FileNotFoundException to the caller.
 */
package com.sdk.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 图片读写、旋转
 */
public class ImageUtils {

    /**
     * 保存图片到文件，父目录不存在时创建
     */
    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for lossy formats; PNG ignores it. Try-with-resources
            // closes the stream even if compress throws.
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Bitmap bitmapRotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For angles that are not multiples of 90 the new bitmap is larger: a 100x100 image
        // rotated 45 degrees becomes about 142x142.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            // decodeStream returns null for data it cannot decode, and the stream is closed in
            // finally either way.
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getBitmapFromByte(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
