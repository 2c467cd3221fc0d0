/*
 * Holds state for a document preview screen: a starting page index, the material shown, its page
 * list, a mode value, check and publish flags and a title. Nothing here fills these in, so the
 * screen that opens it must set them.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDocumentPage
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.ObservableInt2
import unnamed.getString

open class FragmentPreviewDocumentViewModel : BaseCmsViewModel() {
    /**
     * Used as an index into mList, and nothing in this class checks it against the list size.
     */
    var mPosition : Int = 0
    var materialInfo: CmsMaterialInfo? = null

    var mList : List<CmsDocumentPage>? = null

    var type = unnamed.ObservableInt2(0)// 0 预览界面 1.选择界面

    var isCheckMode = unnamed.ObservableBoolean2(false)

    var isCanPublish = unnamed.ObservableBoolean2( true)

    /**
     * The title string is read from resources once, when the view model is created.
     */
    var title = unnamed.NonNullStringLiveData(IBaseApp.getString(R.string.cms_mobile_preview))
}
