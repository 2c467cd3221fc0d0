/*
 * Holds state for an image and video preview screen: a starting index, a count limit, the item
 * list, a mode value, and flags for checking, publishing, work info and a star marker. The title
 * is read from resources when the view model is created.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.CmsImageAndVideoPreviewBean
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.ObservableInt2
import unnamed.getString

open class FragmentPreviewViewModel : BaseCmsViewModel() {
    var mPosition : Int = 0
    /**
     * Starts at 0, and nothing in this class ties it to the size of mList.
     */
    var maxCount : Int = 0
    var mList : ArrayList<CmsImageAndVideoPreviewBean>? = null

    var type = unnamed.ObservableInt2(0)// 0 预览界面 1.选择界面

    var isCheckMode = unnamed.ObservableBoolean2(false)

    var isCanPublish = unnamed.ObservableBoolean2( true)

    var title = unnamed.NonNullStringLiveData(IBaseApp.getString(R.string.cms_mobile_preview))

    var hasWorkInfo = unnamed.ObservableBoolean2(false)

    var showStarFlag = unnamed.ObservableBoolean2(false)
}
