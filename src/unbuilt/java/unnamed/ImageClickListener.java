/*
 * Forwards each click to the held CastPlayer's e method; the view is cast to ImageView, so any
 * other view type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImageClickListener implements View.OnClickListener {
    public final CastPlayer presenter;

    public ImageClickListener(CastPlayer castPlayer) {
        this.presenter = castPlayer;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.e((ImageView) view);
    }
}
