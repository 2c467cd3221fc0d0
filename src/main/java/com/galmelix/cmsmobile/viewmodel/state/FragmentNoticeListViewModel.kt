package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.PopChooseBean
import unnamed.NonNullStringLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.getString

open class FragmentNoticeListViewModel : BaseCmsViewModel() {

    val keyWordStr = NonNullStringLiveData("")

    var currentStatus = MutableLiveData<PopChooseBean>()

    /**
     * Builds a new list on every call, so a caller can change selection flags without affecting
     * later calls. Entries start unselected: "All" with an empty code (no status filter), then "1" to "5".
     */
    val chooseData: ArrayList<PopChooseBean> get() {
        var mData = arrayListOf<PopChooseBean>()
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_qb), ""))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_publishing), "1"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_cgz), "2"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_dfb), "3"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_dfb), "4"))
        mData.add(PopChooseBean(false, IBaseApp.getString(R.string.cms_mobile_ytbwg), "5"))
        return mData
    }
}
