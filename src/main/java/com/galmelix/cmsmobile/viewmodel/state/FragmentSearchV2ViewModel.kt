/*
 * Holds search screen state: keyword, hint, search-started flag, search type, material type and
 * folder id; saveHistory stores each given keyword as a history row in the database on the view
 * model's scope.
 */
package com.galmelix.cmsmobile.viewmodel.state

import androidx.lifecycle.viewModelScope
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.db.bean.SearchHistoryDB
import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel
import kotlinx.coroutines.launch
import unnamed.AppDatabase
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentSearchV2ViewModel : BaseSelectViewModel() {
    var materialType: Int = 0
    var keyWordStr = NonNullStringLiveData()
    var hintText = NonNullStringLiveData(IBaseApp.instance.getString(R.string.search_notice))
    var startSearch = ObservableBoolean2(false)
    var searchType = SearchTypeEnum.PROGRAM
    var folderId = "" // 素材中的目录id

    var searchArt = false
    fun saveHistory(keyWord: String) {
        viewModelScope.launch {
            // Only text is set on the new row; its other fields keep their defaults.
            val db = SearchHistoryDB().apply {
                text = keyWord
            }
            AppDatabase.getInstance().db.searchHistoryDao.insert(db)
        }
    }

    /**
     * Each type carries a string code from "0" to "5", read through value or value().
     */
    enum class SearchTypeEnum(val value: String) {
        PROGRAM("0"),//节目
        NOTICE("1"),//nofity
        DEVICE("2"),//设备
        DEVICE_GROUP("3"),//设备组
        MATERIAL("4"),//素材
        PUBLIC_MATERIAL("5"),//公共素材
        ;

        fun value(): String = value
    }
}
