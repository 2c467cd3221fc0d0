/*
 * Searches the device list by keyword from the search screen and checks the keyword kept in search
 * history. The editor's search action triggers the search. The history shows again when the
 * cleared field regains focus, and tapping an entry repeats the search. That repeat is counted as
 * the third list request, after the tab's first load and the typed search. Last, the history is
 * emptied through its delete icon and confirm dialog.
 */
package com.galmelix.cmsmobile.devices

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.SearchHistoryFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.drake.brv.utils.bindingAdapter

class DeviceSearchTest : DeviceScreens() {

    @Test
    fun searchKeepsTheKeywordInHistory() {
        val main = openDevices()
        tapLast(main, string(R.string.search_notice))
        val search = next(main)
        val field = search.findViewById<EditText>(R.id.et_search)
        field.requestFocus()
        field.setText("大厅")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the found devices") { texts(search).contains("大厅主屏") }
        assertTrue(texts(search).contains("大厅竖屏"))
        assertFalse(texts(search).contains("会议室屏"))

        field.setText("")
        field.requestFocus()
        idle()
        waitUntil("the history") { texts(search).contains("大厅") }
        tapLast(search, "大厅")
        // Counting list requests confirms the history entry sent a new search rather than reusing
        // the earlier results.
        waitUntil("the search again") { server.requests.count { it.startsWith("GET /device/list/listPage") } == 3 }
        waitUntil("its devices") { texts(search).contains("大厅竖屏") && !texts(search).contains("会议室屏") }

        // Searching from the keyboard leaves the field; coming back to it shows the history again.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        field.requestFocus()
        idle()
        tap(fragment<SearchHistoryFragment>(search).mBinding.ivDelete)
        tapLast(search, "确定")
        val history = fragment<SearchHistoryFragment>(search).mBinding.recyclerView
        waitUntil("the history cleared") { history.bindingAdapter.models.isNullOrEmpty() }
    }
}
