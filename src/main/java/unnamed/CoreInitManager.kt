package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The utilities every other part relies on: blankj's Utils (top activity, toasts, screen and
 * size helpers) and the HTTP client.
 */
class CoreInitManager : AppInitializer2 {
    override fun init(baseApp: Application) {
        Utils.init(baseApp)
        AppHttpConfig.init(baseApp)
    }

    override fun unInit() {
    }
}
