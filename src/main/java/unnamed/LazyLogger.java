package unnamed;

import java.util.logging.Logger;

/**
 * Thread-safe initializer for a {@link Logger} instance that is tied to a class name, and that does not get
 * initialized until it is first used.
 */
public final class LazyLogger {

    public final String name;

    public volatile Logger logger;

    public LazyLogger(Class<?> cls) {
        name = cls.getName();
    }

    public Logger getLogger() {
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read once the logger exists.
        Logger result = logger;
        if (result != null) {
            return result;
        }
        synchronized (this) {
            // Checks again under the lock, because another thread may have created the logger
            // while this one waited.
            result = logger;
            if (result != null) {
                return result;
            }

            result = Logger.getLogger(name);
            logger = result;
            return result;
        }
    }

}
