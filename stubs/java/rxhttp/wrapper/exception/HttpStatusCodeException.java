/*
 * Stand-in for RxHttp (rxhttp.wrapper.exception.HttpStatusCodeException), which no registry
 * serves: a response whose HTTP status is not 2xx, with its status code and body text.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpStatusCodeException extends IOException {

    private final int statusCode;
    private final String requestUrl;
    private final String result;

    public HttpStatusCodeException(Response response) throws IOException {
        super(response.code() + " " + response.message());
        statusCode = response.code();
        requestUrl = response.request().url().toString();
        ResponseBody body = response.body();
        result = body == null ? "" : body.string();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /** The body text of the response. */
    public String getResult() {
        return result;
    }
}
