/*
 * Holds the folder container's title, search keyword and search hint, flags for search mode and a
 * hidden toolbar, and a current position index.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentFolderContainerViewModel : BaseCmsViewModel() {

    var title = NonNullStringLiveData("")

    //搜索相关关键字
    var keyWordStr = NonNullStringLiveData()

    //搜索相关hint
    var hintText = NonNullStringLiveData(IBaseApp.getString(R.string.hint_search_folder))

    /**
     * 是否在搜索状态
     */
    var startSearch = ObservableBoolean2(false)

    /**
     * 隐藏标题
     */
    var hideToolbar = ObservableBoolean2(false)

    /**
     * A plain field starting at 0, not observable.
     */
    var currentPosition = 0

}
