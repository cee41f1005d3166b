// Stand-in for the school's backend server (not available): HTTP server, routing, token check, hybrid pages and files.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SchoolServer {

    interface Route {
        Object handle(Req req) throws Exception;
    }

    /** One request: query parameters, body and, on secured routes, the logged-in parent. */
    static class Req {
        final String method;
        final String token;
        final String body;
        final byte[] bytes;
        final Map<String, String> query = new HashMap<>();
        JsonObject parent;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            token = ex.getRequestHeaders().getFirst("token");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            bytes = readAll(ex.getRequestBody());
            body = new String(bytes, StandardCharsets.UTF_8);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int q(String key, int def) {
            try {
                return Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        <T> T body(Class<T> type) {
            return State.GSON.fromJson(body.isEmpty() ? "{}" : body, type);
        }

        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    final State state;
    private final AtomicInteger requests = new AtomicInteger();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final HttpServer server;
    private final Map<String, Route> open = new HashMap<>();
    private final Map<String, Route> secured = new HashMap<>();
    private final Path html;
    /** uploaded files by path (ow/...), served like the files under ow */
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    private SchoolServer(int port) throws IOException {
        state = new State(System.getProperty("parentend.seed", "stubs/backend/seed.json"));
        html = Paths.get(System.getProperty("parentend.html", "stubs/backend/html"));
        new LoginHandlers(this);
        new HomeHandlers(this);
        new MyHandlers(this);
        new AdjustHandlers(this);
        new BuyHandlers(this);
        new OrderHandlers(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static SchoolServer start(int port) throws IOException {
        return new SchoolServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to this phone (the stand-in's "SMS"). */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.lastCode(phone);
        }
    }

    /** Requests received so far, for tests that wait until the app's calls are answered. */
    public int requests() {
        return requests.get();
    }

    /** True when every request received has been answered. */
    public boolean answered() {
        return inFlight.get() == 0;
    }

    /** The only way an order becomes paid. */
    public boolean markPaid(String orderId) {
        synchronized (state) {
            return state.markPaid(orderId);
        }
    }

    /** What the school's staff do: give the parent a password; first = to be changed at the next login. */
    public void setPassword(String password, boolean first) {
        synchronized (state) {
            state.parent.addProperty("password", password);
            state.parent.addProperty("isFirst", first);
        }
    }

    /** What the school's staff do: publish the app's version as one that must be installed to go on. */
    public void setForcedUpgrade(boolean forced) {
        synchronized (state) {
            state.seed.getAsJsonObject("appVersion").addProperty("installationState", forced ? "1" : "0");
        }
    }

    /** A route anyone may call. */
    void open(String path, Route route) {
        open.put(path, route);
    }

    /** A route that needs the token of a logged-in parent. */
    void secured(String path, Route route) {
        secured.put(path, route);
    }

    static JsonObject ok(Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", "0");
        out.addProperty("msg", "成功");
        if (data != null) out.add("data", data instanceof JsonElement ? (JsonElement) data : State.GSON.toJsonTree(data));
        return out;
    }

    static JsonObject refuse(String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", "1");
        out.addProperty("msg", msg);
        return out;
    }

    /** code 2: a lesson of the class already held still awaits the teacher's attendance. */
    static JsonObject unconfirmed() {
        JsonObject out = refuse("存在未确认课次");
        out.addProperty("code", "2");
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/{2,}", "/");
            if (path.startsWith("hybridAPP/html/")) {
                file(ex, html, path.substring("hybridAPP/html/".length()), "text/html; charset=utf-8");
            } else if (uploads.containsKey(path)) {
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, uploads.get(path));
            } else if (path.startsWith("ow/")) {
                file(ex, html.resolveSibling("ow"), path.substring("ow/".length()), null);
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Route route = open.get(path);
        Route guarded = secured.get(path);
        if (route == null && guarded == null) {
            send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req req = new Req(ex);
        Object result;
        synchronized (state) {
            if (guarded != null) {
                if (req.token == null || !state.tokens.containsKey(req.token)) {
                    JsonObject expired = new JsonObject();
                    expired.addProperty("code", "50008");
                    expired.addProperty("msg", "登录已过期，请重新登录");
                    result = expired;
                } else {
                    req.parent = state.parent;
                    result = guarded.handle(req);
                }
            } else {
                result = route.handle(req);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", State.GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, Path dir, String name, String type) throws IOException {
        Path base = dir.toAbsolutePath().normalize();
        Path f = base.resolve(name).normalize();
        if (!f.startsWith(base) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (type == null) type = Files.probeContentType(f);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        SchoolServer s = start(Integer.getInteger("parentend.port", 8800));
        System.out.println("Backend stand-in on " + s.url());
        Thread.currentThread().join();
    }
}
