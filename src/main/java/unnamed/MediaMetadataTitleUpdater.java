/*
 * Shows in a TextView the string value of the first metadata key, from a priority list, that the
 * current Cast media carries. On each media status update it walks the keys in list order, sets
 * the text from the first key it finds and stops. When no key is present the text is cleared.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.common.internal.Preconditions;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Cast session listener that updates a TextView with one of the selected metadata item.
 *
 * <p>Note that this class only supports metadata keys of type {@code string}.
 */
public final class MediaMetadataTitleUpdater extends UIController {

    public final TextView textView;
    public final List items = new ArrayList();

    public MediaMetadataTitleUpdater(TextView textView, List items) {
        this.textView = textView;
        // The keys are copied into this object's own list, so later changes to the caller's list
        // do not affect the lookup order.
        this.items.addAll(items);
    }

    @Override
    public final void onMediaStatusUpdated() {
        RemoteMediaClient remoteMediaClient = this.getRemoteMediaClient();
        // Without a client or an active media session the text is left as it was.
        if (remoteMediaClient == null) {
        } else if (!remoteMediaClient.hasMediaSession()) {
        } else {
            // checkNotNull throws when a session exists but no media status is available.
            MediaInfo mediaInfo = Preconditions.checkNotNull(remoteMediaClient.getMediaStatus())
                    .getMediaInfo();
            if (mediaInfo == null) {
            } else {
                MediaMetadata mediaMetadata = mediaInfo.getMetadata();
                if (mediaMetadata == null) {
                } else {
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        // Each key is cast to String, so a key list holding other types fails
                        // here.
                        String s = (String) iterator.next();
                        if (mediaMetadata.containsKey(s)) {
                            this.textView.setText(mediaMetadata.getString(s));
                            return;
                        }
                    }
                    this.textView.setText("");

                }

            }

        }

    }
}
