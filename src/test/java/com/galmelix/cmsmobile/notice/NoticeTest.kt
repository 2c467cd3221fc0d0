/*
 * Drives the notice features on the Programs tab and behind the centre publish button, and checks
 * the server store's notices, their devices and the requests sent. `noticePage` stores notice 601
 * as read and signed so the system-notice popup stays shut, switches the tab's pager to its second
 * page and waits for four loaded rows. `listed` reads the list adapter's models rather than the
 * screen. `row` scrolls to a model's index and climbs to the RecyclerView's direct child.
 * `openDetail`, `more` and `chooseDevices` build on `row` and the popups, and the Before hook
 * empties the static token so each test logs in again.
 */
package com.galmelix.cmsmobile.notice

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.NoticeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NoticeTest : AppTest() {
    /**
     * These four notice texts are matched against the list's models and against `noticeContent` in
     * the store.
     */
    private val holiday = "国庆假期安排：10月1日至7日放假，8日正常上班。"
    private val meeting = "今日下午三点在一楼报告厅召开全体员工大会，请准时参加。"
    private val upkeep = "系统将于本周六22:00至24:00进行维护，届时部分屏幕暂停播放。"
    private val welcome = "欢迎各位领导莅临参观指导！"

    /** A new process: no token in memory from an earlier test's login. */
    @org.junit.Before
    fun forgetLastLogin() {
        // The token is static, so without this reset it would carry over from an earlier test in
        // the same process.
        com.galmelix.baselibrary.base.IBaseApp.token = ""
    }

    private fun notice(id: String) = server.store.find("notices", "id", id)
    /**
     * The read is synchronized on the store because the server may change it from another thread;
     * the device ids keep the store's order and are compared as strings.
     */
    private fun deviceIds(id: String) = synchronized(server.store) { (notice(id)!!["devices"] as List<*>).map { (it as Map<*, *>)["deviceId"].toString() } }

    /** The Programs tab's own views (its search and edit buttons). */
    private fun programTab(main: Activity): unnamed.TabBindingBase =
        androidx.databinding.DataBindingUtil.getBinding(list(main).requireParentFragment().requireView())!!

    private fun ok(activity: Activity) = tap(activity, string(android.R.string.ok))

    /** The main screen on the Programs tab's notice page, the list loaded; the latest system notice was read before, so its popup stays closed. */
    private fun noticePage(): Activity {
        // Notice 601 is marked read with `sign` 1, the state that the popup's no-remind box
        // produces.
        server.store.insert("systemNoticeReads", linkedMapOf<String, Any>("noticeId" to "601", "userId" to "1", "read" to 1, "sign" to 1))
        val main = startLoggedIn()
        tapTab(main, string(R.string.tab_program_publish))
        // A swipe to the Programs tab's second page.
        viewOf<ViewPager2>(main).currentItem = 1
        waitUntil("the notice list") { listed(main).size == 4 }
        return main
    }

    private fun list(main: Activity): NoticeListFragment =
        (main as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NoticeListFragment>().first()

    /** The notice texts of the loaded rows (not only those on screen); none while the page is not made yet. */
    private fun listed(main: Activity): List<String> {
        // Before the page exists, `list` throws or its view is null, and `runCatching` turns both
        // cases into an empty list.
        val rv = runCatching { list(main).view!!.findViewById<RecyclerView>(R.id.rv) }.getOrNull() ?: return emptyList()
        // A model without content shows up as "" instead of null.
        return (rv.adapter as? com.drake.brv.BindingAdapter)?.models.orEmpty()
            .map { (it as unnamed.NoticeItemModel).cmsNoticeInfo.noticeContent ?: "" }
    }

    /** The row of the notice [text], scrolled into view. */
    private fun row(main: Activity, text: String): View {
        val rv = list(main).view!!.findViewById<RecyclerView>(R.id.rv)
        // The row has to be scrolled into view first, because an unbound row has no view to find.
        rv.scrollToPosition(listed(main).indexOf(text))
        idle()
        var v: View = viewWithText(main, text)
        // The climb stops at the RecyclerView's direct child, which is the whole row holding the
        // operator and click views.
        while (v.parent !== rv) v = v.parent as View
        return v
    }

    private fun more(main: Activity, text: String, action: String) {
        // `iv_operator` opens the row's more menu, and `press` then picks the entry with the
        // `action` text.
        tap(row(main, text).findViewById<View>(R.id.iv_operator))
        press(main, action)
    }

    /** The notice's own screen (UploadAnnouncementFragment) with its detail sheet open. */
    private fun openDetail(main: Activity, text: String): Activity {
        tap(row(main, text).findViewById<View>(R.id.rl_click))
        val screen = next(main)
        waitUntil("the detail sheet") {
            // The card is tapped on every poll, so a tap made before the screen could respond is
            // retried until the sheet's offline entry shows.
            tap(screen.findViewById<View>(R.id.card_view))
            texts(screen).contains(string(R.string.main_string_program_offline))
        }
        return screen
    }

    /** The centre button's second entry: the new-notice screen. */
    private fun newNotice(main: Activity = startLoggedIn()): Activity {
        tap(viewOf<com.galmelix.cmsmobile.wight.CmsTabCenterItemView>(main))
        // `optionLayout2` is the notice entry; the permission test hides exactly this entry.
        tap(viewOf<com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup>(main).binding!!.optionLayout2)
        return next(main)
    }

    /** Chooses the devices named [names] in the device picker and confirms. */
    private fun chooseDevices(picker: Activity, vararg names: String) {
        waitUntil("the devices") { names.all { name -> texts(picker).contains(name) } }
        for (name in names) {
            var v: View = viewWithText(picker, name)
            // From the device name, the climb goes up to the first ancestor that holds an
            // `rl_selector` checkbox.
            while (v.findViewById<View>(R.id.rl_selector) == null) v = v.parent as View
            tap(v.findViewById<View>(R.id.rl_selector))
        }
        tap(picker.findViewById<View>(R.id.confirm))
        // The picker's confirm is followed by a dialog whose confirm button is the last view with
        // that text.
        tapLast(picker, string(R.string.bindb_confirm))
    }

    @Test
    fun listShowsNoticesFiltersByStatusAndSearches() {
        val main = noticePage()
        // The models come in the server's order, and all four load even though not all are on
        // screen.
        assertEquals(listOf(holiday, welcome, upkeep, meeting), listed(main))
        assertTrue(texts(main).contains(holiday))
        // The first TextView of `choose_view` opens the status filter; filtering on the chosen
        // status leaves only `welcome`.
        press(shownViews(list(main).view!!.findViewById(R.id.choose_view)).first { it is android.widget.TextView })
        tapLast(main, string(R.string.cms_mobile_ytbwg))
        tapLast(main, string(R.string.bindb_confirm))
        waitUntil("the stopped notices") { listed(main) == listOf(welcome) }

        // The search button belongs to the Programs tab and opens its own search screen.
        tap(programTab(main).tvSearch)
        val search = next(main)
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("维护")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the search result") { texts(search).contains(upkeep) }
        assertFalse(texts(search).contains(holiday))
    }

    @Test
    fun noticeOpensOnItsScreenWithDetailSheet() {
        val main = noticePage()
        val screen = openDetail(main, upkeep)
        val shown = texts(screen)
        // The text shows at least twice on this screen: once in the scrolling text and once in the
        // detail sheet.
        assertTrue(shown.count { it == upkeep } >= 2)
        assertTrue(shown.containsAll(listOf("36", "80")))
        assertTrue(shown.containsAll(listOf(string(R.string.notice_detail_creator), string(R.string.bindb_notice_font_size), string(R.string.bindb_notice_font_color))))
        // It plays forever, so the sheet has no start and end rows.
        assertFalse(shown.contains(string(R.string.bindb_notice_start)))
        val scroller = screen.findViewById<View>(R.id.scroll_text_view)
        assertTrue(scroller.isShown)
        // The scrolling text sits centred in its frame.
        assertEquals(android.view.Gravity.CENTER, (scroller.layoutParams as android.widget.FrameLayout.LayoutParams).gravity)
    }

    @Test
    fun detailSheetRemovesDevices() {
        val main = noticePage()
        val screen = openDetail(main, upkeep)
        tapLast(screen, string(R.string.bindb_tab_devices))
        waitUntil("the notice's devices") { texts(screen).contains("展厅长条屏") }
        var v: View = viewWithText(screen, "展厅长条屏")
        // The climb goes up from the device name to the row that holds its `iv_image` selector.
        while (v.findViewById<View>(R.id.iv_image) == null) v = v.parent as View
        tap(v.findViewById<View>(R.id.iv_image))
        tap(screen, string(R.string.main_string_program_make_sure))
        ok(screen)
        // Once device 1 is removed, notice 502 keeps only device 4.
        waitUntil("the device removed") { deviceIds("502") == listOf("4") }
    }

    /** A notice with failed devices opens from its status with the sheet on the failed devices. */
    @Test
    fun failedDevicesRepublish() {
        val main = noticePage()
        // Device 4 is set to online in the store before the failed-devices screen opens.
        server.store.find("devices", "id", "4")!!["deviceStatus"] = "ONLINE"
        // Tapping the row's status area `cl_play` opens the notice's screen with its pager on the
        // failed-devices page, index 2.
        tap(row(main, upkeep).findViewById<View>(R.id.cl_play))
        val screen = next(main)
        waitUntil("the failed devices") {
            shownViews(screen.window.decorView).any { it is ViewPager2 && it.currentItem == 2 } && texts(screen).contains("会议室屏")
        }
        var v: View = viewWithText(screen, "会议室屏")
        while (v.findViewById<View>(R.id.layout_item) == null) v = v.parent as View
        tap(v.findViewById<View>(R.id.layout_item))
        tap(screen, string(R.string.main_string_program_republish))
        ok(screen)
        waitUntil("the device republished") {
            (notice("502")!!["devices"] as List<*>).map { it as Map<*, *> }.first { it["deviceId"] == "4" }["publishStatus"].toString() == "2"
        }
    }

    @Test
    fun takeOfflineFromSheetAndNotTwice() {
        val main = noticePage()
        val screen = openDetail(main, meeting)
        tap(screen, string(R.string.main_string_program_offline))
        ok(screen)
        // Taking the notice offline sets `noticeStatus` 5 on the server, and the row's label
        // changes to `poll_stop`.
        waitUntil("the notice offline") { notice("501")!!["noticeStatus"] == 5 }
        waitUntil("the row relabelled") { texts(row(main, meeting)).contains(string(R.string.poll_stop)) }

        val again = openDetail(main, welcome)
        val before = server.requests.size
        tap(again, string(R.string.main_string_program_offline))
        // `welcome` is already stopped, so its offline entry opens no confirmation and sends no
        // request.
        assertFalse(texts(again).contains(string(android.R.string.ok)))
        assertEquals(before, server.requests.size)
    }

    @Test
    fun deleteOneAndSeveral() {
        val main = noticePage()
        more(main, meeting, string(R.string.delete))
        ok(main)
        waitUntil("the notice deleted") { notice("501") == null && !listed(main).contains(meeting) }

        // The edit button puts the list into multi-select, where `rl_click` checks a row instead
        // of opening it.
        tap(programTab(main).ivEdit)
        tap(row(main, holiday).findViewById<View>(R.id.rl_click))
        tap(row(main, welcome).findViewById<View>(R.id.rl_click))
        // The action bar is found as the first shown view whose data binding is an
        // OperateAttachBinding.
        val bar = shownViews(main.window.decorView).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? unnamed.OperateAttachBinding
        }
        tap(bar.deleteView)
        ok(main)
        // Both checked notices are deleted together, and only `upkeep` stays listed.
        waitUntil("both deleted") { notice("504") == null && notice("503") == null && listed(main) == listOf(upkeep) }
    }

    @Test
    fun copyMakesAnUnassignedNotice() {
        val main = noticePage()
        more(main, upkeep, string(R.string.copy_to))
        ok(main)
        waitUntil("the copy listed") { listed(main).size == 5 }
        // The copy is a second notice in the store with the same content.
        assertEquals(2, server.store.table("notices").count { it["noticeContent"] == upkeep })
    }

    @Test
    fun createNoticeAndPublishToDevices() {
        val main = startLoggedIn()
        val setting = newNotice(main)
        tap(setting.findViewById<View>(R.id.card_view))
        // Going on with empty content is refused with a toast, and the device picker does not
        // open.
        assertTrue(toasts().contains(string(R.string.display_content_cant_be_empty)))

        // The content field is found by its hint text.
        type(setting, string(R.string.bindb_notice_content_hint), "会议改到四点")
        tap(setting.findViewById<View>(R.id.card_view))
        chooseDevices(setting, "大厅主屏")
        waitUntil("the notice stored") {
            // The new notice counts as stored once its content and its single device, id 1, are
            // both saved.
            server.store.table("notices").any { it["noticeContent"] == "会议改到四点" && deviceIds(it["id"].toString()) == listOf("1") }
        }
        // Once published, the setting screen finishes and the new notice heads the list.
        waitUntil("the picker closed and the new notice listed") { setting.isFinishing && listed(main).firstOrNull() == "会议改到四点" }
    }

    @Test
    fun noticeEntryNeedsNoticePermission() {
        (server.store.find("users", "username", "admin")!!["permissionSet"] as MutableList<*>).remove("device:notice")
        val main = startLoggedIn()
        tap(viewOf<com.galmelix.cmsmobile.wight.CmsTabCenterItemView>(main))
        val entries = viewOf<com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup>(main).binding!!
        assertTrue(entries.optionLayout1.isShown)
        assertFalse(entries.optionLayout2.isShown)
    }

    @Test
    fun userWithoutPermissionsGetsNoPublishMenu() {
        val main = startLoggedIn("guest")
        tap(viewOf<com.galmelix.cmsmobile.wight.CmsTabCenterItemView>(main))
        // A user with no publish permissions gets the `valid_permission_3` toast, and no popup
        // opens.
        assertTrue(toasts().contains(string(R.string.valid_permission_3)))
        assertTrue(shownViews(main.window.decorView).none { it is com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup })
    }

    @Test
    fun endBeforeStartIsRefused() {
        val setting = newNotice()
        // The start-date cell is hidden until a play mode that uses dates is chosen.
        assertFalse(setting.findViewById<View>(R.id.cell_start_date).isShown)
        tap(setting.findViewById<View>(R.id.cell_play_mode))
        // Setting the play-mode picker to value 1 and confirming makes the date cells appear.
        viewOf<android.widget.NumberPicker>(setting).value = 1
        ok(setting)
        assertTrue(texts(setting).contains(string(R.string.cms_base_kt_41)))
        tap(setting.findViewById<View>(R.id.cell_start_date))
        // The start is moved two steps later while the end stays at its default, so the end falls
        // before the start and is refused.
        viewOf<android.widget.NumberPicker>(setting).value += 2
        ok(setting)
        tap(setting.findViewById<View>(R.id.cell_end_date))
        ok(setting)
        assertTrue(toasts().contains(string(2131820817)))
    }

    @Test
    fun editNoticeFromItsDetail() {
        val main = noticePage()
        more(main, holiday, string(R.string.change_device))
        val setting = next(main)
        // The edit screen is reached from the `change_device` entry and starts with the notice's
        // current content.
        waitUntil("the notice filled in") { viewOf<EditText>(setting).text.toString() == holiday }
        viewOf<EditText>(setting).setText("国庆放假七天")
        tap(setting.findViewById<View>(R.id.card_view))
        val picker = setting
        chooseDevices(picker, "大厅竖屏")
        // Saving replaces both the content and the device list of notice 504.
        waitUntil("the notice updated") { notice("504")!!["noticeContent"] == "国庆放假七天" && deviceIds("504") == listOf("2") }
    }

    @Test
    fun addDevicesToNotice() {
        val main = noticePage()
        more(main, upkeep, string(R.string.device_insert_later))
        val picker = next(main)
        chooseDevices(picker, "大厅主屏")
        // The picked device, id 1, is added after the notice's existing devices 6 and 4, in that
        // order.
        waitUntil("the device added") { deviceIds("502") == listOf("6", "4", "1") }
    }
}
