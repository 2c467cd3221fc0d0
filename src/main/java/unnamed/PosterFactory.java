package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Poster;
/**
 * Builds an Poster for each dispatcher and reports whether the current thread is the main one.
 */
public interface PosterFactory {
    boolean isMainThread();

    Poster createPoster(EventBus sender);
}
