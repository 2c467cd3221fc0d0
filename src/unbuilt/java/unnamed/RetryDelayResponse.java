/*
 * Reads one JSON object and turns its nextRequestWaitMillis field into a wait time in
 * milliseconds.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryDelayResponse {
    public static RetryDelayResponse fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // Accepts the value as a JSON string or a number; a string that is not a valid
                    // long throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return ofWaitMillis(Long.parseLong(jsonReader.nextString()));
                    }
                    return ofWaitMillis(jsonReader.nextLong());
                }
                // Other fields are skipped, and the first nextRequestWaitMillis found returns
                // immediately.
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closes the reader on every path, including the early returns and exceptions.
            jsonReader.close();
        }
    }

    public static RetryDelayResponse ofWaitMillis(long waitMillis) {
        return new RetryDelayResponseImpl(waitMillis);
    }

    public abstract long getNextRequestWaitMillis();
}
