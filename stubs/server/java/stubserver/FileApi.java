package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in server: GET /files/<name> serves the media that the seed and the
 * screenshots name, made in code from the name (Media), and kept once made. An
 * "x-oss-process=video/snapshot" query answers a cover image instead, as the object store would.
 */
final class FileApi {
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private FileApi() {
    }

    static void register(StubServer server) {
        server.raw((r, exchange) -> {
            if (!r.path.startsWith("/files/") || !("GET".equals(r.method) || "HEAD".equals(r.method))) {
                return false;
            }
            String name = URLDecoder.decode(r.path.substring("/files/".length()), StandardCharsets.UTF_8);
            if (snapshot(r)) {
                name = name + ".png";
            }
            byte[] bytes = bytes(name);
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1);
                return true;
            }
            send(exchange, r.method, Media.contentType(name), bytes);
            return true;
        });
    }

    /** The bytes served at /files/<name>, or null when no file of that kind can be made. */
    static byte[] bytes(String name) {
        byte[] bytes = FILES.get(name);
        if (bytes == null) {
            bytes = Media.make(name);
            if (bytes != null) {
                FILES.put(name, bytes);
            }
        }
        return bytes;
    }

    /** A URL of this server for a made file. */
    static String url(StubServer server, String name) {
        return server.base() + "/files/" + name;
    }

    /** A copy of a version record with size and md5 of the file its storeId names on this server. */
    static Map<String, Object> withFile(Map<String, Object> version, StubServer server) {
        Map<String, Object> out = new LinkedHashMap<>(version);
        String prefix = server.base() + "/files/";
        String storeId = Values.str(version.get("storeId"));
        if (storeId.startsWith(prefix)) {
            byte[] bytes = bytes(storeId.substring(prefix.length()));
            if (bytes != null) {
                out.put("size", bytes.length);
                out.put("md5", Media.md5(bytes));
            }
        }
        return out;
    }

    static boolean snapshot(StubServer.Request r) {
        return Values.str(r.params.get("x-oss-process")).startsWith("video/snapshot");
    }

    static void send(HttpExchange exchange, String method, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(method)) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
