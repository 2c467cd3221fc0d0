/*
 * Forwards the three CastSeekBar callbacks unchanged to the matching onSeekBar methods of the
 * CastPlayer given at construction. The player then handles progress changes and the start and end
 * of touch tracking.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarForwarder extends SeekBarCallback {
   public final CastPlayer delegate;

   public SeekBarForwarder(CastPlayer player) {
      this.delegate = player;
   }

   @Override
   public final void onProgressChanged(CastSeekBar seekBar, int progress, boolean fromUser) {
      this.delegate.onSeekBarProgressChanged(seekBar, progress, fromUser);
   }

   @Override
   public final void onStartTrackingTouch(CastSeekBar seekBar) {
      this.delegate.onSeekBarStartTrackingTouch(seekBar);
   }

   @Override
   public final void onStopTrackingTouch(CastSeekBar seekBar) {
      this.delegate.onSeekBarStopTrackingTouch(seekBar);
   }
}
