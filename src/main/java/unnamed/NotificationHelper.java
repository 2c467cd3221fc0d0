package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

@SuppressLint("InlinedApi")
public final class NotificationHelper {
  private NotificationHelper() {}

  /** Creates a notification channel on API 26 and above; does nothing on older versions. */
  public static void createNotificationChannel(
      Context context, String id, int nameResourceId, int descriptionResourceId, int importance) {
    // Below API 26 there is no channel API, so the call does nothing.
    if (Util.SDK_INT >= 26) {
      NotificationManager notificationManager =
          Assertions.checkNotNull(
              (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
      NotificationChannel notificationChannel =
          new NotificationChannel(
              id, context.getString(nameResourceId), importance);
      // 0 is never a valid resource id, so it means no description.
      if (descriptionResourceId != 0) {
        notificationChannel.setDescription(context.getString(descriptionResourceId));
      }
      notificationManager.createNotificationChannel(notificationChannel);
    }
  }

  /**
   * Sets or cancels a notification.
   *
   * @param context The context.
   * @param notificationId The notification id.
   * @param notification The notification to be set, or null to cancel the notification.
   */
  public static void setNotification(
      Context context, int notificationId, Notification notification) {
    // Fails at once if the notification service is unavailable.
    NotificationManager notificationManager =
        Assertions.checkNotNull(
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    // A null notification cancels the id; a non-null one posts it and replaces any earlier one
    // with the same id.
    if (notification != null) {
      notificationManager.notify(notificationId, notification);
    } else {
      notificationManager.cancel(notificationId);
    }
  }

}
