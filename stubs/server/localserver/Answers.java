// The app's answer wrapper {code, msg, data, timestamp} (code 0 = success; unnamed.ApiResponse) and the
// payload encoding the app's decoders read: Base64 text of gzip-compressed UTF-8 text
// (unnamed.CompressionUtils / DataDecoder / CertDataDecoder, then TsGZipUtils).
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

public final class Answers {

    public static final Gson GSON = new Gson();

    private Answers() {
    }

    /** Success with data (any JSON value: a String, a number, an object...). */
    public static String ok(Object data) {
        JsonObject answer = wrapper(0, "success");
        answer.add("data", GSON.toJsonTree(data));
        return answer.toString();
    }

    public static String error(int code, String msg) {
        return wrapper(code, msg).toString();
    }

    /** Base64(gzip(text)). */
    public static String encode(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static JsonObject wrapper(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.addProperty("timestamp", System.currentTimeMillis());
        return answer;
    }
}
