package unnamed;

/** Singleton implementation of {@link Provider}. */
public final class DefaultProvider2 implements Provider {

    /** The instance. */
    public static final Provider instance = new DefaultProvider2();

    /**
     * Singleton. Use instance, because the constructor is private.
     */
    private DefaultProvider2() {
    }
}
