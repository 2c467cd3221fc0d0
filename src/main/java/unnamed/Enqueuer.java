package unnamed;

/**
 * Queues events per subscriber, and each implementation decides delivery timing.
 */
public interface Enqueuer {

  /**
   * Enqueue an event for delivery.
   *
   * @param observerKey The subscriber.
   * @param event The event.
   */
  void enqueue(ObserverKey observerKey, Object event);
}
