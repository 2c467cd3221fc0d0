/*
 * Wraps an open-helper factory: each create call builds the delegate's helper for the
 * configuration and wraps it, with the shared interceptor, in an InterceptingOpenHelper.
 */
package unnamed;

public final class InterceptingFactory implements OpenHelper.OpenHelperFactory {
    public final OpenHelper.OpenHelperFactory factory;
    public final HelperInterceptor interceptor;

    public InterceptingFactory(OpenHelper.OpenHelperFactory delegate, HelperInterceptor interceptor2) {
        this.factory = delegate;
        this.interceptor = interceptor2;
    }

    @Override
    public InterceptingOpenHelper create(OpenHelper.OpenHelperConfiguration configuration) {
        return new InterceptingOpenHelper(this.factory.create(configuration), this.interceptor);
    }
}
