package unnamed;

/**
 * Listener to be notified about progress updates.
 */
public interface ProgressUpdateListener {

    /**
     * Receives bytes and size as longs and an integer percentage for each update.
     */
    void update(long bytes, long size, int percentage);
}
