/*
 * Opens web pages by starting ContainerActivity with a fragment class name and a Bundle of
 * arguments under the keys FRAGMENT_CONTENT (url), FRAGMENT_CONTENT2 (title) and FRAGMENT_CONTENT3
 * (horizontal flag). The Context variants host CmsWebViewFragment, while the Activity and Fragment
 * variants host CmsWebView2Fragment and can start for a result. The webviewPoster pair first picks
 * a base URL: if ServerManager.running, SERVER.URL is used at once; otherwise the poster server is
 * started and its callback picks SERVER.URL on success or URL_ASSET on failure.
 */
package com.galmelix.cmsmobile.ui.fragment.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.base.andserver.ServerManager

/**
 * 带标题
 *
 * title为标题 url为链接
 */
fun Context.webview(title:String?, url:String) {
    // The title may be null and is stored as given.
    val bundle = Bundle()
    bundle.putString("FRAGMENT_CONTENT", url)
    bundle.putString("FRAGMENT_CONTENT2", title)

    val intent = Intent(this, ContainerActivity::class.java)
    // ContainerActivity learns which fragment to show from this canonical class name.
    intent.putExtra(ContainerActivity.FRAGMENT, CmsWebViewFragment::class.java.canonicalName)
    intent.putExtra(ContainerActivity.BUNDLE, bundle)
    startActivity(intent)
}

/**
 * 带标题
 *
 * title为标题 params为链接参数
 */
fun webviewPoster(activity: Activity, title:String?, params:String, isHorizontalScreen: Boolean, requestCode: Int? = null) {
    if (ServerManager.running) {
        // params is appended directly to the base URL with no separator added, so it must carry
        // its own path or query prefix.
        activity.webview(title, CmsWebViewConstant.SERVER.URL + params, isHorizontalScreen, requestCode)
    } else {
        // 尝试开启服务
        BaseApp.instance.startPosterServer {
            // The callback is unregistered before navigating, on both the success and failure
            // paths.
            BaseApp.instance.removePosterServerCallback()
            // it is the start result: true opens the local server URL, false falls back to
            // URL_ASSET with the same params.
            if (it) {
                activity.webview(title, CmsWebViewConstant.SERVER.URL + params, isHorizontalScreen, requestCode)
            } else {
                activity.webview(title, CmsWebViewConstant.SERVER.URL_ASSET + params, isHorizontalScreen, requestCode)
            }
        }
    }
}

/**
 * 带标题
 *
 * title为标题 url为链接
 */
fun webviewPoster(fragment: Fragment, title:String?, url:String, isHorizontalScreen: Boolean, requestCode: Int? = null) {
    if (ServerManager.running) {
        fragment.webview(title, CmsWebViewConstant.SERVER.URL + url, isHorizontalScreen, requestCode)
    } else {
        // 尝试开启服务
        BaseApp.instance.startPosterServer {
            BaseApp.instance.removePosterServerCallback()
            // The callback can arrive after the fragment has left its activity, so nothing is
            // opened then.
            if (!fragment.isAdded) return@startPosterServer
            if (it) {
                fragment.webview(title, CmsWebViewConstant.SERVER.URL + url, isHorizontalScreen, requestCode)
            } else {
                fragment.webview(title, CmsWebViewConstant.SERVER.URL_ASSET + url, isHorizontalScreen, requestCode)
            }
        }
    }
}

/**
 * 无旋转按钮
 */
fun Context.webview(url:String) {
    val bundle = Bundle()
    // Only the url is passed, so the fragment gets no title.
    bundle.putString("FRAGMENT_CONTENT", url)

    val intent = Intent(this, ContainerActivity::class.java)
    intent.putExtra(ContainerActivity.FRAGMENT, CmsWebViewFragment::class.java.canonicalName)
    intent.putExtra(ContainerActivity.BUNDLE, bundle)
    startActivity(intent)
}

/**
 * 带标题
 *
 * 带旋转按钮
 */
fun Activity.webview(title:String?, url:String, isHorizontalScreen: Boolean, requestCode: Int? = null) {
    val bundle = Bundle()
    bundle.putString("FRAGMENT_CONTENT", url)
    bundle.putString("FRAGMENT_CONTENT2", title)
    // The horizontal flag goes only to CmsWebView2Fragment.
    bundle.putBoolean("FRAGMENT_CONTENT3", isHorizontalScreen)

    val intent = Intent(this, ContainerActivity::class.java)
    intent.putExtra(ContainerActivity.FRAGMENT, CmsWebView2Fragment::class.java.canonicalName)
    intent.putExtra(ContainerActivity.BUNDLE, bundle)
    // A null requestCode gives a plain start; any other value delivers the result to this
    // activity's onActivityResult with that code.
    if (requestCode == null) {
        startActivity(intent)
    } else {
        startActivityForResult(intent, requestCode)
    }
}

/**
 * 带标题
 *
 * 带旋转按钮
 */
fun Fragment.webview(title:String?, url:String, isHorizontalScreen: Boolean, requestCode: Int? = null) {
    val bundle = Bundle()
    bundle.putString("FRAGMENT_CONTENT", url)
    bundle.putString("FRAGMENT_CONTENT2", title)
    bundle.putBoolean("FRAGMENT_CONTENT3", isHorizontalScreen)

    // The host activity is the Intent's context, while Fragment.startActivityForResult sends the
    // result back to this fragment.
    val intent = Intent(activity, ContainerActivity::class.java)
    intent.putExtra(ContainerActivity.FRAGMENT, CmsWebView2Fragment::class.java.canonicalName)
    intent.putExtra(ContainerActivity.BUNDLE, bundle)
    if (requestCode == null) {
        startActivity(intent)
    } else {
        startActivityForResult(intent, requestCode)
    }
}
