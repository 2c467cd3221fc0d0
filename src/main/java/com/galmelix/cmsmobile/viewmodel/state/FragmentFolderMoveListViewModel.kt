/*
 * Holds the folder-move screen's state: one observable string for the current folder, which starts
 * as the folder title resource followed by a full-width colon.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.getString

open class FragmentFolderMoveListViewModel:BaseCmsViewModel() {
    var currentFolder: NonNullStringLiveData = NonNullStringLiveData("${IBaseApp.getString(R.string.title_folder)}：")
}
