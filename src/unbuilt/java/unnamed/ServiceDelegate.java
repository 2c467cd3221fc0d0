/*
 * Builder that starts from ServiceMessage's default instance in both its private and marker-taking
 * constructors.
 */
package unnamed;

public final class ServiceDelegate extends MessageBuilderBase implements MessageAccessor {
    private ServiceDelegate() {
        super(ServiceMessage.defaultInstance());
    }

    public ServiceDelegate(AccessMarker marker) {
        super(ServiceMessage.defaultInstance());
    }


}
