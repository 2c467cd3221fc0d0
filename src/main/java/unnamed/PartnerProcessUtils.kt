package unnamed

import android.app.Application

/**
 * Starts the third-party services that wait for the user's privacy consent (crash reporting).
 */
class PartnerProcessUtils {
    fun init(app: Application) {
        CrashReportInitializer().init(app)
    }
}
