/*
 * Reuses objects through a queue of at most 20 idle instances. obtain takes a queued one, or calls
 * createInstance when the queue is empty, and offer silently drops objects once 20 are held.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

  public final Queue<T> pool = createQueue(20);

  public static <T> Queue<T> createQueue(int capacity) {
    return new ArrayDeque<T>(capacity);
  }

  public T obtain() {
    T object = pool.poll();
    return object == null ? createInstance() : object;
  }

  public void offer(T object) {
    if (pool.size() < 20) {
      pool.offer(object);
    }
  }

  public abstract T createInstance();
}
