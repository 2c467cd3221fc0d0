/*
 * Checks the program detail screen, which is opened by name from the programs tab. The tests cover
 * the detail fetch, the single carousel, music that autoplays and toggles, and the detail sheet's
 * device removal and republishing on plan 402. They also check the layout of clock and subtitle
 * modules. Tests that need other data first edit the server's store, either blanking plan
 * playConfig or appending a module to program 451's publishJson. They open the detail only after
 * that, so the screen loads the edited records.
 */
package com.galmelix.cmsmobile.programs

import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.ProgramDetailFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramDetailPopPublishFailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CarouselFragment
import unnamed.WorkInfoLandscapeFragment

class ProgramDetailTest : ProgramsTest() {

    /** Adds [module] to the modules of seed program 451 (欢迎屏轮播). */
    @Suppress("UNCHECKED_CAST")
    private fun addModuleTo451(module: Map<String, Any?>) {
        ((server.store.find("programs", "id", "451")!!["publishJson"] as MutableMap<String, Any?>)["module"] as MutableList<Any?>) += module
    }

    @Test
    fun openingAProgramRendersItLocallyAndPlaysItsMusic() {
        val detail = openDetail(programsTab(), "新品发布")
        // The GET on /program/getProgramDetail/452 shows that the detail is fetched by program id,
        // even though the row is opened by its name.
        assertTrue(server.requests.contains("GET /program/getProgramDetail/452"))
        val screen = fragment<ProgramDetailFragment>(detail)
        assertEquals(1, fragments(screen.parentFragmentManager.fragments).count { it is CarouselFragment })
        assertTrue(texts(detail).contains("轻音乐.mp3"))
        // Music autoplays when the detail opens, so the first tap pauses it and the second resumes
        // it.
        assertEquals(true, screen.mViewModel.musicIsPlay.value)
        tap(screen.mBinding.ivMusicPlay)
        assertEquals(false, screen.mViewModel.musicIsPlay.value)
        tap(screen.mBinding.ivMusicPlay)
        assertEquals(true, screen.mViewModel.musicIsPlay.value)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPlanWithoutPlayConfigurationStillOpensWithItsSheet() {
        // playConfig becomes an empty string on each plan of program 452, and the sheet must still
        // open; it counts as open once its devices tab label is shown.
        server.store.where("plans") { it["programId"] == "452" }.forEach { (it as MutableMap<String, Any?>)["playConfig"] = "" }
        val detail = openDetail(programsTab(), "新品发布")
        tap(fragment<ProgramDetailFragment>(detail).mBinding.tvDetail)
        waitUntil("the sheet") { str(R.string.bindb_tab_devices) in texts(detail) }
    }

    @Test
    fun aWorkShowsItsWorkInfoOverTheOnlyCarousel() {
        val detail = openDetail(programsTab(), "季度总结")
        assertTrue(fragments(fragment<ProgramDetailFragment>(detail).parentFragmentManager.fragments)
            .any { it is WorkInfoLandscapeFragment })
    }

    @Test
    fun detailSheetRemovesDevicesAndRepublishesToFailedOnes() {
        val detail = openDetail(programsTab(), "新品发布")
        tap(fragment<ProgramDetailFragment>(detail).mBinding.tvDetail)
        tapLast(detail, str(R.string.bindb_tab_devices))
        waitUntil("the plan's devices") { texts(detail).contains("展厅长条屏") }
        assertTrue(texts(detail).containsAll(listOf("电梯厅屏", "会议室屏")))
        val snapshot = inItem(detail, "展厅长条屏", R.id.iv_image) as android.widget.ImageView
        waitUntil("the device's snapshot") { snapshot.drawable != null }
        // Tapping the row background selects 展厅长条屏, and device id 6 leaving plan 402's map shows
        // that the confirmed delete reached the store.
        tap(inItem(detail, "展厅长条屏", R.id.view_bg))
        tapLast(detail, str(R.string.delete_devices))
        tapLast(detail, str(android.R.string.ok))
        waitUntil("the device removed") { !devicesOf("402").containsKey("6") }

        tapLast(detail, str(R.string.bindb_tab_publish_failed))
        val failed = fragment<ProgramDetailPopPublishFailFragment>(detail).mBinding.rv
        waitUntil("the failed devices") { failed.adapter?.itemCount == 2 && texts(failed).contains("会议室屏") }
        tap(inItem(failed, "电梯厅屏", R.id.iv_image))
        tapLast(detail, str(R.string.re_publish_program))
        tapLast(detail, str(android.R.string.ok))
        // Only 电梯厅屏 was ticked, so its device 3 moves to 2 while the other failed device, 4, keeps
        // 3; toString lets that value match whether it is stored as a number or as text.
        waitUntil("the republished device") { devicesOf("402")["3"] == 2 }
        assertEquals("3", devicesOf("402")["4"].toString())
    }

    @Test
    fun aClockModuleShowsWholeInItsBox() {
        // Read as fractions of the screen, these values place the type 3 module three quarters
        // across at the top, spanning a quarter of the width and a quarter of the height.
        addModuleTo451(mapOf("type" to "3", "xAxisPer" to "0.750", "yAxisPer" to "0.000", "widthPer" to "0.250", "heightPer" to "0.250"))
        val detail = openDetail(programsTab(), "欢迎屏轮播")
        val clock = viewOf<com.galmelix.cmsmobile.ui.fragment.carousel.TimeView>(detail)
        waitUntil("the time") { clock.hourMinuteView.text.isNotEmpty() }
        // Time, date and weekday each show whole, none cut by the module's box.
        for (line in listOf(clock.hourMinuteView, clock.dateView, clock.weekdayView)) {
            val shown = android.graphics.Rect()
            // The visible rect must exist and match the view's own size; a 200 by 60 line clipped
            // to 200 by 40 would fail the second check.
            assertTrue(line.getGlobalVisibleRect(shown))
            assertEquals(line.width to line.height, shown.width() to shown.height())
        }
    }

    @Test
    fun aSubtitleModuleShowsItsWholeLineInItsBox() {
        addModuleTo451(mapOf("type" to "2", "xAxisPer" to "0.000", "yAxisPer" to "0.850", "widthPer" to "1.000", "heightPer" to "0.150",
            "content" to "巡检字幕欢迎光临", "background" to "#FF0000", "color" to "#FFFFFF", "fontSize" to 28, "speed" to 1))
        val detail = openDetail(programsTab(), "欢迎屏轮播")
        val line = viewOf<android.widget.TextView>(detail) { it.id == R.id.screen_time_subtitle }
        val box = line.parent as android.view.View
        // The line's background fills the box, and its text has the room of its whole line.
        assertEquals(box.width to box.height, line.width to line.height)
        // Height minus both total paddings is the room left for text; for example, 60 px with 10
        // px of padding top and bottom leaves 40, so a text layout taller than 40 fails.
        assertTrue(line.height - line.totalPaddingTop - line.totalPaddingBottom >= line.layout.height)
    }
}
