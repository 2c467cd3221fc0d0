/*
 * Holds an input value of type T for an IO task. setInData returns this for chaining, and
 * subclasses supply doInIOThread.
 */
package unnamed;

import com.kyle.rxutil2.rxjava.task.IRxIOTask;

public abstract class InDataIoTask<T> implements IRxIOTask {
    public T inData;

    public T getInData() {
        return inData;
    }

    public InDataIoTask setInData(T inData) {
        this.inData = inData;
        return this;
    }

    public InDataIoTask(T inData) {
        this.inData = inData;
    }

    @Override
    public abstract Object doInIOThread(Object inData);
}
