/*
 * Runnable that, when run, calls CastRemoteDisplayLocalService.m with a message that embeds the
 * result of s for the service; if s returns false, it calls n with a message and stops the service
 * with stopSelf.
 */
package unnamed;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class DelayedServiceStartCheck implements Runnable {
    public final CastRemoteDisplayLocalService service;

    public DelayedServiceStartCheck(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.service = castRemoteDisplayLocalService;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.m(service, "onCreate after delay. The local service been started: " + CastRemoteDisplayLocalService.s(this.service));
        if (!CastRemoteDisplayLocalService.s(this.service)) {
            CastRemoteDisplayLocalService.n(service, "The local service has not been been started, stopping it");
            service.stopSelf();
        }
    }
}
