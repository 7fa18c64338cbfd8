/*
 * Inflates gzip data into UTF-8 text. The String overload first turns each char back into one
 * byte, and both paths then share the same stream loop.
 */
package com.zalrilor.libary.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * GZip 解压工具
 */
public class TsGZipUtils {

    /**
     * 解压 gzip 数据。入参是压缩后的字节按 ISO-8859-1 逐字节转成的字符串，
     * 返回解压后的 UTF-8 文本；出错时返回空串。
     */
    public static String decompress(String compressed) {
        if (compressed == null || compressed.length() == 0) {
            return "";
        }
        // ISO-8859-1 maps chars 0 to 255 one-to-one onto bytes, so the compressed bytes come back
        // unchanged.
        return decompress(compressed.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static String decompress(byte[] compressed) {
        if (compressed == null || compressed.length == 0) {
            return "";
        }
        // try-with-resources closes both streams on every path, including the return inside the
        // block.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // The loop copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
