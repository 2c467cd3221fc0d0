/*
 * Drives the programs list through each row's state label, the status filter, search by name, the
 * row menu's offline, online, delete and copy actions, and multi-select deletion. Each action is
 * confirmed in a dialog. The test then waits for the list to change and checks the server's store,
 * where publishStatus reads 5 after going offline, 2 after going online and 0 on a copy.
 */
package com.galmelix.cmsmobile.programs

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.galmelix.cmsmobile.ui.fragment.ProgramFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramListFragment
import com.galmelix.cmsmobile.ui.fragment.SearchV2Fragment
import com.galmelix.school_bu.common_work.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgramListTest : ProgramsTest() {

    @Test
    fun listShowsPlansWithTheirStatesAndFiltersByStatus() {
        val main = programsTab()
        assertEquals(str(R.string.in_play), state(main, "欢迎屏轮播"))
        assertEquals(str(R.string.poll_stop), state(main, "周末促销"))
        assertEquals(str(R.string.audit_not_pass), state(main, "季度总结"))

        // The first shown TextView of chooseView opens the status filter; picking the stopped
        // option and confirming should keep 周末促销 and drop both 欢迎屏轮播 and 新品发布.
        press(shownViews(fragment<ProgramListFragment>(main).mBinding.chooseView).filterIsInstance<TextView>().first())
        tapLast(main, str(R.string.cms_mobile_ytbwg))
        tapLast(main, str(com.galmelix.cmsmobile.R.string.bindb_confirm))
        waitUntil("only stopped plans") { !texts(main).contains("欢迎屏轮播") }
        assertTrue(texts(main).contains("周末促销"))
        assertFalse(texts(main).contains("新品发布"))
    }

    @Test
    fun searchFindsProgramsByName() {
        val main = programsTab()
        tap(fragment<ProgramFragment>(main).mBinding.tvSearch)
        val search = next(main)
        val box = fragment<SearchV2Fragment>(search).mBinding.etSearch
        box.setText("促销")
        // Firing IME_ACTION_SEARCH on the box runs the search as the keyboard's search key would,
        // with no separate button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the match") { texts(search).contains("周末促销") }
        assertFalse(texts(search).contains("欢迎屏轮播"))
    }

    @Test
    fun offlineAndOnlineChangeTheStateAfterConfirming() {
        val main = programsTab()
        // Row menus open through iv_more, and the plan ids tie row names to records: 401 is 欢迎屏轮播
        // and 403 is 周末促销.
        tap(row(main, "欢迎屏轮播").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.offline))
        tapLast(main, str(android.R.string.ok))
        waitUntil("the offline label") { state(main, "欢迎屏轮播") == str(R.string.unassigned) }
        assertEquals(5, plan("401")["publishStatus"])

        tap(row(main, "周末促销").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.publish_enable))
        tapLast(main, str(android.R.string.ok))
        waitUntil("the online label") { state(main, "周末促销") == str(R.string.preparing) }
        assertEquals(2, plan("403")["publishStatus"])
    }

    @Test
    fun deleteOneThenSeveralInMultiSelect() {
        val main = programsTab()
        tap(row(main, "节日海报").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.delete))
        tapLast(main, str(android.R.string.ok))
        waitUntil("the row gone") { !texts(main).contains("节日海报") }
        assertEquals(null, server.store.find("plans", "id", "404"))

        val list = fragment<ProgramFragment>(main)
        tap(list.mBinding.ivEdit)
        // With nothing selected in multi-select, delete shows no confirmation text and sends no
        // batchDelete request.
        tapLast(main, str(R.string.delete))
        assertFalse(texts(main).contains(str(R.string.del_program_content)))
        assertFalse(server.requests.contains("DELETE /plan/list/batchDelete"))

        tap(row(main, "季度总结"))
        tap(row(main, "周末促销"))
        tapLast(main, str(R.string.delete))
        tapLast(main, str(android.R.string.ok))
        waitUntil("both rows gone") { !texts(main).contains("季度总结") && !texts(main).contains("周末促销") }
        // With 404 and the two selected rows gone, only 401 and 402 remain; the ids are sorted as
        // strings so the store's order does not matter.
        assertEquals(listOf("401", "402"), server.store.table("plans").map { it["id"] }.sortedBy { it.toString() })
    }

    @Test
    fun copyAddsTheCopyToTheList() {
        val main = programsTab()
        tap(row(main, "新品发布").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.copy_to))
        tapLast(main, str(android.R.string.ok))
        waitUntil("the copy") { texts(main).contains("新品发布 copy") }
        // The copy is named with a " copy" suffix and starts at publishStatus 0.
        assertEquals(0, server.store.find("plans", "name", "新品发布 copy")!!["publishStatus"])
    }
}
