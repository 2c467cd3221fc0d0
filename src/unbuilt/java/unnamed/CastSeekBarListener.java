package unnamed;

import android.widget.SeekBar;

/** Seek bar listener that forwards seek bar events to its controller. */
public final class CastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final CastPlayer controller;
  public final SeekBar seekBar;

  public CastSeekBarListener(CastPlayer mediaController, SeekBar seekBar) {
    this.controller = mediaController;
    this.seekBar = seekBar;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
    // Clamping applies only with a media session and when zzv() is true; otherwise progress is
    // forwarded unchanged.
    if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
      // The remote media client has a media session.
      if (remoteMediaClient.zzv()) {
        // Only user moves are clamped; programmatic progress passes straight through.
        if (fromUser && progress < controller.seekRange.zzd()) {
          // Do not allow to seek before the min position. Set the progress to the min position
          // instead.
          int minPosition = controller.seekRange.zzd();
          // setProgress fires this callback again with fromUser false, which forwards without
          // clamping. The controller therefore sees the clamped value twice.
          this.seekBar.setProgress(minPosition);
          controller.onSeekBarProgressChanged(seekBar, minPosition, true);
          return;
        } else if (fromUser && progress > controller.seekRange.zzc()) {
          // Do not allow to seek after the max position. Set the progress to the max position
          // instead.
          int maxPosition = controller.seekRange.zzc();
          this.seekBar.setProgress(maxPosition);
          controller.onSeekBarProgressChanged(seekBar, maxPosition, true);
          return;
        }
      }
    }
    controller.onSeekBarProgressChanged(seekBar, progress, fromUser);
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    controller.onSeekBarStartTrackingTouch(seekBar);
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    controller.onSeekBarStopTrackingTouch(seekBar);
  }
}
