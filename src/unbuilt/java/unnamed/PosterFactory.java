package unnamed;

/**
 * Builds an Enqueuer for each dispatcher and reports whether the current thread is the main one.
 */
public interface PosterFactory {
    boolean isMainThread();

    Enqueuer createPoster(EventDispatcher sender);
}
