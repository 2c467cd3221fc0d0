/*
 * Exposes a SessionFactory through the SessionProviderStub methods: each override delegates to the
 * factory, and zzb turns a created session into its zzl() callback, giving null when the factory
 * creates no session for the path.
 */
package unnamed;

public final class SessionProviderAdapter extends SessionProviderStub {
    public final SessionFactory sessionFactory;

    public SessionProviderAdapter(SessionFactory sessionFactory, AccessMarker notifier) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Callback zzb(String bundlePath) {
        ProvidedSession session = this.sessionFactory.createSession(bundlePath);
        if (session == null) {
            return null;
        }
        return session.zzl();
    }

    @Override
    public final boolean zzd() {
        return this.sessionFactory.isSessionRecoverable();
    }

    @Override
    public final String zzc() {
        return this.sessionFactory.getCategory();
    }
}
