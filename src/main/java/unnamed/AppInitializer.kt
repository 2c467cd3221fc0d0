/*
 * Implements the AppInitializer2 hooks: init picks the platform media player manager and a video
 * display type, and unInit does nothing.
 */
package unnamed

import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import android.app.Application

class AppInitializer : AppInitializer2 {
    override fun init(baseApp: Application) {
        //音视频播放器初始化
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
        // Value is passed through unchanged to GSYVideoType.
        GSYVideoType.setShowType(-4)
    }

    override fun unInit() {
    }
}
