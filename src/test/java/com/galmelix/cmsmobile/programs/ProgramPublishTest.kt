/*
 * Tests the program editor and the device choice that publishes from it. New programs come from
 * the centre button's popup, and existing ones from a row's menu. Materials and music are picked
 * in a library activity inside nextForResult. Each settings cell opens a sheet or a wheel dialog,
 * which pick turns and confirms. Assertions read the editor view model's httpData and, after
 * publishing, the server store's plan and its program's publishJson. A refusal shows up as a sheet
 * that stays added, no started activity, or no ChooseDeviceFragment and no device request.
 */
package com.galmelix.cmsmobile.programs

import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup
import android.widget.NumberPicker
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditPlayDateFragment
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditRepeatFragment
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditSpaceTimeFragment
import com.galmelix.cmsmobile.wight.CmsTabCenterItemView
import com.galmelix.school_bu.common_work.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class ProgramPublishTest : ProgramsTest() {

    /** The program editor of a new program, opened from the centre button's publish popup. */
    private fun newProgramEditor(): android.app.Activity {
        val main = startLoggedIn()
        tap(viewOf<CmsTabCenterItemView>(main))
        // optionLayout1 of the popup starts the editor for a new program, which next then returns.
        tap(viewOf<PublishBottomPopup>(main).binding!!.optionLayout1)
        return next(main)
    }

    @Test
    fun publishANewProgramFromTheCentreButtonWithLibraryMaterialsAndTheEditorsSettings() {
        val editor = newProgramEditor()
        val grid = fragment<ProgramPublishFragment>(editor).mBinding.recyclerView
        // Child 0 is the add tile, so after one image comes back the grid holds that image plus
        // the tile, hence 2.
        tap(grid.getChildAt(0).findViewById(com.galmelix.cmsmobile.R.id.cl_item))
        nextForResult(editor) { library ->
            waitUntil("the image folders") { texts(library).contains("活动图片") }
            tap(inItem(library, "活动图片", com.galmelix.cmsmobile.R.id.checkbox))
            waitUntil("the folder's images") { texts(library).contains("大厅欢迎图.png") }
            tap(inItem(library, "大厅欢迎图.png", com.galmelix.cmsmobile.R.id.cbItem))
            tap(fragment<com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment>(library).mBinding.cardView)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        val screen = fragment<ProgramPublishFragment>(editor).mBinding
        tap(screen.cellSpace)
        // The interval typed here is what the first screen's first material carries as time 15 in
        // publishJson.
        viewOf<android.widget.EditText>(editor).setText("15")
        tap(fragment<PublishEditSpaceTimeFragment>(editor).mBinding.tvOpt)
        tap(screen.cellPlayTime)
        // Wheel index 1 of play time is the mode that shows the date and repeat cells, and it is
        // stored as playMode 1; index 0 hides those cells, as the refusal test checks.
        pick(editor, 1)
        // Using next year keeps the chosen dates ahead of today whenever the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        tap(screen.cellPlayDate)
        val dates = fragment<PublishEditPlayDateFragment>(editor).mBinding
        tap(dates.cellStart)
        // Three wheels take year, month and day; the start is stored at 00:00:00 and the end at
        // 23:59:59 of its day.
        pick(editor, year, 3, 2)
        tap(dates.cellEnd)
        pick(editor, year, 3, 31)
        tap(dates.tvOpt)
        tap(screen.cellLooperTime)
        val repeat = fragment<PublishEditRepeatFragment>(editor).mBinding
        tap(repeat.cellEnd)
        // On the repeat sheet, the first wheel picks the repeat kind: 1 gives week, saved here
        // with Monday to Friday, and 2 gives month in the refusal test.
        pick(editor, 1)
        tap(repeat.cellStart)
        // Four wheels set the start hour and minute, then the end hour and minute, so 8, 30, 18, 0
        // gives 08:30:00 to 18:00:00.
        pick(editor, 8, 30, 18, 0)
        tap(repeat.tvOpt)
        tap(screen.cellType)
        pick(editor, 1)
        tap(screen.cellLike)
        pick(editor, 1)
        // Turning this switch on is stored as showWorkInfo 1 in the plan's first play config.
        tap(screen.cellWorkInfo.slideSwitch)
        tap(screen.chooseVoice)
        nextForResult(editor) { library ->
            waitUntil("the audio folders") { texts(library).contains("背景音乐") }
            tap(inItem(library, "背景音乐", com.galmelix.cmsmobile.R.id.checkbox))
            waitUntil("the folder's audio") { texts(library).contains("轻音乐.mp3") }
            tap(inItem(library, "轻音乐.mp3", com.galmelix.cmsmobile.R.id.cbItem))
            tap(fragment<com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment>(library).mBinding.cardView)
        }
        tap(screen.tvNext)
        // 前台屏 is device 5, which the new plan then holds with value 2.
        chooseDevices(editor, "前台屏")
        // The plans table grows to six, so the new plan is read as its last entry.
        waitUntil("the published plan") { server.store.table("plans").size == 6 }
        val plan = server.store.table("plans").last()
        assertTrue(plan["name"].toString().startsWith(str(R.string.cms_kt_190)))
        assertEquals(mapOf("5" to 2), devicesOf(plan["id"].toString()))
        waitUntil("the editor closed") { editor.isFinishing }
        assertEquals(listOf(1, 1, 1, "$year-03-02 00:00:00", "$year-03-31 23:59:59"),
            listOf("playMode", "playStrategy", "planPreference", "startDatetime", "endDatetime").map { plan[it] })
        val config = (plan["playConfig"] as List<*>)[0] as Map<*, *>
        assertEquals(listOf("week", listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday"), "08:30:00", "18:00:00", 1),
            listOf("type", "week", "startTime", "endTime", "showWorkInfo").map { config[it] })
        val json = org.json.JSONObject(server.store.find("programs", "id", plan["programId"])!!["publishJson"].toString())
        assertEquals(15, json.getJSONArray("screens").getJSONObject(0).getJSONArray("materials").getJSONObject(0).getInt("time"))
        assertEquals("轻音乐.mp3", json.getJSONObject("bgm").getString("name"))
    }

    @Test
    fun aWorkFromThePublicLibraryIsAddedToTheProgram() {
        val editor = newProgramEditor()
        val grid = fragment<ProgramPublishFragment>(editor).mBinding.recyclerView
        tap(grid.getChildAt(0).findViewById(com.galmelix.cmsmobile.R.id.cl_item))
        // Tab 1 of the library holds the public works, which are confirmed through their
        // container's own card.
        nextForResult(editor) { library ->
            tap(viewOf<com.google.android.material.tabs.TabLayout>(library).getTabAt(1)!!.view)
            waitUntil("the public works") { texts(library).contains("山水长卷") }
            tap(inItem(library, "山水长卷", com.galmelix.cmsmobile.R.id.cbItem))
            tap(fragment<com.galmelix.cmsmobile.ui.fragment.SelectPublicMaterialContainerFragment>(library).mBinding.cardView)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        assertTrue(texts(editor).contains("山水长卷"))
    }

    @Test
    fun anEndBeforeTheStartAndRepeatDaysOutsideTheRangeAreRefused() {
        val editor = newProgramEditor()
        val screen = fragment<ProgramPublishFragment>(editor)
        tap(screen.mBinding.cellPlayTime)
        pick(editor, 1)
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        tap(screen.mBinding.cellPlayDate)
        val dates = fragment<PublishEditPlayDateFragment>(editor)
        tap(dates.mBinding.cellStart)
        pick(editor, year, 3, 10)
        tap(dates.mBinding.cellEnd)
        // An end on the 5th, before a start on the 10th, is not taken: no text shows that date,
        // and confirming leaves the sheet open.
        pick(editor, year, 3, 5)
        assertTrue(texts(editor).none { it.contains("$year-03-05") })
        tap(dates.mBinding.tvOpt)
        assertTrue(dates.isAdded)
        tap(dates.mBinding.cellEnd)
        pick(editor, year, 3, 20)
        tap(dates.mBinding.tvOpt)
        // Once the end moves to the 20th it is accepted and stored as the last second of that day.
        assertEquals("$year-03-20 23:59:59", screen.mViewModel.httpData.endDatetime)

        tap(screen.mBinding.cellLooperTime)
        val repeat = fragment<PublishEditRepeatFragment>(editor)
        tap(repeat.mBinding.cellEnd)
        pick(editor, 2)
        tap(repeat.mBinding.cellStart)
        pick(editor, 9, 0, 17, 0)
        // A month repeat with no day ticked is not saved, and day 31 alone is refused too, since
        // it never falls between 10 and 20 March; ticking 15 lets the sheet save, keeping both
        // days.
        tap(repeat.mBinding.tvOpt)
        assertTrue(repeat.isAdded)
        tap(inItem(repeat.requireView(), "31", com.galmelix.cmsmobile.R.id.tvText))
        tap(repeat.mBinding.tvOpt)
        assertTrue(repeat.isAdded)
        tap(inItem(repeat.requireView(), "15", com.galmelix.cmsmobile.R.id.tvText))
        tap(repeat.mBinding.tvOpt)
        assertEquals(listOf("month", setOf(15, 31), "09:00:00"), screen.mViewModel.httpData.run { listOf(dateType, month.toSet(), startTime) })

        tap(screen.mBinding.cellPlayTime)
        pick(editor, 0)
        assertTrue(!screen.mBinding.cellPlayDate.isShown && !screen.mBinding.cellLooperTime.isShown)
    }

    /** Turns the shown wheels to [values] in order, each told to its listener as a scroll ends, and confirms. */
    private fun pick(activity: android.app.Activity, vararg values: Int) {
        // Wheels are taken in the order they appear under the decor view, so each value's index
        // picks its wheel.
        val wheels = shownViews(activity.window.decorView).filterIsInstance<NumberPicker>()
        values.forEachIndexed { i, value ->
            val old = wheels[i].value
            wheels[i].value = value
            // Setting value directly does not notify a NumberPicker's listener, so the shadow's
            // listener is called by hand with the old and new value to reach the editor.
            shadowOf(wheels[i]).onValueChangeListener?.onValueChange(wheels[i], old, value)
        }
        tapLast(activity, activity.getString(android.R.string.ok))
    }

    @Test
    fun editAProgramFromItsRowAndChooseNewDevices() {
        val main = programsTab()
        tap(row(main, "节日海报").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        // The editor is not started at once, so the test polls for it before next takes it.
        waitUntil("the editor") { shadowOf(main).peekNextStartedActivity() != null }
        val editor = next(main)
        assertEquals("节日海报", fragment<ProgramPublishFragment>(editor).mViewModel.httpData.name)
        tap(fragment<ProgramPublishFragment>(editor).mBinding.tvNext)
        chooseDevices(editor, "大厅主屏")
        waitUntil("the updated plan") { devicesOf("404").isNotEmpty() }
        // Plan 404 now holds device 1 at value 2 and the plan count stays at five, so the edit
        // updates the plan instead of adding one.
        assertEquals(mapOf("1" to 2), devicesOf("404"))
        assertEquals(5, server.store.table("plans").size)
        // The poster keeps its own play time.
        val json = server.store.find("programs", "id", "454")!!["publishJson"].toString()
        // The regex collects each material's time that comes directly before a duration key; a
        // single 15 means only the one material was published.
        assertEquals(listOf("15"), Regex("\"time\":(\\d+),\"duration\"").findAll(json).map { it.groupValues[1] }.toList())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun editingAProgramWithoutPlansKeepsItsMusicAndMaterials() {
        val main = programsTab()
        fun publishJson(id: String) = server.store.find("programs", "id", id)!!["publishJson"] as MutableMap<String, Any?>
        // Program 454 borrows 452's music so the editor has a bgm to restore even without any
        // plan.
        publishJson("454")["bgm"] = publishJson("452")["bgm"]
        server.store.remove("plans", "programId", "454") // the row is listed; the program has no plan now
        tap(row(main, "节日海报").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        waitUntil("the editor") { shadowOf(main).peekNextStartedActivity() != null }
        val editor = fragment<ProgramPublishFragment>(next(main))
        assertEquals("轻音乐", editor.mViewModel.voice.value?.filename)
        assertTrue(editor.mViewModel.chooseMaterial.isNotEmpty())
    }

    @Test
    fun editIsRefusedForAProgramWithItsOwnSize() {
        val main = programsTab()
        tap(row(main, "周末促销").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        waitUntil("the detail request") { server.requests.contains("GET /program/getProgramDetail/453") }
        // Program 453's detail is fetched first, and after a short idle no activity has started,
        // so the refusal follows that detail.
        idle(100)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun addingDevicesNeedsTheAuditPermission() {
        // The guest login lacks the audit permission, so adding devices starts nothing.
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
        // The added device 5 joins devices 1 and 2, which plan 401 already held.
        assertEquals(setOf("1", "2", "5"), devicesOf("401").keys)
    }

    @Test
    fun aTakenNameIsRefusedAndNoMaterialsOpenNoDeviceChoice() {
        val editor = newProgramEditor()
        val screen = fragment<ProgramPublishFragment>(editor)
        tap(screen.mBinding.cellName)
        val naming = fragment<com.galmelix.cmsmobile.ui.fragment.publish.PublishEditNameFragment>(editor)
        naming.mBinding.etName.setText("欢迎屏轮播")
        tap(naming.mBinding.tvOpt)
        // The taken name triggers a checkName request, after which the naming sheet must stay
        // open.
        waitUntil("the name check") { server.requests.contains("POST /plan/list/checkName") }
        idle(100)
        assertTrue(naming.isAdded)
        naming.mBinding.etName.setText("新节目")
        tap(naming.mBinding.tvOpt)
        waitUntil("the name taken over") { screen.mViewModel.httpData.name == "新节目" }

        tap(screen.mBinding.tvNext)
        // With no materials chosen, next neither opens the device choice nor requests any /device
        // path.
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
        // The edited program starts with one material and the add tile; deleting the material
        // leaves only the tile, and next then opens no device choice.
        tap(grid.getChildAt(0).findViewById(com.galmelix.cmsmobile.R.id.iv_delete))
        assertEquals(1, grid.adapter!!.itemCount)
        tap(screen.mBinding.tvNext)
        assertTrue(fragments(screen.parentFragmentManager.fragments).none { it is com.galmelix.cmsmobile.ui.fragment.ChooseDeviceFragment })
    }

    @Test
    fun eachResolutionChosenInTheEditorIsPublished() {
        val main = programsTab()
        tap(row(main, "节日海报").findViewById(com.galmelix.cmsmobile.R.id.iv_more))
        tapLast(main, str(R.string.change_device))
        waitUntil("the editor") { shadowOf(main).peekNextStartedActivity() != null }
        val editor = next(main)
        val screen = fragment<ProgramPublishFragment>(editor)
        // Sizes follow the wheel's order, so index i must yield size i; for example, index 4 gives
        // 2160 by 5120, and the last one, 5120 by 2160, is what gets published.
        val sizes = listOf(1080 to 1920, 1920 to 1080, 2160 to 3840, 3840 to 2160, 2160 to 5120, 5120 to 2160)
        sizes.forEachIndexed { i, size ->
            tap(screen.mBinding.cellResolution)
            pick(editor, i)
            val program = screen.mViewModel.httpData.programVO
            assertEquals(size, program.resolutionWidth to program.resolutionHeight)
        }
        tap(screen.mBinding.tvNext)
        chooseDevices(editor, "大厅主屏")
        waitUntil("the updated plan") { devicesOf("404").isNotEmpty() }
        val program = server.store.find("programs", "id", "454")!!
        // Values go through Number so that a stored Int and a stored Double compare alike.
        assertEquals(listOf(5120, 2160), listOf(program["resolutionWidth"], program["resolutionHeight"]).map { (it as Number).toInt() })
    }

    @Test
    fun thePickerShowsAConvertingDocumentUntickedBesideAConvertedOne() {
        val editor = newProgramEditor()
        val grid = fragment<ProgramPublishFragment>(editor).mBinding.recyclerView
        tap(grid.getChildAt(0).findViewById(com.galmelix.cmsmobile.R.id.cl_item))
        nextForResult(editor) { library ->
            tap(fragment<com.galmelix.cmsmobile.ui.fragment.FolderContainerFragment>(library).mBinding.tabLayout.getTabAt(2)!!.view)
            waitUntil("the document folders") { texts(library).contains("制度文档") }
            tap(inItem(library, "制度文档", com.galmelix.cmsmobile.R.id.checkbox))
            waitUntil("the folder's documents") { texts(library).contains("季度报告.pdf") }
            // The converting document's row shows the doing text with three dots, and tapping that
            // row must not tick it, while the converted handbook is ticked.
            val status = str(R.string.default_document_material_doing) + "..."
            assertTrue(texts(inItem(library, "季度报告.pdf", com.galmelix.cmsmobile.R.id.item_contain)).contains(status))
            tap(inItem(library, "季度报告.pdf", com.galmelix.cmsmobile.R.id.item_contain))
            tap(inItem(library, "员工手册.pdf", com.galmelix.cmsmobile.R.id.cbItem))
            tap(fragment<com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment>(library).mBinding.cardView)
        }
        // The handbook's three pages and the add tile.
        assertEquals(4, grid.adapter!!.itemCount)
    }
}
