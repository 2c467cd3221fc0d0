/*
 * Ties event delivery to the Android main looper: it builds a handler-based poster on that looper
 * and reports whether the calling thread runs there.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.Poster;
import android.os.Looper;

public class AndroidMainThreadSupport implements PosterFactory {
    @Override  // PosterFactory
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override  // PosterFactory
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
