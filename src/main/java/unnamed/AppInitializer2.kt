package unnamed

import android.app.Application

/**
 * One part of the app's start-up: AllSdkManager runs init for each registered part and unInit
 * when the app ends.
 */
interface AppInitializer2 {
    fun init(baseApp: Application)

    fun unInit()
}
