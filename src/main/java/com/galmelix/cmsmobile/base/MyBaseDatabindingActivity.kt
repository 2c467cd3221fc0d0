/*
 * Base data-binding activity that applies the saved app language before its context is attached.
 * It tints the status bar and exposes the application-wide AppViewModel. Its loading hooks only
 * log.
 */
package com.galmelix.cmsmobile.base

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.base.activity.IBaseDatabindingActivity
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Objects

abstract class MyBaseDatabindingActivity<DB : ViewDataBinding, VM : BaseViewModel> : IBaseDatabindingActivity<DB, VM>() {

    override fun showLoading(message: String) {
        logger.debug("showLoading: ")
    }

    override fun dismissLoading() {
        logger.debug("dismissLoading: ")
    }

    override fun attachBaseContext(newBase: Context) {
        val language = getSavedLanguage(newBase)
        // The locale-adjusted context returned by LocaleHelper replaces newBase, so resources
        // resolved by this activity use the saved language.
        val context = LocaleHelper.setAppLocale(newBase, language)
        super.attachBaseContext(context)
    }

    fun getSavedLanguage(newBase: Context): String {
        val prefs = newBase.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        // Returns "system" both when the key is missing and when the stored value is null.
        return prefs.getString("language", "system") ?: "system"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.color_translucent)
            .statusBarDarkFont(true).init()
        super.onCreate(savedInstanceState)
    }

    val appViewModel: AppViewModel by lazy {
        // Throws NullPointerException with this message if the application is not an IBaseApp;
        // because of lazy, this happens on first access, not at construction.
        Objects.requireNonNull<IBaseApp>(application as? IBaseApp, "你的Application没有继承框架自带的IBaseApp类，暂时无法使用getAppViewModel该方法")
            .appViewModelProvider[AppViewModel::class.java]
    }

}
