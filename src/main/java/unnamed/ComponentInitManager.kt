package unnamed

import android.app.Application

/**
 * Set-up of the app's own components. None of them needs any before first use: the database,
 * the upload manager and the local web server are created on first access or registered by
 * BaseApp itself.
 */
class ComponentInitManager : AppInitializer2 {
    override fun init(baseApp: Application) {
    }

    override fun unInit() {
    }
}
