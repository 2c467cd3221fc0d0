/*
 * Converter subtype for response bodies that declares a shared JSON MediaType constant,
 * application/json with UTF-8, and restates convert.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public interface JsonResponseConverter
extends Converter {
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=UTF-8");

    @Override
    public <T> T convert(ResponseBody body, Type type, boolean flag) throws IOException;
}
