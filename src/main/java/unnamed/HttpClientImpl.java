/*
 * GET and POST share one request path. It runs on a ThreadUtils background thread: it opens the
 * connection, writes a JSON body only when one is given, reads the status, and turns a non-2xx
 * status or any exception into an error. It reads a 2xx body fully as UTF-8. Every result, success
 * or error, is posted back to the main thread, and the connection is disconnected in finally on
 * every path.
 */
package unnamed;

import com.sdk.ad.base.network.IHttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Default HTTP client: HttpURLConnection on a background thread; the answer (HTTP 2xx body, or the
 * error) reaches the callback on the main thread.
 */
public class HttpClientImpl implements HttpClient {
    /**
     * Milliseconds, applied separately: 10 seconds to connect and 10 seconds for each read.
     */
    private static final int TIME_OUT = 10_000;

    @Override
    public void get(String url, IHttpCallback callback) {
        // A null body marks a GET, so no output stream is opened.
        request("GET", url, null, callback);
    }

    public void post(String url, String json, IHttpCallback callback) {
        request("POST", url, json, callback);
    }

    private void request(String method, String url, String json, IHttpCallback callback) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    connection.setConnectTimeout(TIME_OUT);
                    connection.setReadTimeout(TIME_OUT);
                    // Only a non-null body turns on output; post with null json therefore sends a
                    // POST without a body.
                    if (json != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(json.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // getResponseCode sends the request and blocks until the status line arrives.
                    int code = connection.getResponseCode();
                    // For example, 201 counts as success, while 404 or 500 goes to onError with
                    // that code and the reason phrase.
                    if (code < 200 || code >= 300) {
                        deliverError(callback, code, connection.getResponseMessage());
                        // Returning inside the try still runs finally, so the connection is
                        // disconnected.
                        return;
                    }
                    String body;
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] bytes = new byte[4096];
                        int read;
                        while ((read = in.read(bytes)) != -1) {
                            buffer.write(bytes, 0, read);
                        }
                        // Decoded as UTF-8 whatever charset the response declares.
                        body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
                    }
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(body);
                            }
                        }
                    });
                } catch (Exception e) {
                    // -1 marks failures with no HTTP status, such as a bad URL, a timeout or an
                    // I/O error; String.valueOf turns a null message into the text "null".
                    deliverError(callback, -1, String.valueOf(e.getMessage()));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Both error paths come through here so that error callbacks also run on the main thread. The
     * null callback check happens only at delivery, so the request is made even without a
     * callback.
     */
    private static void deliverError(IHttpCallback callback, int code, String msg) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }
}
