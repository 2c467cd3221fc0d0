/*
 * Runnable carrying one namespace and one message; run hands the message to the
 * MessageReceivedCallback stored under that namespace in cs.a.C, or logs that it was discarded.
 */
package unnamed;

public final class CastMessageDispatcher implements Runnable {

	public final com.google.android.gms.cast.h castSession;
	public final String namespace;
	public final String message;

	public CastMessageDispatcher(com.google.android.gms.cast.h castSession, String namespace, String message) {
	    this.castSession = castSession;
	    this.namespace = namespace;
	    this.message = message;
	}

	@Override
	public final void run() {
		com.google.android.gms.cast.h cs = this.castSession;
		String ns = this.namespace;
		String msg = this.message;
		com.google.android.gms.cast.Cast.MessageReceivedCallback nsConsumer;
		// The lookup holds cs.a.C's lock, but the callback runs after the lock is released.
		synchronized (cs.a.C) {
			nsConsumer = (com.google.android.gms.cast.Cast.MessageReceivedCallback) cs.a.C.get(ns);
		}
		if (nsConsumer != null) {
			nsConsumer.onMessageReceived(com.google.android.gms.cast.i.u(cs.a), ns, msg);
		} else {
			com.google.android.gms.cast.i.v().d("Discarded message for unknown namespace '%s'", ns);
		}
	}
}
