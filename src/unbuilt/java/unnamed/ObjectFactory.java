package unnamed;

/**
 * Each call builds a new clock instance; nothing is cached or shared between calls.
 */
public abstract class ObjectFactory {

    public static Clock createPrimary() {
        return new PrimaryClock();
    }

    public static Clock createSecondary() {
        return new ElapsedRealtimeClock();
    }
}
