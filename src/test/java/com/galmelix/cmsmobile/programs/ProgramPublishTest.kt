package com.galmelix.cmsmobile.programs

import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import com.galmelix.cmsmobile.wight.CmsTabCenterItemView
import com.galmelix.school_bu.common_work.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProgramPublishTest : ProgramsTest() {

    @Test
    fun publishANewProgramFromTheCentreButtonWithMaterialsFromTheLibrary() {
        val main = startLoggedIn()
        tap(viewOf<CmsTabCenterItemView>(main))
        tap(viewOf<PublishBottomPopup>(main).binding!!.optionLayout1)
        val editor = next(main)
        val grid = fragment<ProgramPublishFragment>(editor).mBinding.recyclerView
        tap(grid.getChildAt(0).findViewById(com.galmelix.cmsmobile.R.id.cl_item))
        nextForResult(editor) { library ->
            waitUntil("the image folders") { texts(library).contains("活动图片") }
            tap(inItem(library, "活动图片", com.galmelix.cmsmobile.R.id.checkbox))
            waitUntil("the folder's images") { texts(library).contains("大厅欢迎图.png") }
            tap(inItem(library, "大厅欢迎图.png", com.galmelix.cmsmobile.R.id.cbItem))
            tap(fragment<com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment>(library).mBinding.cardView)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        tap(fragment<ProgramPublishFragment>(editor).mBinding.tvNext)
        chooseDevices(editor, "前台屏")
        waitUntil("the published plan") { server.store.table("plans").size == 6 }
        val plan = server.store.table("plans").last()
        assertTrue(plan["name"].toString().startsWith(str(R.string.cms_kt_190)))
        assertEquals(mapOf("5" to 2), devicesOf(plan["id"].toString()))
        waitUntil("the editor closed") { editor.isFinishing }
    }

    @Test
    fun editAProgramFromItsRowAndChooseNewDevices() {
        val main = programsTab()
        tap(row(main, "节日海报").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        waitUntil("the editor") { shadowOf(main).peekNextStartedActivity() != null }
        val editor = next(main)
        assertEquals("节日海报", fragment<ProgramPublishFragment>(editor).mViewModel.httpData.name)
        tap(fragment<ProgramPublishFragment>(editor).mBinding.tvNext)
        chooseDevices(editor, "大厅主屏")
        waitUntil("the updated plan") { devicesOf("404").isNotEmpty() }
        assertEquals(mapOf("1" to 2), devicesOf("404"))
        assertEquals(5, server.store.table("plans").size)
    }

    @Test
    fun editIsRefusedForAProgramWithItsOwnSize() {
        val main = programsTab()
        tap(row(main, "周末促销").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        waitUntil("the detail request") { server.requests.contains("GET /program/getProgramDetail/453") }
        idle(100)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun addingDevicesNeedsTheAuditPermission() {
        val main = programsTab("guest")
        tap(row(main, "欢迎屏轮播").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.device_insert_later))
        idle(100)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun addDevicesToAPublishedProgram() {
        val main = programsTab()
        tap(row(main, "欢迎屏轮播").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.device_insert_later))
        val choice = next(main)
        chooseDevices(choice, "前台屏")
        waitUntil("the added device") { devicesOf("401").containsKey("5") }
        assertEquals(setOf("1", "2", "5"), devicesOf("401").keys)
    }

    @Test
    fun aTakenNameIsRefusedAndNoMaterialsOpenNoDeviceChoice() {
        val main = startLoggedIn()
        tap(viewOf<CmsTabCenterItemView>(main))
        tap(viewOf<PublishBottomPopup>(main).binding!!.optionLayout1)
        val editor = next(main)
        val screen = fragment<ProgramPublishFragment>(editor)
        tap(screen.mBinding.cellName)
        val naming = fragment<com.galmelix.cmsmobile.ui.fragment.publish.PublishEditNameFragment>(editor)
        naming.mBinding.etName.setText("欢迎屏轮播")
        tap(naming.mBinding.tvOpt)
        waitUntil("the name check") { server.requests.contains("POST /plan/list/checkName") }
        idle(100)
        assertTrue(naming.isAdded)
        naming.mBinding.etName.setText("新节目")
        tap(naming.mBinding.tvOpt)
        waitUntil("the name taken over") { screen.mViewModel.httpData.name == "新节目" }

        tap(screen.mBinding.tvNext)
        assertTrue(fragments(screen.parentFragmentManager.fragments).none { it is com.galmelix.cmsmobile.ui.fragment.ChooseDeviceFragment })
        assertTrue(server.requests.none { it.startsWith("GET /device") })
    }

    @Test
    fun deletingTheEditorsOnlyMaterialLeavesNothingToPublish() {
        val main = programsTab()
        tap(row(main, "节日海报").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        waitUntil("the editor") { shadowOf(main).peekNextStartedActivity() != null }
        val screen = fragment<ProgramPublishFragment>(next(main))
        val grid = screen.mBinding.recyclerView
        assertEquals(2, grid.adapter!!.itemCount)
        tap(grid.getChildAt(0).findViewById(com.galmelix.cmsmobile.R.id.iv_delete))
        assertEquals(1, grid.adapter!!.itemCount)
        tap(screen.mBinding.tvNext)
        assertTrue(fragments(screen.parentFragmentManager.fragments).none { it is com.galmelix.cmsmobile.ui.fragment.ChooseDeviceFragment })
    }
}
