/*
 * Stand-in for RxHttp (rxhttp.wrapper.param.Param), which no registry serves: one request's
 * method, URL, query, form or JSON body, headers and tag, built into an OkHttp Request.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Param {

    /** Where add(key, value) puts its pair: the query, a form body, a JSON object body, or none (setBody). */
    public enum Kind { QUERY, FORM, JSON, BODY }

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private final String method;
    private final Kind kind;
    private String url;
    private String domain;
    private List<String[]> queryPairs = new ArrayList<>();
    private List<String[]> formPairs = new ArrayList<>();
    private Map<String, Object> jsonFields = new LinkedHashMap<>();
    private Map<String, String> paths = new LinkedHashMap<>();
    private Headers.Builder headers = new Headers.Builder();
    private Object body;
    private Object tag;

    public Param(String method, String url, Kind kind) {
        this.method = method;
        this.url = url;
        this.kind = kind;
    }

    public static Param get(String url) { return new Param("GET", url, Kind.QUERY); }
    public static Param postForm(String url) { return new Param("POST", url, Kind.FORM); }
    public static Param putForm(String url) { return new Param("PUT", url, Kind.FORM); }
    public static Param deleteForm(String url) { return new Param("DELETE", url, Kind.FORM); }
    public static Param postJson(String url) { return new Param("POST", url, Kind.JSON); }
    public static Param putJson(String url) { return new Param("PUT", url, Kind.JSON); }
    public static Param postBody(String url) { return new Param("POST", url, Kind.BODY); }
    public static Param putBody(String url) { return new Param("PUT", url, Kind.BODY); }
    public static Param deleteBody(String url) { return new Param("DELETE", url, Kind.BODY); }

    public String getMethod() { return method; }

    /** GET: a query pair; form requests: a form field; JSON requests: a field of the JSON object. */
    public Param add(String key, Object value) {
        switch (kind) {
            case QUERY: return addQuery(key, value);
            case FORM: formPairs.add(new String[]{key, text(value)}); return this;
            default: jsonFields.put(key, value); return this;
        }
    }

    public Param addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        return this;
    }

    public Param addQuery(String key, Object value) {
        queryPairs.add(new String[]{key, text(value)});
        return this;
    }

    /** Fills the {key} placeholder of the URL with the encoded value. */
    public Param addPath(String key, Object value) {
        paths.put(key, text(value));
        return this;
    }

    /** A null value sends no header. */
    public Param addHeader(String key, String value) {
        if (value != null) headers.add(key, value);
        return this;
    }

    /** The request body, sent as its JSON. */
    public Param setBody(Object body) {
        this.body = body;
        return this;
    }

    public Param tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() { return tag; }

    /** A relative URL is resolved against this domain; an absolute URL keeps its own. */
    public Param setDomainIfAbsent(String domain) {
        if (this.domain == null) this.domain = domain;
        return this;
    }

    /** The full URL: domain, path with its placeholders filled, and the query. */
    public String getUrl() {
        return httpUrl().toString();
    }

    public Headers getHeaders() { return headers.build(); }

    public Param copy() {
        Param p = new Param(method, url, kind);
        p.domain = domain;
        p.queryPairs = new ArrayList<>(queryPairs);
        p.formPairs = new ArrayList<>(formPairs);
        p.jsonFields = new LinkedHashMap<>(jsonFields);
        p.paths = new LinkedHashMap<>(paths);
        p.headers = headers.build().newBuilder();
        p.body = body;
        p.tag = tag;
        return p;
    }

    public Request buildRequest(Gson gson) {
        Request.Builder builder = new Request.Builder()
                .url(httpUrl())
                .headers(headers.build())
                .tag(Object.class, tag);
        return builder.method(method, requestBody(gson)).build();
    }

    private RequestBody requestBody(Gson gson) {
        switch (kind) {
            case QUERY:
                return null;
            case FORM:
                FormBody.Builder form = new FormBody.Builder();
                for (String[] pair : formPairs) form.add(pair[0], pair[1]);
                return form.build();
            case JSON:
                return RequestBody.create(gson.toJson(jsonFields), JSON_TYPE);
            default:
                return RequestBody.create(body == null ? "" : gson.toJson(body), JSON_TYPE);
        }
    }

    private HttpUrl httpUrl() {
        String full = url;
        for (Map.Entry<String, String> e : paths.entrySet()) {
            full = full.replace("{" + e.getKey() + "}", encode(e.getValue()));
        }
        if (!full.startsWith("http://") && !full.startsWith("https://") && domain != null) {
            if (domain.endsWith("/") && full.startsWith("/")) full = domain + full.substring(1);
            else if (domain.endsWith("/") || full.startsWith("/")) full = domain + full;
            else full = domain + "/" + full;
        }
        HttpUrl.Builder builder = HttpUrl.get(full).newBuilder();
        for (String[] pair : queryPairs) builder.addQueryParameter(pair[0], pair[1]);
        return builder.build();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
