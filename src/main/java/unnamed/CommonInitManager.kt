package unnamed

import android.app.Application

/**
 * The app's language, read from the saved setting before any screen opens.
 */
class CommonInitManager : AppInitializer2 {
    override fun init(baseApp: Application) {
        LocaleInitializer().init(baseApp)
    }

    override fun unInit() {
    }
}
