/*
 * Web view screen state with one observable flag, hideToolbar, that starts false.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.ObservableBoolean2

class WebViewViewModel : BaseCmsViewModel() {

    val hideToolbar = ObservableBoolean2(false)
}
