package unnamed

import android.content.Context
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite

/**
 * The local web server's site: the poster editor bundled under assets/dist, which the web pages
 * open at http://127.0.0.1:8729.
 */
class DefaultConfig : WebConfig {
    override fun onConfig(context: Context, delegate: WebConfig.Delegate) {
        delegate.addWebsite(AssetsWebsite(context, "/dist"))
    }
}
