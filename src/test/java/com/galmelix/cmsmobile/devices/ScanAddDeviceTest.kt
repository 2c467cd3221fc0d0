/*
 * Walks the scan-to-add flow. The scan icon on the Devices page opens the scanner, and each
 * decoded code is fed directly into ScanFragment's result callback. A device code leads to the add
 * screen, where a name is required and a group is picked before the device is bound; device 7 is
 * then checked in the store. An unknown code is refused by the server, a web address opens another
 * screen, and a denied camera permission closes the scanner with a toast.
 */
package com.galmelix.cmsmobile.devices

import android.Manifest
import android.app.Activity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.DeviceFragment
import com.galmelix.cmsmobile.ui.fragment.ScanFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ScanAddDeviceTest : DeviceScreens() {

    private fun openScan(main: Activity): Activity {
        // The scan icon must have a drawable, so a missing image fails here rather than at the
        // tap.
        tap(fragment<DeviceFragment>(main).mBinding.ivScan.also { assertNotNull(it.drawable) })
        return next(main)
    }

    /** The scanner library hands a decoded code to the screen's result callback. */
    private fun scanned(scan: Activity, text: String) {
        // The Result carries only the text and the QR format; raw bytes and result points are
        // null.
        fragment<ScanFragment>(scan).onScanResultCallback(Result(text, null, null, BarcodeFormat.QR_CODE))
        idle()
    }

    @Test
    fun scanCodeBindsTheDeviceUnderANameAndGroup() {
        // Camera permission is granted before the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openDevices()
        val scan = openScan(main)
        scanned(scan, "30007")
        val add = next(scan)
        tapLast(add, string(R.string.bindb_add))
        // Adding without a name is refused with a toast.
        assertEquals(string(R.string.device_name_please_input_text), toast())
        input(add, "新设备")
        tap(add.findViewById(R.id.tv_group))
        waitUntil("the group picker") { shows(add, string(R.string.switch_group)) }
        val picker = viewOf<android.widget.NumberPicker>(add)
        picker.value = picker.displayedValues.indexOf("会议展示区")
        tapLast(add, "OK")
        tapLast(add, string(R.string.bindb_add))
        waitUntil("the success screen") { shadowOf(add).peekNextStartedActivity() != null }
        val done = next(add)
        assertEquals(true, device(7)["registerStatus"])
        assertEquals("新设备", device(7)["name"])
        // 12 is the stored id of the group that was picked by name in the picker.
        assertEquals("12", device(7)["groupId"])
        assertTrue(texts(done).contains(string(R.string.tab_program_apply)))
        tapLast(done, string(R.string.r3_devices_scan_again))
        assertTrue(next(done).javaClass.simpleName.contains("Container"))
    }

    @Test
    fun unknownCodeIsRefusedAndAnAddressOpensTheWebView() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openDevices()
        val scan = openScan(main)
        scanned(scan, "99999")
        val add = next(scan)
        input(add, "新设备")
        tapLast(add, string(R.string.bindb_add))
        waitUntil("the refusal") { toast() == "设备码无效" }
        // device(7) exists in the store unbound, and the refused code leaves it that way.
        assertEquals(false, device(7)["registerStatus"])

        val scan2 = openScan(main)
        scanned(scan2, "https://example.com/page")
        assertTrue(shadowOf(scan2).nextStartedActivity != null)
    }

    @Test
    fun noCameraPermissionToastsAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val main = openDevices()
        val scan = openScan(main)
        // OK closes the dialog and leads to the permission request. The denial is then delivered
        // by calling onRequestPermissionsResult with the recorded request code and permissions.
        tapLast(scan, "OK")
        val asked = shadowOf(scan).lastRequestedPermission
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle(500)
        assertEquals(string(R.string.error_no_camera_permission), toast())
        assertTrue(scan.isFinishing)
    }
}
