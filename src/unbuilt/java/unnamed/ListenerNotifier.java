/*
 * Runs as a task that calls i.q on the owner's a with 3, then passes statusCode to every
 * CastStatusListener in the list returned by i.x.
 */
package unnamed;

import java.util.List;

public final class ListenerNotifier implements Runnable {
   public final com.google.android.gms.cast.h owner;
   public final int statusCode;

   public ListenerNotifier(com.google.android.gms.cast.h owner, int statusCode) {
      this.owner = owner;
      this.statusCode = statusCode;
   }

   @Override
   public final void run() {
      com.google.android.gms.cast.h currentOwner = this.owner;
      int currentStatus = this.statusCode;
      com.google.android.gms.cast.i.q(currentOwner.a, 3);
      // The loop holds that list's monitor, so code that also locks it cannot change the list
      // while listeners are being notified.
      synchronized(com.google.android.gms.cast.i.x(currentOwner.a)) {
         for (CastStatusListener listener : (List<CastStatusListener>) com.google.android.gms.cast.i.x(currentOwner.a)) {
            listener.notifyStatus(currentStatus);
         }
      }
   }
}
