/*
 * Passes a finished task, together with the owner's target and the name "launchApplication", to
 * Analytics.handleTaskResult.
 */
package unnamed;

public final class LaunchCompleteListener implements OnCompleteListener {

    public final LaunchViewModel owner;

    public LaunchCompleteListener(LaunchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        Analytics.handleTaskResult(owner.target, "launchApplication", task);
    }
}
