// The app's server, stood in for on this machine: a small HTTP server (JDK com.sun.net.httpserver).
// Each endpoint family is one class implementing Endpoints, listed in FAMILIES; it registers its paths
// with handle(path, handler). Answers use the app's wrapper {code, msg, data, timestamp} (see Answers).
// Start: stubs/server/start.sh [port]   (default 18080, the app's setting R.string.net_server_base_url).
// In tests: LocalServer server = LocalServer.start(0); ... server.baseUrl() ... server.stop();
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class LocalServer {

    /** The endpoint families; add yours here. */
    static final List<Endpoints> FAMILIES = List.of(
            new ConfigEndpoints(),
            new AttributionEndpoints(),
            new UserEndpoints(),
            new WebPageEndpoints(),
            new ScanEndpoints(),
            new ConvertEndpoints(),
            new AdEndpoints());

    public static final int DEFAULT_PORT = 18080;

    /** One request as the server got it. */
    public static class Received {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;

        Received(String method, String path, String query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** Handles one request; returns the answer's body (JSON text) or throws. */
    public interface Handler {
        String handle(Received request) throws Exception;
    }

    private final HttpServer http;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<String, String> forcedAnswers = new ConcurrentHashMap<>();

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        for (Endpoints family : FAMILIES) {
            family.register(this);
        }
    }

    /** Starts a server on the port (0: any free port). */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is given: http://localhost:PORT/ */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Requests received on a path, oldest first. */
    public List<Received> received(String path) {
        List<Received> list = new ArrayList<>();
        for (Received r : received) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    /** From now on the path answers the wrapper with this error code and message (tests). */
    public void answerError(String path, int code, String msg) {
        forcedAnswers.put(path, Answers.error(code, msg));
    }

    public void clearErrors() {
        forcedAnswers.clear();
    }

    /** Registers a handler for an exact path. */
    public void handle(String path, Handler handler) {
        http.createContext(path, exchange -> serve(exchange, path, handler));
    }

    /** Registers a binary answer (a picture) for an exact path; the supplier gives it at each request. */
    public void handleBytes(String path, String contentType, Supplier<byte[]> bytes) {
        http.createContext(path, exchange -> send(exchange, 200, contentType, bytes.get()));
    }

    private void serve(HttpExchange exchange, String path, Handler handler) throws IOException {
        int status = 200;
        String answer;
        try {
            if (!exchange.getRequestURI().getPath().equals(path)) {
                status = 404;
                answer = Answers.error(404, "not found");
            } else {
                Received request = new Received(exchange.getRequestMethod(), path,
                        exchange.getRequestURI().getRawQuery(), readAll(exchange.getRequestBody()));
                received.add(request);
                String forced = forcedAnswers.get(path);
                answer = forced != null ? forced : handler.handle(request);
            }
        } catch (Exception e) {
            status = 500;
            answer = Answers.error(500, String.valueOf(e.getMessage()));
        }
        send(exchange, status, answer.startsWith("<") ? "text/html;charset=utf-8" : "application/json;charset=utf-8",
                answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LocalServer server = start(port);
        System.out.println("local server at " + server.baseUrl());
    }
}
