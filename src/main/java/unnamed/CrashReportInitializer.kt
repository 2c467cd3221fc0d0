/*
 * Initializes Bugly crash reporting only when the MMKV flag USER_PRIVACY_AUTH_FLAG reads true,
 * which defaults to false when the key is unset; unInit does nothing.
 */
package unnamed

import android.app.Application

import com.galmelix.baselibrary.utils.MMKVUtils
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly
 */
class CrashReportInitializer : AppInitializer2 {
    override fun init(baseApp: Application) {
        val hasPrivacy = MMKVUtils.getInstance().getBoolean("USER_PRIVACY_AUTH_FLAG",false)!!

        if (hasPrivacy){
            // bugly 收集crash日志
            CrashReport.initCrashReport(baseApp,"YOUR_BUGLY_APP_ID",false)
        }

    }

    override fun unInit() {
    }
}
