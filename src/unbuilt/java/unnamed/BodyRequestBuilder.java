/*
 * Fluent builder for a request body: each setBody variant hands its content to the wrapped
 * BodyParam and returns this builder so calls can chain. The Uri variants first turn the content
 * into a RequestBody through UriRequestBodies with the given context. setJsonBody only forwards to
 * the Object variant.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;

public class BodyRequestBuilder extends AbstractBodyRequestBuilder<BodyParam, BodyRequestBuilder> {

    public BodyRequestBuilder(BodyParam param) {
        super(param);
    }

    public BodyRequestBuilder setBody(RequestBody body) {
        this.param.setBody(body);
        return this;
    }

    /**
     * 请改用{@link #setBody(Object)}
     */
    @Deprecated
    public BodyRequestBuilder setJsonBody(Object body) {
        return setBody(body);
    }

    /**
     * 手动指定{@code mediaType}
     */
    public BodyRequestBuilder setBody(String body, MediaType mediaType) {
        param.setBody(body, mediaType);
        return this;
    }

    public BodyRequestBuilder setBody(ByteString body, MediaType mediaType) {
        param.setBody(body, mediaType);
        return this;
    }

    public BodyRequestBuilder setBody(byte[] body, MediaType mediaType) {
        param.setBody(body, mediaType);
        return this;
    }

    public BodyRequestBuilder setBody(byte[] body, MediaType mediaType, int offset, int byteCount) {
        param.setBody(body, mediaType, offset, byteCount);
        return this;
    }

    /**
     * Only the file is passed; any media type choice is left to BodyParam.
     */
    public BodyRequestBuilder setBody(File body) {
        param.setBody(body);
        return this;
    }

    public BodyRequestBuilder setBody(File body, MediaType mediaType) {
        param.setBody(body, mediaType);
        return this;
    }

    public BodyRequestBuilder setBody(Uri uri, Context context) {
        param.setBody(UriRequestBodies.asRequestBody(uri, context));
        return this;
    }

    public BodyRequestBuilder setBody(Uri uri, Context context, MediaType mediaType) {
        // Unlike the two-argument form, this passes 0L and an explicit media type to
        // UriRequestBodies.
        param.setBody(UriRequestBodies.asRequestBody(uri, context, 0L, mediaType));
        return this;
    }

    /**
     * 以 {@code object} 构建请求体
     */
    public BodyRequestBuilder setBody(Object object) {
        param.setBody(object);
        return this;
    }
}
