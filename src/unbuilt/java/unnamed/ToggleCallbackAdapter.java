/*
 * Adapts ResultListener's enable and disable callbacks to ToggleController.setEnabled on one fixed
 * controller, passing true or false.
 */
package unnamed;

public final class ToggleCallbackAdapter implements ResultListener {

    public final ToggleController target;

    @Override
    public final void disable() {
        ToggleController.setEnabled(this.target, false);
    }

    @Override
    public final void enable() {
        ToggleController.setEnabled(this.target, true);
    }

    public ToggleCallbackAdapter(ToggleController target) {
        this.target = target;
    }
}
