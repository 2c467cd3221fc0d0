/*
 * Hosts one IBaseFragment chosen at run time from the launching Intent, which gives the class name
 * under FRAGMENT and optional arguments under BUNDLE. initViews first tries to restore a fragment
 * saved under FRAGMENT_TAG. If none is found, it creates one by reflection and loads it into
 * R.id.content. The base context is wrapped with the locale stored in the AppSettings preferences
 * before the activity is created.
 */
package com.galmelix.baselibrary.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galmelix.baselibrary.R
import com.galmelix.baselibrary.base.fragment.IBaseFragment
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.utils.LocaleHelper
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference

/**
 * 在一个activity里面加载fragment的类
 */
class ContainerActivity : IBaseActivity<BaseViewModel>() {

    /**
     * Held weakly, so this reference does not keep the fragment from being collected.
     */
    private var fragmentRef: WeakReference<IBaseFragment<*>>? = null


    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        var toFragment: IBaseFragment<*>? = null
        if (savedInstanceState != null) {
            // Gives null when nothing was put under FRAGMENT_TAG in the saved state, which falls
            // through to createFragment.
            toFragment = fragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG) as IBaseFragment<*>?
        }
        if (toFragment == null) {

            toFragment = createFragment(intent)
        }
        // Non-null here because createFragment either returns a fragment or throws.
        loadRootFragment(R.id.content, toFragment!!)

        fragmentRef = WeakReference(toFragment)
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.color_translucent)
            statusBarDarkFont(true)
            init()
        }
        super.onCreate(savedInstanceState)



    }
    /**
     * 创建一个Fragment
     */
    private fun createFragment(intent: Intent?): IBaseFragment<*> {
        // A null intent, a missing or empty name, and any reflection failure all end in an
        // exception, so no null is ever returned.
        if (intent == null) {
            throw RuntimeException("you must provide a page info to display")
        }
        try {
            val fragmentName = intent.getStringExtra(FRAGMENT)
            if (fragmentName != null && fragmentName != "") {
                // The name must be fully qualified, for example "com.example.HomeFragment", and
                // that class needs an accessible no-argument constructor. A class that is not an
                // IBaseFragment throws ClassCastException, which is not caught here.
                val fragmentClass = Class.forName(fragmentName)
                val fragment = fragmentClass.newInstance() as IBaseFragment<*>
                val bundle = intent.getBundleExtra(BUNDLE)
                if (bundle != null) {
                    fragment.arguments = bundle
                }
                return fragment
            } else {
                // Not one of the caught types, so it propagates as is rather than becoming the
                // generic failure below.
                throw IllegalArgumentException("can not find page fragmentName")
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: java.lang.InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Reached only after one of the three reflection exceptions has been caught and printed.
        throw RuntimeException("fragment initialization failed!")
    }


    companion object {
        //keys for intent extra info
        val BUNDLE = "bundle"
        val FRAGMENT = "fragment"
        val FRAGMENT_TAG = "content_fragment_tag"
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate. When no language was saved, "system" is passed to LocaleHelper.
        val language = getSavedLanguage(newBase)
        val context = LocaleHelper.setAppLocale(newBase, language)
        super.attachBaseContext(context)
    }

    fun getSavedLanguage(newBase: Context): String {
        val prefs = newBase.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        // Falls back to "system" both when the key is absent and when getString yields null.
        return prefs.getString("language", "system") ?: "system"
    }
}
