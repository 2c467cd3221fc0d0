package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpPrincipal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the stand-in server: the address that the upload token names as the OSS endpoint. The
 * JDK's HttpServer writes response header names in its own case (ETag becomes Etag), and the
 * Aliyun OSS SDK reads ETag and x-oss-* in the case OSS sends them, so this small HTTP/1.1 server
 * on its own loopback port reads each request from the socket, hands it to the same StubServer
 * (whose raw handlers, OssApi and FileApi, answer it) and writes the answer with the header names
 * as OSS spells them. One request per connection (Connection: close).
 */
final class OssServer {
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "oss-stand-in");
        t.setDaemon(true);
        return t;
    });

    OssServer(StubServer server) throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> answer(server, client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private static void answer(StubServer server, Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            String[] line = readLine(in).split(" ");
            if (line.length < 3) {
                return;
            }
            Headers headers = new Headers();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                headers.add(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            if ("100-continue".equalsIgnoreCase(headers.getFirst("Expect"))) {
                s.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.getFirst("Transfer-Encoding"))) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                        n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    all.writeBytes(in.readNBytes(n));
                    readLine(in);
                }
                readLine(in);
                body = all.toByteArray();
            } else {
                String length = headers.getFirst("Content-Length");
                body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
            }
            Exchange exchange = new Exchange(line[0], URI.create(line[1]), headers, body, s);
            server.serve(exchange);
            exchange.finish();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** The header name as OSS writes it (Headers keeps only its own case): ETag, x-oss-*, Content-Type. */
    private static String spelled(String name) {
        String lower = name.toLowerCase();
        if (lower.equals("etag")) {
            return "ETag";
        }
        if (lower.startsWith("x-oss-")) {
            return lower;
        }
        StringBuilder out = new StringBuilder();
        for (String part : lower.split("-")) {
            out.append(out.length() == 0 ? "" : "-").append(part.equals("md5") ? "MD5"
                    : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    /** One request on the socket, answered when the handler is done. */
    private static final class Exchange extends HttpExchange {
        private final String method;
        private final URI uri;
        private final Headers requestHeaders;
        private final Headers responseHeaders = new Headers();
        private final InputStream requestBody;
        private final ByteArrayOutputStream responseBody = new ByteArrayOutputStream();
        private final Socket socket;
        private int status = -1;
        private long length;

        Exchange(String method, URI uri, Headers headers, byte[] body, Socket socket) {
            this.method = method;
            this.uri = uri;
            this.requestHeaders = headers;
            this.requestBody = new ByteArrayInputStream(body);
            this.socket = socket;
        }

        void finish() throws IOException {
            if (status < 0) {
                status = 500;
            }
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status < 400 ? " OK" : " Error")
                    .append("\r\n");
            boolean lengthSet = false;
            for (Map.Entry<String, List<String>> h : responseHeaders.entrySet()) {
                lengthSet |= h.getKey().equalsIgnoreCase("Content-Length");
                for (String value : h.getValue()) {
                    head.append(spelled(h.getKey())).append(": ").append(value).append("\r\n");
                }
            }
            byte[] body = length < 0 || "HEAD".equals(method) ? new byte[0] : responseBody.toByteArray();
            if (!lengthSet) {
                head.append("Content-Length: ").append(body.length).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        }

        @Override
        public Headers getRequestHeaders() {
            return requestHeaders;
        }

        @Override
        public Headers getResponseHeaders() {
            return responseHeaders;
        }

        @Override
        public URI getRequestURI() {
            return uri;
        }

        @Override
        public String getRequestMethod() {
            return method;
        }

        /**
         * No context exists here, so this gives null, unlike the JDK exchange, which returns the
         * context the handler was registered on; getAttribute, setAttribute and setStreams below
         * likewise ignore their arguments.
         */
        @Override
        public HttpContext getHttpContext() {
            return null;
        }

        /**
         * Does nothing; the socket closes when the try block in answer ends, whereas the JDK close
         * ends the exchange and closes its streams.
         */
        @Override
        public void close() {
        }

        @Override
        public InputStream getRequestBody() {
            return requestBody;
        }

        /**
         * The body is buffered whole and may exceed the length given to sendResponseHeaders; the
         * JDK stream writes to the socket and throws IOException when more bytes than that length
         * are written.
         */
        @Override
        public OutputStream getResponseBody() {
            return responseBody;
        }

        /**
         * Only records the status and length: nothing is sent until finish, and a second call
         * replaces them, whereas the JDK exchange writes the headers at once and throws
         * IOException on a second call.
         */
        @Override
        public void sendResponseHeaders(int code, long responseLength) {
            status = code;
            length = responseLength;
        }

        @Override
        public InetSocketAddress getRemoteAddress() {
            return (InetSocketAddress) socket.getRemoteSocketAddress();
        }

        @Override
        public int getResponseCode() {
            return status;
        }

        @Override
        public InetSocketAddress getLocalAddress() {
            return (InetSocketAddress) socket.getLocalSocketAddress();
        }

        @Override
        public String getProtocol() {
            return "HTTP/1.1";
        }

        @Override
        public Object getAttribute(String name) {
            return null;
        }

        @Override
        public void setAttribute(String name, Object value) {
        }

        @Override
        public void setStreams(InputStream i, OutputStream o) {
        }

        @Override
        public HttpPrincipal getPrincipal() {
            return null;
        }
    }
}
