/*
 * Base data-binding fragment that applies the saved language when attached. It pads an optional
 * toolbar for the status bar and wires an optional back button. It also exposes the shared
 * AppViewModel and records whether lazyInit has run. Its loading hooks do nothing.
 */
package com.galmelix.cmsmobile.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import java.util.Objects
import unnamed.BaseDatabindingFragment
import unnamed.clickWithThrottle

abstract class MyBaseDatabindingFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseDatabindingFragment<DB, VM>() {

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

    fun getSavedLanguage(newBase: Context): String {
        val prefs = newBase.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        return prefs.getString("language", "system") ?: "system"
    }

    override fun onAttach(context: Context) {
        // Unlike the activity, the context returned by setAppLocale is not used here.
        LocaleHelper.setAppLocale(context, getSavedLanguage(context))
        super.onAttach(context)
    }

    override fun initBeforeInitView(view: View, savedInstanceState: Bundle?) {
        // Layouts without R.id.toolbar or R.id.iv_back skip these steps, since findViewById
        // returns null and let is not run.
        view.findViewById<Toolbar>(R.id.toolbar)?.let {
            StatusBarUtil.setPaddingSmart(thisActivity, it)
        }
        view.findViewById<View>(R.id.iv_back)?.let {
            it.clickWithThrottle {
                // With no previous fragment, back closes the host activity; otherwise it pops to
                // the previous fragment.
                if (preFragment == null) {
                    thisActivity.finish()
                } else {
                    pop()
                }
            }
        }
    }

    val appViewModel: AppViewModel by lazy {
        // requireActivity throws if this is read before the fragment is attached; the null check
        // throws if the application is not an IBaseApp.
        Objects.requireNonNull<IBaseApp>(requireActivity().application as? IBaseApp, "你的Application没有继承框架自带的IBaseApp类，暂时无法使用getAppViewModel该方法")
            .appViewModelProvider[AppViewModel::class.java]
    }

    /**
     * Becomes true once the base lazyInit has returned and is never reset in this class.
     */
    var isLazyInit = false

    override fun lazyInit() {
        super.lazyInit()
        isLazyInit = true
    }

}
