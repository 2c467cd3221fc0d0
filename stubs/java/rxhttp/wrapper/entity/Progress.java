/*
 * Stand-in for RxHttp (rxhttp.wrapper.entity.Progress), which no registry serves: how far a
 * download has come, in percent and bytes.
 */
package rxhttp.wrapper.entity;

public class Progress {

    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** 0 to 100; stays 0 when the server names no length. */
    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /** -1 when the server names no length. */
    public long getTotalSize() {
        return totalSize;
    }
}
