/*
 * Answers OSS object requests from the in-memory Store tables for whatever bucket the address
 * names, without keeping any bucket record, so every bucket name is accepted; OSS itself answers
 * NoSuchBucket for a bucket that does not exist.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in server: the object store that /web-uploader/generateToken names (endpoint
 * http://127.0.0.1:port, bucket BUCKET), answering what the Aliyun OSS SDK sends as the OSS REST API
 * describes it: PutObject, InitiateMultipartUpload (POST ?uploads), UploadPart (PUT
 * ?partNumber&uploadId), CompleteMultipartUpload (POST ?uploadId with its part list), ListParts (GET
 * ?uploadId), AbortMultipartUpload, GetObject, HeadObject and DeleteObject. Objects are addressed
 * path-style (/bucket/key, what the SDK uses for an IP endpoint) or virtual-host style (the bucket
 * as the first label of the Host header). Every answer carries x-oss-request-id; uploads answer the
 * ETag (MD5, upper-case hex, quoted) and x-oss-hash-crc64ecma. Credentials are not checked.
 *
 * Objects live in the table "ossObjects" ({bucket, key, size, etag, crc64, contentType,
 * lastModified, bytes}); unfinished multipart uploads in "ossUploads".
 */
final class OssApi {
    static final String BUCKET = "cms-stub";
    private static final Pattern PART = Pattern.compile(
            "<Part>\\s*<PartNumber>\\s*(\\d+)\\s*</PartNumber>\\s*<ETag>([^<]*)</ETag>\\s*</Part>");
    private static final long[] CRC_TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long crc = n;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
            CRC_TABLE[n] = crc;
        }
    }

    private OssApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.raw((r, exchange) -> {
            String[] address = address(r);
            if (address == null) {
                return false;
            }
            String bucket = address[0];
            String key = address[1];
            // A request on the bucket itself gets InvalidObjectName here, including the GET on a
            // bucket that OSS answers with an object listing.
            if (key.isEmpty()) {
                error(exchange, 400, "InvalidObjectName", "The object name is empty.");
                return true;
            }
            String uploadId = r.params.get("uploadId");
            switch (r.method) {
                case "PUT":
                    if (uploadId != null) {
                        uploadPart(store, exchange, r, uploadId);
                    } else {
                        putObject(store, exchange, r, bucket, key);
                    }
                    return true;
                case "POST":
                    if (r.params.containsKey("uploads")) {
                        initiate(store, exchange, bucket, key);
                    } else if (uploadId != null) {
                        complete(server, exchange, r, bucket, key, uploadId);
                    } else {
                        error(exchange, 400, "InvalidArgument", "Unsupported POST.");
                    }
                    return true;
                case "GET":
                case "HEAD":
                    if (uploadId != null) {
                        listParts(store, exchange, bucket, key, uploadId);
                    } else {
                        getObject(store, exchange, r, bucket, key);
                    }
                    return true;
                case "DELETE":
                    if (uploadId != null) {
                        // Aborting an upload id that is not stored still answers 204 in this stub;
                        // OSS answers 404 NoSuchUpload for an unknown upload.
                        store.remove("ossUploads", "uploadId", uploadId);
                    } else {
                        store.table("ossObjects").removeIf(o -> bucket.equals(o.get("bucket")) && key.equals(o.get("key")));
                    }
                    exchange.getResponseHeaders().set("x-oss-request-id", requestId());
                    exchange.sendResponseHeaders(204, -1);
                    return true;
                default:
                    return false;
            }
        });
    }

    /** The stored object, or null: for tests and for the records that name it. */
    static Map<String, Object> object(Store store, String bucket, String key) {
        for (Map<String, Object> o : store.table("ossObjects")) {
            if (bucket.equals(o.get("bucket")) && key.equals(o.get("key"))) {
                return o;
            }
        }
        return null;
    }

    /** {bucket, key} of a request outside /api/ and /files/, or null when it names no bucket. */
    private static String[] address(StubServer.Request r) {
        if (r.path.startsWith("/files/")) {
            return null;
        }
        String path = decode(r.path);
        String host = Values.str(r.headers.get("host"));
        int colon = host.lastIndexOf(':');
        if (colon > 0 && !host.endsWith("]")) {
            host = host.substring(0, colon);
        }
        boolean virtualHost = host.indexOf('.') > 0 && !host.matches("[0-9.]+") && !"localhost".equals(host);
        if (virtualHost) {
            // A path that repeats the bucket (path-style URL sent with a bucket Host) names the same key.
            String bucket = host.substring(0, host.indexOf('.'));
            String key = path.substring(1);
            return new String[] {bucket, key.startsWith(bucket + "/") ? key.substring(bucket.length() + 1) : key};
        }
        String rest = path.substring(1);
        int slash = rest.indexOf('/');
        if (rest.isEmpty()) {
            return null;
        }
        return slash < 0 ? new String[] {rest, ""} : new String[] {rest.substring(0, slash), rest.substring(slash + 1)};
    }

    private static void putObject(Store store, HttpExchange exchange, StubServer.Request r, String bucket, String key)
            throws IOException {
        // The body is stored without checking any Content-MD5 header, whereas OSS rejects a body
        // whose MD5 does not match that header.
        Map<String, Object> o = save(store, bucket, key, r.raw,
                r.headers.getOrDefault("content-type", Media.contentType(key)));
        exchange.getResponseHeaders().set("ETag", Values.str(o.get("etag")));
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Values.str(o.get("crc64")));
        empty(exchange);
    }

    private static void initiate(Store store, HttpExchange exchange, String bucket, String key) throws IOException {
        String uploadId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        Map<String, Object> upload = new LinkedHashMap<>();
        upload.put("uploadId", uploadId);
        upload.put("bucket", bucket);
        upload.put("key", key);
        upload.put("parts", new TreeMap<Integer, byte[]>());
        store.insert("ossUploads", upload);
        xml(exchange, 200, "<InitiateMultipartUploadResult><Bucket>" + escape(bucket) + "</Bucket><Key>"
                + escape(key) + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
    }

    @SuppressWarnings("unchecked")
    private static void uploadPart(Store store, HttpExchange exchange, StubServer.Request r, String uploadId)
            throws IOException {
        Map<String, Object> upload = store.find("ossUploads", "uploadId", uploadId);
        if (upload == null) {
            error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.");
            return;
        }
        int number = Values.intOf(r.params.get("partNumber"), 0);
        if (number < 1 || number > 10000) {
            error(exchange, 400, "InvalidArgument", "Part number must be an integer between 1 and 10000.");
            return;
        }
        ((Map<Integer, byte[]>) upload.get("parts")).put(number, r.raw);
        exchange.getResponseHeaders().set("ETag", etag(r.raw));
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(r.raw)));
        empty(exchange);
    }

    @SuppressWarnings("unchecked")
    private static void complete(StubServer server, HttpExchange exchange, StubServer.Request r, String bucket,
            String key, String uploadId) throws IOException {
        Map<String, Object> upload = server.store.find("ossUploads", "uploadId", uploadId);
        if (upload == null) {
            error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.");
            return;
        }
        Map<Integer, byte[]> parts = (Map<Integer, byte[]>) upload.get("parts");
        List<Integer> order = new ArrayList<>();
        Matcher m = PART.matcher(new String(r.raw, StandardCharsets.UTF_8));
        // Parts are joined in the order the list names them, whatever that order is; OSS refuses a
        // part list that is not in ascending part-number order.
        while (m.find()) {
            int number = Integer.parseInt(m.group(1));
            byte[] part = parts.get(number);
            if (part == null || !etag(part).equalsIgnoreCase(quoted(m.group(2).trim()))) {
                error(exchange, 400, "InvalidPart", "One or more of the specified parts could not be found.");
                return;
            }
            order.add(number);
        }
        if (order.isEmpty()) {
            order.addAll(parts.keySet());
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        ByteArrayOutputStream digests = new ByteArrayOutputStream();
        for (int number : order) {
            whole.writeBytes(parts.get(number));
            digests.writeBytes(md5(parts.get(number)));
        }
        Map<String, Object> o = save(server.store, bucket, key, whole.toByteArray(), Media.contentType(key));
        String etag = "\"" + hex(md5(digests.toByteArray())) + "-" + order.size() + "\"";
        o.put("etag", etag);
        server.store.remove("ossUploads", "uploadId", uploadId);
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Values.str(o.get("crc64")));
        xml(exchange, 200, "<CompleteMultipartUploadResult><Location>" + escape(server.base() + "/" + bucket + "/" + key)
                + "</Location><Bucket>" + escape(bucket) + "</Bucket><Key>" + escape(key) + "</Key><ETag>"
                + escape(etag) + "</ETag></CompleteMultipartUploadResult>");
    }

    @SuppressWarnings("unchecked")
    private static void listParts(Store store, HttpExchange exchange, String bucket, String key, String uploadId)
            throws IOException {
        Map<String, Object> upload = store.find("ossUploads", "uploadId", uploadId);
        if (upload == null) {
            error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.");
            return;
        }
        Map<Integer, byte[]> parts = (Map<Integer, byte[]>) upload.get("parts");
        StringBuilder xml = new StringBuilder("<ListPartsResult><Bucket>").append(escape(bucket))
                .append("</Bucket><Key>").append(escape(key)).append("</Key><UploadId>").append(uploadId)
                .append("</UploadId><PartNumberMarker>0</PartNumberMarker><NextPartNumberMarker>")
                .append(parts.isEmpty() ? 0 : ((TreeMap<Integer, byte[]>) parts).lastKey())
                .append("</NextPartNumberMarker><MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>");
        // Every part gets the current time as LastModified, and max-parts and part-number-marker
        // are ignored, so the whole list comes back untruncated; OSS reports each part's own
        // upload time and pages a long list.
        String now = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
        parts.forEach((number, bytes) -> xml.append("<Part><PartNumber>").append(number)
                .append("</PartNumber><LastModified>").append(now).append("</LastModified><ETag>")
                .append(escape(etag(bytes))).append("</ETag><Size>").append(bytes.length).append("</Size></Part>"));
        xml(exchange, 200, xml.append("</ListPartsResult>").toString());
    }

    private static void getObject(Store store, HttpExchange exchange, StubServer.Request r, String bucket, String key)
            throws IOException {
        Map<String, Object> o = object(store, bucket, key);
        if (o == null) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        exchange.getResponseHeaders().set("x-oss-request-id", requestId());
        if (FileApi.snapshot(r)) {
            FileApi.send(exchange, r.method, "image/png", FileApi.bytes(key + ".png"));
            return;
        }
        exchange.getResponseHeaders().set("ETag", Values.str(o.get("etag")));
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Values.str(o.get("crc64")));
        exchange.getResponseHeaders().set("Last-Modified", Values.str(o.get("lastModified")));
        // A Range header is not honoured: the whole object is sent, where OSS answers 206 with
        // only the requested bytes.
        FileApi.send(exchange, r.method, Values.str(o.get("contentType")), (byte[]) o.get("bytes"));
    }

    private static Map<String, Object> save(Store store, String bucket, String key, byte[] bytes, String contentType) {
        store.table("ossObjects").removeIf(o -> bucket.equals(o.get("bucket")) && key.equals(o.get("key")));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("bucket", bucket);
        o.put("key", key);
        o.put("size", bytes.length);
        o.put("etag", etag(bytes));
        o.put("crc64", Long.toUnsignedString(crc64(bytes)));
        o.put("contentType", contentType);
        o.put("lastModified", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                .format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
        o.put("bytes", bytes);
        return store.insert("ossObjects", o);
    }

    /** CRC-64 as ECMA-182 in its reflected form (initial and final value all ones), as OSS reports it. */
    static long crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc = CRC_TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
        }
        return ~crc;
    }

    private static String etag(byte[] bytes) {
        return "\"" + hex(md5(bytes)) + "\"";
    }

    private static String quoted(String etag) {
        return etag.startsWith("\"") ? etag : "\"" + etag + "\"";
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
    }

    private static void empty(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("x-oss-request-id", requestId());
        exchange.sendResponseHeaders(200, -1);
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String id = requestId();
        exchange.getResponseHeaders().set("x-oss-request-id", id);
        xml(exchange, status, "<Error><Code>" + code + "</Code><Message>" + escape(message) + "</Message><RequestId>"
                + id + "</RequestId><HostId>127.0.0.1</HostId></Error>");
    }

    private static void xml(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("x-oss-request-id")) {
            exchange.getResponseHeaders().set("x-oss-request-id", requestId());
        }
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Percent-decoding of a path: a "+" stays a plus sign. */
    private static String decode(String path) {
        return URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
