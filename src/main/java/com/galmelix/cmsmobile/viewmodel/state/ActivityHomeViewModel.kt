/*
 * Holds home-screen state: an observable test string and a lazily built TestHttpViewModel that
 * test() registers through addObserver.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.viewmodel.http.TestHttpViewModel
import unnamed.NonNullStringLiveData

open class ActivityHomeViewModel : BaseCmsViewModel() {

    private val testHttpViewModel: TestHttpViewModel by lazy {
        TestHttpViewModel()

    }

    var test = NonNullStringLiveData()

    fun test() {
        addObserver(testHttpViewModel)
    }

}
