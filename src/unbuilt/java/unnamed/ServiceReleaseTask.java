/*
 * On execute, gets the owning ServiceConnector's client and calls release with null on its
 * service.
 */
package unnamed;

public final class ServiceReleaseTask extends GuardedTask {
    public final ServiceConnector owner;

    public ServiceReleaseTask(ServiceConnector serviceConnector, TaskOwner taskOwner) {
        super(taskOwner);
        this.owner = serviceConnector;
    }

    @Override
    public final void execute() {
        ServiceConnector.clientOf(this.owner).service.release(null);
    }
}
