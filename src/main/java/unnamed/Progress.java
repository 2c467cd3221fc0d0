/*
 * Mutable holder for a progress count plus a current and a total size, exposed both as public
 * fields and through getters and setters.
 */
package unnamed;

public class Progress {
    //当前已完成的进度
    public int progress;
    //当前大小
    public long currentSize;
    //总大小
    public long totalSize;

    public Progress() {
    }

    /**
     * Values are stored as given; nothing ties progress to currentSize or totalSize or checks
     * their ranges.
     */
    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }


    public long getCurrentSize() {
        return currentSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return "Progress{" +
                "progress=" + progress +
                ", currentSize=" + currentSize +
                ", totalSize=" + totalSize +
                '}';
    }

}
