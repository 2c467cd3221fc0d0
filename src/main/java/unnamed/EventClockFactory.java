/*
 * Supplies a Clock from ObjectFactory.createPrimary and throws a NullPointerException with the
 * given message if that returns null. create hands out one shared factory, which the nested holder
 * class builds on first use.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;
public final class EventClockFactory implements ValueSupplier<Clock> {

    @Override
    public Clock get() {
        // createPrimary is called again on each get; nothing is cached here.
        return eventClock();
    }

    public static EventClockFactory create() {
        return Holder.getInstance();
    }

    public static Clock eventClock() {
        return Preconditions.checkNotNull(ObjectFactory.createPrimary(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final EventClockFactory INSTANCE = new EventClockFactory();

        private Holder() {
        }

        public static EventClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
