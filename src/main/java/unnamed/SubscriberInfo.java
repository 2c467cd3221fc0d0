package unnamed;

/**
 * A class implementing SubscriberInfo works as an index for all subscribers' callback methods.
 */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    /**
     * Tells whether lookup continues past this class to its superclass.
     */
    boolean shouldCheckSuperclass();
}
