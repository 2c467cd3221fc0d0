/*
 * Switches the app language between Chinese, English and the system locale. setAppLocale turns the
 * choice into a Locale, records the resolved language in IBaseApp.language and returns a context
 * configured with it. switchLanguage also saves the choice under "language" in the "AppSettings"
 * preferences, refreshes the refresh-footer labels from that localized context and recreates the
 * activity. getString reads from the top activity, or from the application when no activity is on
 * top.
 */
package com.galmelix.baselibrary.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import com.blankj.utilcode.util.ActivityUtils
import com.galmelix.baselibrary.R
import com.galmelix.baselibrary.base.IBaseApp
import com.scwang.smart.refresh.footer.ClassicsFooter

import java.util.Locale

/**
 * @Description:    国际化切换
 */
object LocaleHelper {
    /**
     * setAppLocale matches only the first two values, so any other string behaves like
     * FOLLOW_SYSTEM.
     */
    const val FORCE_CHINESE = "zh"
    const val FORCE_ENGLISH = "en"
    const val FOLLOW_SYSTEM = "system"

    // 动态获取系统 Locale
    private fun getSystemLocale(): Locale {
        // Reads the device configuration rather than the app's own, so an app-level override does
        // not hide the device language. On API 24 and above the first list entry is the primary
        // locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale
        }
    }

    // 更新语言配置
    private fun updateLocale(context: Context, locale: Locale): Context {
        // Also changes the JVM default locale, so Locale-dependent formatting follows the choice.
        Locale.setDefault(locale)
        val resources = context.resources
        // Works on a copy, so the context's current configuration is not mutated on the API 17 and
        // above path.
        val config = Configuration(resources.configuration)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale)
            // The passed context is left unchanged here, so callers must use the returned context
            // for resources to reflect the locale.
            return context.createConfigurationContext(config)
        } else {
            @Suppress("DEPRECATION")
            config.locale = locale
            // Before API 17 the existing resources are updated in place, which is why the same
            // context is returned.
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        return context
    }

    fun getString(resourceId: Int):String{
        // The top activity's resources carry that activity's configuration. When there is none,
        // the application's resources are used.
        if (ActivityUtils.getTopActivity() != null) {
            return ActivityUtils.getTopActivity().getString(resourceId)
        }else{
            return IBaseApp.instance.getString(resourceId)
        }
    }
    // 切换语言的主要方法
    fun setAppLocale(context: Context, language: String): Context {
        // 更新语言默认策略
        IBaseApp.language = language
        // For example, "en" gives Locale("en"). "system" on a French device returns the French
        // system locale, but stores "zh" in IBaseApp.language, because only an English system
        // language maps to "en".
        val locale = when (language) {
            FORCE_CHINESE -> Locale(FORCE_CHINESE)
            FORCE_ENGLISH -> Locale(FORCE_ENGLISH)
            else -> {
                val systemLocale = getSystemLocale()
                when (systemLocale.language) {
                    FORCE_ENGLISH -> {
                        IBaseApp.language = FORCE_ENGLISH
                    }

                    else -> {
                        IBaseApp.language = FORCE_CHINESE
                    }
                }
                systemLocale
            }
        }
        println("locale = ${locale.language}")
        return updateLocale(context, locale)
    }
    /**
     * Reads through getString, so the labels come from whichever activity is on top at call time.
     */
    fun setFooterString(){
        ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.cms_footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.cms_footer_release)
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.cms_footer_loading)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.cms_footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.cms_footer_finish)
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.cms_footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.cms_footer_nothing)
    }
    /**
     * Reads from the context returned by setAppLocale, so the labels are already in the new
     * language before the activity is recreated.
     */
    private fun setFooterString(localized: Context) {
        ClassicsFooter.REFRESH_FOOTER_PULLING = localized.getString(R.string.cms_footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = localized.getString(R.string.cms_footer_release)
        ClassicsFooter.REFRESH_FOOTER_LOADING = localized.getString(R.string.cms_footer_loading)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = localized.getString(R.string.cms_footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_FINISH = localized.getString(R.string.cms_footer_finish)
        ClassicsFooter.REFRESH_FOOTER_FAILED = localized.getString(R.string.cms_footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = localized.getString(R.string.cms_footer_nothing)
    }
    // 在 Activity 中使用的便捷方法
    fun switchLanguage(context: Context, language: String) {
        // 保存选择
        context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
            .edit()
            .putString("language", language)
            .apply()
        // 应用新的语言设置

        val localizedContext = setAppLocale(context, language)
        // Runs before recreate(). The passed context must be an Activity, because it is cast for
        // that call.
        setFooterString(localizedContext)
        // 重启 Activity 以生效
        (context as Activity).recreate()
    }
}
