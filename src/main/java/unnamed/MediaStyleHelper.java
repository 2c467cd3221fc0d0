/*
 * A static helper that forwards a device name, an icon resource and a volume-control PendingIntent
 * to MediaStyle.setRemotePlaybackInfo and returns the style for chaining, with the
 * MissingPermission lint warning suppressed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public class MediaStyleHelper {

  private MediaStyleHelper() {}

  @CanIgnoreReturnValue
  @SuppressLint("MissingPermission")
  public static Notification.MediaStyle setRemotePlaybackInfo(
      Notification.MediaStyle mediaStyle,
      CharSequence deviceName,
      int resIcon,
      PendingIntent volumeControlIntent) {
    return mediaStyle.setRemotePlaybackInfo(deviceName, resIcon, volumeControlIntent);
  }
}
