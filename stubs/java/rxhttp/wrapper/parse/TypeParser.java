/*
 * Stand-in for RxHttp (rxhttp.wrapper.parse.TypeParser), which no registry serves: a parser that
 * knows the types it converts to, either given or read from the type arguments of the subclass.
 */
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    protected Type[] types;

    /** Reads the types from the subclass's generic superclass, e.g. Foo for {@code class X extends TypeParser<Foo>}. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass() + " names no type argument");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    protected TypeParser(Type... types) {
        this.types = types;
    }
}
