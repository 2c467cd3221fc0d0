package unnamed

import android.app.Application

class AppInitializer : AppInitializer2 {
    override fun init(baseApp: Application) {
        //音视频播放器初始化
        PlayerRegistry.setPlayManager(MediaPlayerManager::class.java)
        // Value is passed through unchanged to DisplaySettings.
        DisplaySettings.setShowType(-4)
    }

    /**
     * Leaves the settings made in init in place.
     */
    override fun unInit() {
    }
}
