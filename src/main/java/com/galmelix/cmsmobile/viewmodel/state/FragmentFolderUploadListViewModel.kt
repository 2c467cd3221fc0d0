/*
 * Holds observable text for the folder-upload screen: a current-folder label that starts as the
 * folder title plus a full-width colon, and an upload-here prompt. Both are read from string
 * resources.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.getString

open class FragmentFolderUploadListViewModel: BaseCmsViewModel() {
    var currentFolder: NonNullStringLiveData = NonNullStringLiveData("${IBaseApp.getString(R.string.title_folder)}：")
    var uploadHereText: NonNullStringLiveData = NonNullStringLiveData(IBaseApp.getString(R.string.do_upload_here))
}
