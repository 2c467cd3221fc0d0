package unnamed;

import android.os.Looper;

public class AndroidMainThreadSupport implements PosterFactory {
    @Override  // PosterFactory
    public Enqueuer createPoster(EventDispatcher eventBus) {
        // Events are posted to the main thread's looper.
        return new LooperPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override  // PosterFactory
    public boolean isMainThread() {
        // A thread without a looper gets null here, so it is not the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
