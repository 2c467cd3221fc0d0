package unnamed;

/**
 * A single check that returns a keep-alive decision for an hr1 context and an EventRecord.
 */
public interface KeepAliveCheck {
    boolean keepAlive(hr1 context, EventRecord eventRecord);
}
