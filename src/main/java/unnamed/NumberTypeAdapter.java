/*
 * Gson adapter that turns JSON numbers, or strings, into Number values through a configurable
 * ToNumberStrategy, and writes them back with JsonWriter. Each factory wraps a single adapter and
 * offers it only for the exact Number type. The lazily parsed policy reuses one shared factory
 * built when the class loads.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    public static final TypeAdapterFactory LAZILY_PARSED_FACTORY = newFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final ToNumberStrategy numberStrategy;

    private NumberTypeAdapter(ToNumberStrategy strategy) {
        this.numberStrategy = strategy;
    }

    public static TypeAdapterFactory getFactory(ToNumberStrategy strategy) {
        if (strategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return LAZILY_PARSED_FACTORY;
        }
        return newFactory(strategy);
    }

    private static TypeAdapterFactory newFactory(ToNumberStrategy strategy) {
        NumberTypeAdapter adapter = new NumberTypeAdapter(strategy);
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeToken) {
                // Exact raw-type match: a request for Integer or Double gets null here, so Gson
                // keeps looking at other factories.
                if (typeToken.getRawType() == Number.class) {
                    return (TypeAdapter<T>) adapter;
                }
                return null;
            }
        };
    }

    @Override
    public Number read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        switch (peek) {
            // A JSON null is consumed so the reader advances, and becomes a null Number.
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return this.numberStrategy.readNumber(jsonReader);
            default:
                // Objects, arrays and booleans end here; for example, true gives "Expecting
                // number, got: BOOLEAN".
                throw new JsonSyntaxException("Expecting number, got: " + peek);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }
}
