/*
 * Click listener that skips the current ad on a Cast expanded controller activity. It acts only
 * when the activity's g result reports clickable, and then only if i returns a non-null media
 * client.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class SkipAdClickListener implements View.OnClickListener {

    public final ExpandedControllerActivity activity;

    public SkipAdClickListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ExpandedControllerActivity.g(activity).isClickable()) {
            MediaClient client = ExpandedControllerActivity.i(activity);
            // A null client makes the click do nothing.
            if (client != null) {
                client.skipAd();
            }
        }
    }
}
