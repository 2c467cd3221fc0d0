package unnamed

import android.app.Application
import android.content.Context
import com.galmelix.baselibrary.utils.LocaleHelper

/**
 * Applies the saved language ("AppSettings"/"language", as the screens read it) to the app and
 * to the list footers' texts.
 */
class LocaleInitializer : AppInitializer2 {
    override fun init(baseApp: Application) {
        val language = baseApp.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
            .getString("language", LocaleHelper.FOLLOW_SYSTEM) ?: LocaleHelper.FOLLOW_SYSTEM
        LocaleHelper.setAppLocale(baseApp, language)
        LocaleHelper.setFooterString()
    }

    override fun unInit() {
    }
}
