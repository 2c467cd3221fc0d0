/*
 * Holds an observable LiveData for a page of Article results, but getData sends no request, so
 * nothing here ever sets that value.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.bean.test.Article
import com.galmelix.cmsmobile.bean.test.PageList

class TestHttpViewModel : BaseCmsViewModel() {
    companion object {
    }

    var mTestDataState = MutableLiveData<HttpUiChangeState<PageList<Article>>>()
    fun getData() {
    }
}
