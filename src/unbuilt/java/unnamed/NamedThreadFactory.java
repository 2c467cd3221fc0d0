/*
 * Wraps the JDK default thread factory so each new thread is named with a fixed prefix and a
 * bracketed sequence number. For example, the prefix "io" gives io[0], then io[1], and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(String str) {
        Preconditions.checkNotNull(str, "Name must not be null");
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new RunnableWrapper(runnable, 0));
        String str = this.namePrefix;
        // getAndIncrement hands out a distinct number to each call, even under concurrent use,
        // starting at 0.
        int andIncrement = this.threadCount.getAndIncrement();
        // The 13 extra characters cover the two brackets plus the longest int text, "-2147483648",
        // which has 11 characters.
        StringBuilder sb = new StringBuilder(str.length() + 13);
        sb.append(str);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        newThread.setName(sb.toString());
        return newThread;
    }
}
