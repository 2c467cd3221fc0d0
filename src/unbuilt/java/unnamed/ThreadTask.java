/*
 * Holds a task's input as either an array or an Iterable, and the constructor chosen fixes
 * arrayMode. Subclasses supply per-item work for an IO thread and a UI thread.
 */
package unnamed;

public abstract class ThreadTask<T, R> implements IoTask<T, R>, UiTask<R> {

    public T[] array;
    public Iterable<T> iterable;
    public boolean arrayMode;

    public ThreadTask(T[] array) {
        this.array = array;
        this.arrayMode = true;
    }

    public ThreadTask(Iterable<T> iterable) {
        this.iterable = iterable;
        this.arrayMode = false;
    }


    public T[] getArray() {
        return array;
    }

    public Iterable<T> getIterable() {
        return iterable;
    }

    public boolean isArray() {
        return arrayMode;
    }

    /**
     * setArray and setIterable replace the source without touching arrayMode, so isArray still
     * reports the constructor's choice.
     */
    public ThreadTask setArray(T[] array) {
        this.array = array;
        return this;
    }

    public ThreadTask setIterable(Iterable<T> iterable) {
        this.iterable = iterable;
        return this;
    }

    @Override
    public abstract R doInIOThread(T item);

    @Override
    public abstract void doInUIThread(T item);
}
