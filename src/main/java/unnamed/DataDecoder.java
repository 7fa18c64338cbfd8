/*
 * Thin pass-through to CompressionUtils.decodeBase64Text, the same first step that
 * ConfigRequestManager.save uses.
 */
package unnamed;

/**
 * Decodes a server payload's Base64 text; the result goes to TsGZipUtils.decompress.
 */
public class DataDecoder {

    public static String decode(String data) {
        return CompressionUtils.decodeBase64Text(data);
    }
}
