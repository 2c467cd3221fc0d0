/*
 * Backs the search history screen: getData streams every stored history row from the database into
 * historyData, and deleteHistory clears the whole table.
 */
package com.galmelix.cmsmobile.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.db.bean.SearchHistoryDB
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import unnamed.AppDatabase

class FragmentSearchHistoryViewModel : BaseCmsViewModel() {
    var historyData = MutableLiveData<ArrayList<SearchHistoryDB>>()

    fun deleteHistory() {
        viewModelScope.launch {
            AppDatabase.getInstance().db.searchHistoryDao.deleteAll()
        }
    }

    fun getData() {
        viewModelScope.launch {
            val resultAll = arrayListOf<SearchHistoryDB>()
            AppDatabase.getInstance().db.searchHistoryDao
                .queryAll()
                .catch { }
                .collect {
                    // Each emission replaces the list's contents before it is posted, so observers
                    // get the latest rows.
                    resultAll.clear()
                    resultAll.addAll(it)
                    historyData.value = resultAll
                }
        }
    }

    lateinit var searchType: FragmentSearchV2ViewModel.SearchTypeEnum
}
