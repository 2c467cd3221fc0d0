/*
 * Exercises the device list on the Devices tab. It covers filters by status, group, organisation
 * and program, paging of thirty, the double tap back to the top, and multi-select with delete,
 * rename and move. Each filter is picked from a popup opened with press and checked by names
 * disappearing. The "all" entry then brings back the full list, so each filter starts from every
 * bound device. Results are checked on screen, in the request log, in the parameters of the last
 * list request, and in the stored rows.
 */
package com.galmelix.cmsmobile.devices

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.DeviceFragment
import com.galmelix.cmsmobile.ui.fragment.DeviceListFragment
import com.drake.brv.utils.bindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceListTest : DeviceScreens() {
    /**
     * Names of the bound devices in the store. The unbound device must not appear among them on
     * screen.
     */
    private val bound = listOf("大厅主屏", "大厅竖屏", "电梯厅屏", "会议室屏", "前台屏", "展厅长条屏")

    @Test
    fun listShowsBoundDevicesAndFiltersThem() {
        val main = openDevices()
        assertTrue(texts(main).containsAll(bound))
        assertFalse(texts(main).contains("未绑定设备"))
        assertTrue(server.requests.any { it.startsWith("GET /device/list/listPage") })
        // Each card shows its device's screenshot, loaded from its address; an offline one says so.
        waitUntil("the screenshots") { server.requests.containsAll(listOf("GET /files/screen-1-1920x1080.png", "GET /files/screen-2-1080x1920.png")) }
        assertTrue(texts(main).contains(string(R.string.cms_device_list_item_error_offline)))

        // With the offline status picked and confirmed, the first device disappears and the
        // offline one stays.
        press(main, string(R.string.cms_kt_165))
        tapLast(main, string(R.string.cms_status_offline))
        tapLast(main, string(R.string.bindb_confirm))
        waitUntil("the offline devices") { !texts(main).contains("大厅主屏") }
        assertTrue(texts(main).contains("会议室屏"))

        tapLast(main, string(R.string.all))
        waitUntil("every device again") { texts(main).containsAll(bound) }

        press(main, string(R.string.group))
        // Also waiting for the clickable view's id to be ll_click makes sure the tap lands on the
        // group popup's row and not on another view with the same text.
        waitUntil("the groups") { shows(main, "会议展示区") && clickable(main, "会议展示区").id == R.id.ll_click }
        tapLast(main, "会议展示区")
        waitUntil("the group's devices") { !texts(main).contains("大厅主屏") }
        assertTrue(texts(main).containsAll(listOf("会议室屏", "前台屏", "展厅长条屏")))

        tapLast(main, string(R.string.all))
        waitUntil("every device again") { texts(main).containsAll(bound) }
        press(main, string(R.string.organization))
        waitUntil("the organisations") { shows(main, "华东分部") && clickable(main, "华东分部").id == R.id.ll_item }
        assertTrue(server.requests.contains("GET /org/listTreeOrgs"))
        tapLast(main, "华东分部")
        waitUntil("the organisation's devices") { !texts(main).contains("会议室屏") }
        // The orgId of the latest list request shows that the organisation filter reached the
        // server, not only the shown list.
        assertEquals("101", listParams()["orgId"])
        assertTrue(texts(main).containsAll(listOf("大厅主屏", "大厅竖屏", "电梯厅屏")))

        tapLast(main, string(R.string.all))
        waitUntil("every device again") { texts(main).containsAll(bound) }
        press(main, string(R.string.program_all))
        waitUntil("the programs") { shows(main, "欢迎屏轮播") }
        tapLast(main, "欢迎屏轮播")
        waitUntil("the program's devices") { !texts(main).contains("电梯厅屏") }
        assertEquals("401", listParams()["nowPlanId"])
        assertEquals(listOf("大厅主屏", "大厅竖屏"), texts(main).filter { it in bound })
    }

    /**
     * Looks up the parameters logged with the last exact GET /device/list/listPage entry.
     * server.requests and server.params are indexed alike.
     */
    private fun listParams() = server.params[server.requests.lastIndexOf("GET /device/list/listPage")]

    @Test
    fun pagesOfThirtyUntilTheEndAndDoubleTapToTheTop() {
        // Adds 31 copies of device 1 with ids 101 to 131. With the six bound devices that makes
        // 37, so a page of 30 leaves 7 for the second page.
        for (i in 1..31) {
            server.store.insert("devices", LinkedHashMap(device(1)).apply {
                put("id", "${100 + i}"); put("name", "屏$i"); put("code", "${40000 + i}")
            })
        }
        val main = openDevices()
        val list = fragment<DeviceListFragment>(main)
        assertEquals(30, list.mBinding.rv.bindingAdapter.models!!.size)
        idle(2000)
        list.mBinding.page.autoLoadMore()
        waitUntil("the second page") { list.mBinding.rv.bindingAdapter.models!!.size == 37 }
        // A further load-more after the last page sends no request, so the list request count
        // stays at two.
        list.mBinding.page.autoLoadMore()
        idle(500)
        assertEquals(2, server.requests.count { it.startsWith("GET /device/list/listPage") })

        val rv = list.mBinding.rv
        // The staggered grid reports one first-visible position per span, so the check is whether
        // position 0 is among them.
        fun firstShown() = (rv.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null).toList()
        rv.scrollToPosition(36)
        idle(500)
        assertFalse(0 in firstShown())
        val toolbar = fragment<DeviceFragment>(main).mBinding.toolbar
        // Two toolbar taps in a row scroll the list back to position 0.
        toolbar.performClick()
        toolbar.performClick()
        idle(2000)
        assertTrue(0 in firstShown())
    }

    @Test
    fun deleteAfterConfirm() {
        val main = openDevices()
        select(main, "电梯厅屏", "会议室屏")
        tapLast(main, string(R.string.delete))
        // The confirm text is the format string filled with the number of checked devices, 2 here.
        assertTrue(shows(main, string(R.string.cms_kt_221_1).format(2)))
        tapLast(main, "Cancel")
        // Cancel leaves the device bound.
        assertEquals(true, device(3)["registerStatus"])

        tapLast(main, string(R.string.delete))
        tapLast(main, "OK")
        waitUntil("the list without them") { !texts(main).contains("电梯厅屏") }
        assertEquals(false, device(3)["registerStatus"])
        assertEquals(false, device(4)["registerStatus"])
        assertTrue(texts(main).contains("大厅主屏"))
    }

    @Test
    fun selectAllFromTheToolbar() {
        val main = openDevices()
        longPress(main, "大厅主屏")
        tapLast(main, string(R.string.common_select_all))
        // Select all checks all six bound devices, and the toolbar then offers to undo it.
        assertEquals(6, fragment<DeviceListFragment>(main).mBinding.rv.bindingAdapter.checkedCount)
        assertTrue(shows(main, string(R.string.common_undo_select_all)))
        tapLast(main, string(R.string.delete))
        assertTrue(shows(main, string(R.string.cms_kt_221_1).format(6)))
    }

    @Test
    fun renameInThePopup() {
        val main = openDevices()
        select(main, "前台屏")
        tapLast(main, string(R.string.reset_name))
        // An empty name is refused with the device-name hint as a toast. The popup stays open,
        // because the next name is typed into it without tapping rename again.
        input(main, "")
        tapLast(main, "OK")
        assertEquals(string(R.string.hint_device_name), toast())
        assertEquals("前台屏", device(5)["name"])

        input(main, "接待台")
        tapLast(main, "OK")
        // Scrolls before each check, since the renamed device may be off screen in the grid.
        waitUntil("the new name") { scrollTo(main, "接待台"); texts(main).contains("接待台") }
        assertEquals("接待台", device(5)["name"])
        // The update request carries the device's id in its path, 5 for this device.
        assertTrue(server.requests.contains("PUT /device/list/updateDevice/5"))
    }

    @Test
    fun moveToAGroupCreatedInThePicker() {
        val main = openDevices()
        select(main, "大厅主屏", "大厅竖屏")
        tapLast(main, string(R.string.move))
        waitUntil("the group picker") { shows(main, string(R.string.switch_group)) }
        // The add-group button has no text, so it is found as a clickable ImageView whose parent
        // also shows the NumberPicker.
        tap(viewOf<ImageView>(main) { v -> v.hasOnClickListeners() && shownViews(v.parent as View).any { it is NumberPicker } })
        input(main, "新分组")
        tapLast(main, "OK")
        waitUntil("the new group") { server.store.find("groups", "name", "新分组") != null }
        // The new group must be among the picker's displayed values before it can be chosen by
        // index.
        waitUntil("the picker with it") { viewOf<NumberPicker>(main).displayedValues?.contains("新分组") == true }
        val picker = viewOf<NumberPicker>(main)
        picker.value = picker.displayedValues.indexOf("新分组")
        tapLast(main, "OK")
        waitUntil("the move") { toast() == string(R.string.move_group_success) }
        // The new group's id comes from the store, and both moved devices must carry it as
        // groupId.
        val group = server.store.find("groups", "name", "新分组")!!["id"]
        assertEquals(group, device(1)["groupId"])
        assertEquals(group, device(2)["groupId"])
    }
}
