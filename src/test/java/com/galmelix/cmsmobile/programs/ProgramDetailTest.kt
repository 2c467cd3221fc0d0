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

    @Test
    fun openingAProgramRendersItLocallyAndPlaysItsMusic() {
        val detail = openDetail(programsTab(), "新品发布")
        assertTrue(server.requests.contains("GET /program/getProgramDetail/452"))
        val screen = fragment<ProgramDetailFragment>(detail)
        assertEquals(1, fragments(screen.parentFragmentManager.fragments).count { it is CarouselFragment })
        assertTrue(texts(detail).contains("轻音乐.mp3"))
        assertEquals(true, screen.mViewModel.musicIsPlay.value)
        tap(screen.mBinding.ivMusicPlay)
        assertEquals(false, screen.mViewModel.musicIsPlay.value)
        tap(screen.mBinding.ivMusicPlay)
        assertEquals(true, screen.mViewModel.musicIsPlay.value)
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
        waitUntil("the republished device") { devicesOf("402")["3"] == 2 }
        assertEquals("3", devicesOf("402")["4"].toString())
    }
}
