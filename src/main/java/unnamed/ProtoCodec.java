/*
 * Encodes objects to protocol buffer bytes with one encoder, configured once from the generated
 * encoder config, either returning a byte array or writing to a given stream. The private
 * constructor keeps instances from being made outside the class.
 */
package unnamed;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ProtoCodec {
    public static final ProtobufEncoder DEFAULT_ENCODER = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    public abstract ClientMetrics getClientMetrics();

    private ProtoCodec() {
    }

    public static byte[] encode(Object obj) {
        return DEFAULT_ENCODER.encode(obj);
    }

    public static void encode(Object obj, OutputStream outputStream) throws IOException {
        DEFAULT_ENCODER.encode(obj, outputStream);
    }
}
