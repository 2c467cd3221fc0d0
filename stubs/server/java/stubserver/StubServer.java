package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the content-management server that the app talks to. The real one commands the
 * signage devices, so it is not rebuilt: this one is JDK only, keeps its state in memory, seeded
 * from stubs/server/seed.json, serves the endpoints that the app's jobs call under /api/, and
 * stores what the app sends so that a later call shows it.
 *
 * Every answer is HTTP 200 with the envelope the app's parser reads:
 * {"code": 200, "msg": "...", "data": ...}; code 401 means "not logged in" (a request without a
 * token that /user/login issued), any other code is an error whose msg the app shows.
 *
 * Outside /api/ it answers without envelope or token: /files/ serves the media that the records
 * name (made in code, see FileApi), and every other path is the object store that the upload token
 * names (OssApi). The seed's "{base}" stands for this server's own address, http://127.0.0.1:port.
 *
 * Run alone: java -cp target/test-classes stubserver.StubServer [port]
 */
public final class StubServer {
    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 401;

    /** An error answer: the envelope's code and msg. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public Object body;
        public byte[] raw;
        public Map<String, Object> user;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A query, form or path parameter; null when absent. */
        public String param(String name) {
            String value = pathParams.get(name);
            return value != null ? value : params.get(name);
        }

        public String require(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
        }

        /** A JSON array body as its items; empty for any other body. */
        @SuppressWarnings("unchecked")
        public List<Object> jsonList() {
            return body instanceof List ? (List<Object>) body : new ArrayList<>();
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    /**
     * Answers a request outside /api/ itself (status, headers, bytes); returns false to leave it to
     * the next one. Such requests carry the raw path in Request.path and the bytes in Request.raw.
     */
    public interface RawHandler {
        boolean handle(Request request, HttpExchange exchange) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    public final Store store;
    /** "METHOD /path" of every request, in order: what the app sent (safe to iterate while requests come in). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The headers of each request, in the order of requests. */
    public final List<Map<String, String>> headers = new CopyOnWriteArrayList<>();
    /** The query and form parameters of each request, in the order of requests. */
    public final List<Map<String, String>> params = new CopyOnWriteArrayList<>();
    /** How many requests have been answered in full. */
    public final AtomicInteger answered = new AtomicInteger();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<RawHandler> rawHandlers = new ArrayList<>();
    private final HttpServer http;
    private final OssServer oss;

    public StubServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        store = new Store(seed, base());
        UserApi.register(this);
        HomeApi.register(this);
        DeviceApi.register(this);
        ControlApi.register(this);
        PlanApi.register(this);
        MaterialApi.register(this);
        NoticeApi.register(this);
        SystemNoticeApi.register(this);
        FileApi.register(this);
        OssApi.register(this);
        oss = new OssServer(this);
    }

    /** Starts on a free loopback port, seeded from stubs/server/seed.json. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, seedFile());
        server.http.start();
        return server;
    }

    static Path seedFile() {
        Path here = Paths.get("stubs", "server", "seed.json");
        return Files.exists(here) ? here : Paths.get(System.getProperty("user.dir"), "stubs", "server", "seed.json");
    }

    /** The address the app is pointed at (its server-address setting). */
    public String url() {
        return base() + "/api/";
    }

    /** This server without a path: the OSS endpoint and the root of every media URL. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The OSS endpoint that the upload token names: this server behind a socket that keeps header case. */
    public String ossBase() {
        return "http://127.0.0.1:" + oss.port();
    }

    public void stop() {
        oss.stop();
        http.stop(0);
    }

    /** An endpoint that needs a logged-in user. */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** An endpoint that answers without a token. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** A request outside /api/, answered by the first raw handler that takes it. */
    public void raw(RawHandler handler) {
        rawHandlers.add(handler);
    }

    public String issueToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, String.valueOf(user.get("userId")));
        return token;
    }

    /** The user that token was issued to, or null. */
    public Map<String, Object> userOf(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : store.find("users", "userId", userId);
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        boolean api = path.startsWith("/api/");
        if (api) {
            path = path.substring(4);
        }
        Request request = new Request(exchange.getRequestMethod(), path);
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        try (InputStream in = exchange.getRequestBody()) {
            request.raw = in.readAllBytes();
        }
        synchronized (requests) { // the OSS socket serves on other threads: the three logs keep one index per request
            headers.add(request.headers);
            params.add(request.params);
            requests.add(request.method + " " + path);
        }
        if (!api) {
            serveRaw(request, exchange);
            return;
        }
        String type = request.headers.getOrDefault("content-type", "");
        String text = new String(request.raw, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            request.body = Json.parse(text);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, request.params);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            synchronized (store) { // a test that reads the store under its lock sees no half-done change
                envelope.put("data", dispatch(request));
            }
            envelope.put("code", OK);
            envelope.put("msg", "操作成功");
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            envelope.put("code", 500);
            envelope.put("msg", "服务器错误: " + e);
        }
        byte[] bytes = Json.write(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        answered.incrementAndGet();
    }

    private void serveRaw(Request request, HttpExchange exchange) throws IOException {
        try {
            for (RawHandler handler : rawHandlers) {
                if (handler.handle(request, exchange)) {
                    return;
                }
            }
            exchange.sendResponseHeaders(404, -1);
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
            answered.incrementAndGet();
        }
    }

    private Object dispatch(Request request) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!route.method.equals(request.method) || !m.matches()) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.pathParams.put(route.names.get(i), decode(m.group(i + 1)));
            }
            if (!route.open) {
                String userId = tokens.get(request.headers.getOrDefault("authorization", ""));
                if (userId == null) {
                    throw new ApiError(NOT_LOGGED_IN, "登录已失效，请重新登录");
                }
                request.user = store.find("users", "userId", userId);
            }
            return route.handler.handle(request);
        }
        throw new ApiError(404, "接口不存在: " + request.method + " " + request.path);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}
