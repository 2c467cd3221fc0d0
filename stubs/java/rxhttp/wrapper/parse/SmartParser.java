/*
 * Stand-in for RxHttp's default parser (rxhttp.wrapper.parse), which no registry serves: converts
 * the whole body of a successful response to the requested type with Gson.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class SmartParser<T> extends TypeParser<T> {

    public SmartParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (types[0] == String.class) {
            @SuppressWarnings("unchecked") T result = (T) text;
            return result;
        }
        return RxHttpPlugins.getGson().fromJson(text, types[0]);
    }
}
