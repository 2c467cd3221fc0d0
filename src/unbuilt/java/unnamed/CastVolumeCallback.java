/*
 * A Cast listener that calls notifyVolumeChanged on the controller given at construction each time
 * the volume changes.
 */
package unnamed;

public final class CastVolumeCallback extends com.google.android.gms.cast.Cast.Listener {
    public final CastVolumeController controller;

    @Override
    public final void onVolumeChanged() {
        final CastVolumeController volumeController = controller;
        volumeController.notifyVolumeChanged();
    }

    public CastVolumeCallback(CastVolumeController controller) {
        this.controller = controller;
    }
}
