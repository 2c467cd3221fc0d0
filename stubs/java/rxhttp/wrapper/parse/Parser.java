/*
 * Stand-in for RxHttp (rxhttp.wrapper.parse.Parser), which no registry serves: turns an OkHttp
 * response into the value a request awaits.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
