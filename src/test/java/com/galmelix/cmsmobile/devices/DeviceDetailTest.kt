/*
 * Drives a device's detail page, opened with DeviceScreens.openDetail from the Devices tab,
 * against the devices held in the stub server's store. Each test checks what the page shows, the
 * requests logged in server.requests, and the stored rows read back through device(id). A change
 * to the stored data or to an endpoint path breaks these checks. The tests cover the screenshot
 * and the info sheet with its tabs, refused controls for an offline or sleeping device, deletion,
 * and renaming.
 */
package com.galmelix.cmsmobile.devices

import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.DeviceDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DeviceDetailTest : DeviceScreens() {

    @Test
    fun detailShowsTheInfoSheetWithItsTabs() {
        val detail = openDetail(openDevices(), "大厅竖屏")
        // The page shows its device: name, status and the screenshot loaded from its address.
        assertTrue(texts(detail).containsAll(listOf("大厅竖屏", string(R.string.cms_status_normal))))
        // The screenshot view is read from the fragment's binding. Its drawable only appears once
        // the image has loaded, so the test waits for it before checking the request.
        val screenshot = fragment<DeviceDetailFragment>(detail).mBinding.ivImage
        waitUntil("the screenshot") { screenshot.drawable != null }
        assertTrue(server.requests.contains("GET /files/screen-2-1080x1920.png"))
        assertReachable(screenshot)
        // The detail rows, such as the serial number, only appear once the sheet has fetched the
        // detail of device 2 by its id.
        tapLast(detail, string(R.string.device_info))
        waitUntil("the info sheet") { texts(detail).contains("SN20250002") }
        assertTrue(server.requests.contains("GET /device/list/deviceDetail/2"))
        assertTrue(texts(detail).containsAll(listOf("1.3.5", "A0:2C:36:00:00:02", "Installation", "Status")))
        tapLast(detail, "Installation")
        waitUntil("the installation rows") { shows(detail, "一楼大厅右侧") }
        assertEquals("1080x1920", valueBeside(detail, "Screen resolution"))
        assertEquals("竖屏", valueBeside(detail, "Screen orientation"))
    }

    /** The value that a row of the info sheet shows beside its [label]. */
    private fun valueBeside(activity: android.app.Activity, label: String): String {
        // Takes the last view with the label because the sheet lies over the page. The value is
        // the label's next sibling in the same row, so the layout must keep them side by side and
        // the value must be a TextView, or the cast fails.
        val title = lastWithText(activity, label)
        val row = title.parent as android.view.ViewGroup
        return (row.getChildAt(row.indexOfChild(title) + 1) as android.widget.TextView).text.toString()
    }

    @Test
    fun offlineOrAsleepDeviceIsToldBeforeAnOperation() {
        val main = openDevices()
        val offline = openDetail(main, "会议室屏")
        // Neither control opens a screen: a toast gives the reason, and nextStartedActivity stays
        // null.
        tapLast(offline, string(R.string.bindb_volume))
        assertEquals(string(R.string.text_device_control_offline), toast())
        assertEquals(null, shadowOf(offline).nextStartedActivity)
        // The offline device's page is finished before openDetail taps the list in main again for
        // the sleeping one.
        offline.finish()

        val asleep = openDetail(main, "前台屏")
        tapLast(asleep, string(R.string.brightness))
        assertEquals(string(R.string.text_device_control_dormancy), toast())
        assertEquals(null, shadowOf(asleep).nextStartedActivity)
    }

    @Test
    fun deleteFromTheDetailPage() {
        val detail = openDetail(openDevices(), "展厅长条屏")
        tapLast(detail, string(R.string.delete))
        // Deletion needs the dialog's OK. The stored row then has registerStatus false and is not
        // removed, which is why device(6) can still find it.
        tapLast(detail, "OK")
        waitUntil("the page to close") { detail.isFinishing }
        assertEquals(false, device(6)["registerStatus"])
    }

    @Test
    fun renameFromTheDetailPage() {
        val detail = openDetail(openDevices(), "电梯厅屏")
        tapLast(detail, string(R.string.reset_name))
        // An empty name is refused with a toast, and the stored name stays as it was.
        input(detail, "")
        tapLast(detail, "OK")
        assertEquals(string(R.string.cms_kt_276), toast())
        assertEquals("电梯厅屏", device(3)["name"])
        tapLast(detail, string(R.string.reset_name))
        input(detail, "电梯口")
        tapLast(detail, "OK")
        waitUntil("the new name") { device(3)["name"] == "电梯口" && texts(detail).contains("电梯口") }
        // At most one update request may be logged, so the refused empty name sent none.
        assertFalse(server.requests.count { it.startsWith("PUT /device/list/updateDevice") } > 1)
    }
}
