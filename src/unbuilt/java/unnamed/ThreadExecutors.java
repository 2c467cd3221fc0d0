package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ThreadExecutors {

    /**
     * Return an Executor backed by a single worker thread.
     *
     * @return wrapped single thread executor.
     */
    public static Executor singleThreadExecutor() {
        // Tasks run one at a time, in the order they were submitted.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
