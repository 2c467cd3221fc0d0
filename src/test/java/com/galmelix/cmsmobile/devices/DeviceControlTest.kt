/*
 * Drives each device-control screen the way a user does and checks the toast shown together with
 * what the server recorded. These screens cover reboot, sleep and wake, volume, brightness, safe
 * lock, cache cleaning, upgrade, power schedule and screenshots. A screen for one device is
 * reached through that device's detail page, and one for several through the list's multi-select;
 * both helpers return the activity that was started next. Checks read server.requests, the
 * method-and-path lines the server saw, and the commands table filtered by device id. Timed
 * behaviour such as polling is driven by moving the main-looper clock with idle, while waitUntil
 * gives the HTTP threads real time to finish.
 */
package com.galmelix.cmsmobile.devices

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlBrightnessFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlOnOffFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlSafeLockFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlScreenShotFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlVolumeFragment
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

class DeviceControlTest : DeviceScreens() {

    /** The control screen of [operation] for one device, opened from its detail page, its settings loaded. */
    private fun controlOne(name: String, id: Int, operation: Int,
                           loads: String? = "GET /device/list/devicePropForControl/$id"): Activity {
        // The operation is tapped by its label drawn last, so a menu item drawn over the detail
        // page wins over the same text behind it.
        val detail = openDetail(openDevices(), name)
        tapLast(detail, string(operation))
        val control = next(detail)
        // A null loads skips the wait, as the screenshot screen does; otherwise the wait lasts
        // until the server has logged exactly that request line, by default the device's
        // control-properties fetch.
        if (loads != null) waitUntil("the device's settings") { server.requests.contains(loads) }
        // Runs main-thread work falling due within the next 200 ms, after the awaited request has
        // arrived.
        idle(200)
        return control
    }

    /** The control screen of [operation] for several devices, opened from the list's multi-select. */
    private fun controlSeveral(operation: Int, vararg names: String): Activity {
        val main = openDevices()
        // Selects the named devices in the list, then presses the operation's label drawn last,
        // over the list's own texts.
        select(main, *names)
        tapLast(main, string(operation))
        // The multi-device control screen is whatever activity the list started last.
        return next(main)
    }

    /** The commands the server got for a device, oldest first. */
    private fun commands(id: Int) = server.store.table("commands").filter { it["deviceId"] == "$id" }.map { it["command"] }

    /** Drags [bar] to [percent] of its height, as a finger does. */
    private fun slide(bar: View, percent: Int) {
        assertReachable(bar)
        // The touch lands at the bar's horizontal middle, and y counts from the top, so percent is
        // measured from the bottom: 70 on a 200 px bar gives y = 200*30/100 = 60.
        val x = bar.width / 2f
        val y = bar.height * (100 - percent) / 100f
        // Both events share one timestamp, giving a tap at the target point without movement.
        val now = SystemClock.uptimeMillis()
        // Only down and up are sent with no move between them, so the test relies on the bar
        // taking its value from the touched point.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Taps the switch of a labelled row until it shows [on]. */
    private fun switchTo(row: CmsCustomLabelSwitch, on: Boolean) {
        // Taps only on a mismatch, so asking for the state already shown sends no tap and moves no
        // clock.
        if (row.isChecked != on) tap(row.slideSwitch)
    }

    @Test
    fun rebootOneAndSeveral() {
        val one = controlOne("大厅主屏", 1, R.string.restart)
        tapLast(one, string(R.string.doitDeviceManagementTitle))
        waitUntil("the toast") { toast() == string(R.string.devicecontrol_reboot_toast) }
        // Only one reboot command is stored for device 1, so the confirm tap sent it once.
        assertEquals(listOf("SA_SYSTEM_REBOOT"), commands(1))
    }

    @Test
    fun rebootSeveralSkipsTheOfflineOne() {
        val several = controlSeveral(R.string.restart, "大厅竖屏", "会议室屏")
        tapLast(several, string(R.string.doitDeviceManagementTitle))
        waitUntil("the toast") { toast() == string(R.string.devicecontrol_reboot_toast) }
        assertEquals(listOf("SA_SYSTEM_REBOOT"), commands(2))
        // Device 4 has no stored command while device 2 has one, so the batch left device 4 out.
        assertEquals(emptyList<Any>(), commands(4))
    }

    @Test
    fun sleepPollsUntilTheDeviceIsAsleep() {
        val one = controlOne("大厅主屏", 1, R.string.he_hibernation)
        tapLast(one, string(R.string.devicecontrol_dormancy_btngive))
        waitUntil("the device asleep") { toast() == string(R.string.devicecontrol_dormancy_toast) }
        assertEquals(1, device(1)["isDormancy"])
        // The status poll is a PUT to deviceControlForAwaken ending in the device id, used after
        // sleep as after wake.
        assertTrue(server.requests.any { it.startsWith("PUT /device/list/deviceControlForAwaken/") && it.endsWith("/1") })
    }

    @Test
    fun wakePollTimesOutWhenTheDeviceStaysAsleep() {
        val one = controlOne("前台屏", 5, R.string.standby)
        // The device takes the command but stays asleep: every status poll answers dormant.
        val asleep = AtomicBoolean(true)
        // A background thread rewrites isDormancy to 1 every 2 ms, so any wake the server applies
        // is undone before the next poll reads it.
        val sleeper = thread { while (asleep.get()) { (device(5) as MutableMap<String, Any?>)["isDormancy"] = 1; Thread.sleep(2) } }
        tapLast(one, string(R.string.devicecontrol_awaken_btngive))
        // Each check also moves the clock 3 s so the next poll falls due. Thirty polls take about
        // 90 s of looper time, and the real-time limit is raised to 60 s for the HTTP round trips.
        waitUntil("the timeout after 30 polls, 3 s apart", 60_000) {
            idle(3000)
            toast() == string(R.string.devicecontrol_timeout_toast)
        }
        // Stops and joins the rewriting thread before counting, so it cannot run on into later
        // tests.
        asleep.set(false)
        sleeper.join()
        // Exactly 30 status polls were made, showing that polling stopped at that count.
        assertEquals(30, server.requests.count { it.startsWith("PUT /device/list/deviceControlForAwaken/") })
        // No ProgressBar stays shown once the timeout toast has appeared.
        assertFalse(shownViews(one.window.decorView).any { it is ProgressBar })
    }

    @Test
    fun wakeRefusedLeavesTheCardToTryAgain() {
        val one = controlOne("前台屏", 5, R.string.standby)
        // Marks device 5 offline in the server's store after the screen has loaded, so the wake
        // command that follows meets a refusal.
        server.store.table("devices").first { it["id"] == "5" }.put("deviceStatus", "OFFLINE")
        for (n in 1..2) {
            tapLast(one, string(R.string.devicecontrol_awaken_btngive))
            // Counts refusals over every toast shown in the test and waits for the n-th, because
            // toast history is never cleared.
            waitUntil("the refusal") { toasts().count { it == "设备离线，指令未送达" } == n }
            // Moves the clock 3.5 s before the next try, which must still reach the server.
            idle(3500)
        }
        // Both tries reached the server as remoteCommand, and neither refusal was followed by a
        // status poll.
        assertEquals(2, server.requests.count { it == "PUT /device/list/remoteCommand" })
        assertEquals(0, server.requests.count { it.startsWith("PUT /device/list/deviceControlForAwaken/") })
    }

    @Test
    fun wakeOnePollsUntilAwake() {
        val one = controlOne("前台屏", 5, R.string.standby)
        tapLast(one, string(R.string.devicecontrol_awaken_btngive))
        // The awake toast waits on polling, and afterwards the server's stored device reads
        // isDormancy 0.
        waitUntil("the device awake") { toast() == string(R.string.devicecontrol_awaken_toast) }
        assertEquals(0, device(5)["isDormancy"])
    }

    @Test
    fun offlineDeviceAloneHasTheButtonDisabled() {
        val main = openDevices()
        select(main, "会议室屏")
        tapLast(main, string(R.string.restart))
        val control = next(main)
        tapLast(control, string(R.string.doitDeviceManagementTitle))
        idle(500)
        // The whole commands table is empty, not just this device's entries, so the tap sent
        // nothing.
        assertEquals(emptyList<Any>(), server.store.table("commands"))
    }

    @Test
    fun wakeSeveral() {
        val several = controlSeveral(R.string.standby, "前台屏", "大厅主屏")
        tapLast(several, string(R.string.devicecontrol_awaken_btngive))
        // Waits on the server's stored state rather than on a toast.
        waitUntil("the device awake") { device(5)["isDormancy"] == 0 }
        assertEquals(listOf("SA_SYSTEM_AWAKEN"), commands(5))
        // Device 1 was selected too but received no command, while device 5 received one.
        assertEquals(emptyList<Any>(), commands(1))
    }

    @Test
    fun volumeForOneShowsNextTime() {
        val one = controlOne("大厅竖屏", 2, R.string.bindb_volume)
        val screen = fragment<DeviceControlVolumeFragment>(one)
        // 35 is device 2's stored volume, shown when the screen loads and before any drag.
        waitUntil("the device's volume shown") { texts(one).contains("35") }
        // Drags to 70% of the bar's height measured from its bottom; the value the server stores
        // must come out as exactly 70.
        slide(screen.mBinding.seekBarVolume, 70)
        tapLast(one, string(R.string.bindb_submit))
        waitUntil("the toast") { toast() == string(R.string.tip_submit_device_control) }
        assertEquals(70, device(2)["volume"])
        // Finishing this screen and opening a new one shows the value as read back from the
        // server.
        one.finish()
        val again = controlOne("大厅竖屏", 2, R.string.bindb_volume)
        waitUntil("the stored volume") { texts(again).contains("70") }
    }

    @Test
    fun brightnessForOneAndSeveral() {
        val one = controlOne("大厅主屏", 1, R.string.brightness)
        val screen = fragment<DeviceControlBrightnessFragment>(one)
        // Waits until the fragment's view model holds the loaded response before dragging.
        waitUntil("the device's brightness shown") { screen.mViewModel.deviceControlResponse != null }
        slide(screen.mBinding.brightnessSeekBar, 40)
        tapLast(one, string(R.string.bindb_submit))
        waitUntil("the toast") { toast() == string(R.string.set_light_success) }
        assertEquals(40, device(1)["backLight"])
        assertTrue(server.requests.any { it.startsWith("PUT /device/list/deviceControlForBackLight/") })

        val several = controlSeveral(R.string.brightness, "大厅竖屏", "电梯厅屏")
        val batch = fragment<DeviceControlBrightnessFragment>(several)
        // Sets the batch screen's label switch to off before the drag; the submit is checked in
        // that state.
        switchTo(batch.mBinding.labelSwitch, false)
        slide(batch.mBinding.brightnessSeekBar, 55)
        tapLast(several, string(R.string.bindb_submit))
        // Device 3 receiving SA_LIGHT_CONTROL marks the batch as done, after which device 2, the
        // other selection, holds 55.
        waitUntil("the batch command") { commands(3).contains("SA_LIGHT_CONTROL") }
        assertEquals(55, device(2)["backLight"])
    }

    @Test
    fun safeLockNeedsSixDigits() {
        val one = controlOne("大厅主屏", 1, R.string.safe_lock)
        val screen = fragment<DeviceControlSafeLockFragment>(one)
        switchTo(screen.mBinding.switchSafeLock, true)
        // With five digits the submit is refused: the toast repeats the input hint and no command
        // is stored.
        type(one, string(R.string.hit_play_safe_lock_input), "12345")
        tapLast(one, string(R.string.bindb_submit))
        assertEquals(string(R.string.hit_play_safe_lock_input), toast())
        assertEquals(emptyList<Any>(), commands(1))
        // setText replaces the earlier five digits, and six digits pass, with the server storing
        // the exact value.
        type(one, string(R.string.hit_play_safe_lock_input), "246810")
        tapLast(one, string(R.string.bindb_submit))
        waitUntil("the toast") { toast() == string(R.string.tip_submit_safe_lock) }
        assertEquals("246810", device(1)["safeLockValue"])
    }

    @Test
    fun cleanCacheForSeveral() {
        val several = controlSeveral(R.string.clear_cache, "大厅主屏", "展厅长条屏")
        tapLast(several, string(R.string.bindb_clear_now))
        waitUntil("the toast") { toast() == string(R.string.successful_operation) }
        // Each of the two selected devices gets exactly one SA_CLEAN_CACHE.
        assertEquals(listOf("SA_CLEAN_CACHE"), commands(1))
        assertEquals(listOf("SA_CLEAN_CACHE"), commands(6))
    }

    @Test
    fun checkVersionShowsTheNotesThenUpgrades() {
        // This screen's load is a POST to the command endpoint rather than the properties fetch,
        // so that request line is awaited instead.
        val one = controlOne("大厅竖屏", 2, R.string.sys_upgrade, "POST /device/list/command")
        // The notes show the current and offered versions as "1.3.5 -> 1.4.0".
        waitUntil("the notes") { texts(one).any { it.contains("1.3.5 -> 1.4.0") } }
        tapLast(one, string(R.string.devicecontrol_upgrade))
        waitUntil("the toast") { toast() == string(R.string.check_version_request_success) }
        // After upgrading, the server's stored apkVersion is the offered version.
        assertEquals("1.4.0", device(2)["apkVersion"])
    }

    @Test
    fun powerScheduleForOneAndSeveralAndTheWeekdayRule() {
        val one = controlOne("大厅主屏", 1, R.string.on_off)
        val screen = fragment<DeviceControlOnOffFragment>(one)
        switchTo(screen.mBinding.cellSwitch3, true)
        tapLast(one, string(R.string.bindb_save))
        // Turning slot 3 on and saving is refused with the first on-time toast, which is read at
        // once without waiting.
        assertEquals(string(R.string.device_control_ontime_toast1), toast())
        switchTo(screen.mBinding.cellSwitch3, false)
        tapLast(one, string(R.string.bindb_save))
        // With slot 3 off again the save goes through, and device 1 gets a single timer command.
        waitUntil("the toast") { toast() == string(R.string.device_control_ontime_success) }
        assertTrue(server.requests.any { it.startsWith("PUT /device/list/deviceControlForTimePowerSwitch/") })
        assertEquals(listOf("SA_TIMER_POWER_CONTROL"), commands(1))

        val several = controlSeveral(R.string.on_off, "大厅竖屏", "电梯厅屏")
        val batch = fragment<DeviceControlOnOffFragment>(several)
        // In the batch only slot 2 is turned on, so device 2's three stored slots read false,
        // true, false.
        switchTo(batch.mBinding.cellSwitch2, true)
        tapLast(several, string(R.string.bindb_save))
        // Waits until device 3 holds exactly one timer command, the one from the batch.
        waitUntil("the batch command") { commands(3) == listOf("SA_TIMER_POWER_CONTROL") }
        val slots = device(2)["timePowerList"] as List<*>
        assertEquals(listOf(false, true, false), slots.map { (it as Map<*, *>)["timePowerEnable"] })
    }

    @Test
    fun screenshotOfOne() {
        // Passing null means no load request is awaited before the screenshot tap.
        val one = controlOne("大厅主屏", 1, R.string.screenshot, null)
        tapLast(one, string(R.string.screenshot))
        waitUntil("the toast") { toast() == string(R.string.screen_success) }
        val screen = fragment<DeviceControlScreenShotFragment>(one)
        // The first item's url contains "screen-1-", the server's name for a picture of device 1.
        assertTrue(screen.screenShotItemModels[0].screenShot.url!!.contains("screen-1-"))
        idle(500)
        // Tapping the picture starts a preview activity, while the screenshot fragment stays added
        // behind it.
        tap(screen.mBinding.recyclerView.findViewById(R.id.iv_screen_shot))
        assertTrue(fragment<DeviceControlScreenShotFragment>(one).isAdded)
        val preview = next(one)
        // The preview counts as shown once its activity holds a PreviewFragment, nested ones
        // included.
        waitUntil("the preview") { fragments((preview as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments)
            .any { it is com.galmelix.cmsmobile.ui.fragment.PreviewFragment } }
    }

    @Test
    fun screenshotOfSeveralPollsEveryThreeSeconds() {
        val several = controlSeveral(R.string.screenshot, "大厅主屏", "前台屏")
        val screen = fragment<DeviceControlScreenShotFragment>(several)
        tapLast(several, string(R.string.screenshot))
        waitUntil("the session") { server.requests.contains("POST /device/list/batch/srceenshot") }
        // A short idle lets the session's reply land, and 3000 more ms makes the first poll fall
        // due.
        idle(100)
        idle(3000)
        waitUntil("the first poll") { server.requests.count { it.startsWith("GET /device/list/query/srceenshots") } == 1 }
        // Another 3 s makes the second poll due, 3 s after the first.
        idle(3000)
        waitUntil("the second poll") { server.requests.count { it.startsWith("GET /device/list/query/srceenshots") } == 2 }
        // Polling ends once no tile is LOADING; here device 1 completes and device 5 fails.
        waitUntil("the results") { screen.screenShotItemModels.none { it.screenShot.status == "LOADING" } }
        assertEquals(listOf("COMPLETE", "FAIL"), screen.screenShotItemModels.map { it.screenShot.status })
        // The dormant device's tile says why it has no picture.
        assertTrue(string(R.string.cms_device_sleep) in texts(inItem(several, "前台屏", View.NO_ID)))
        // Nine more seconds, three poll intervals, bring no third poll, so polling stopped once
        // every tile had settled.
        idle(9000)
        assertEquals(2, server.requests.count { it.startsWith("GET /device/list/query/srceenshots") })
    }

    @Test
    fun retryOnAFailedTileAsksItsOwnDevice() {
        val several = controlSeveral(R.string.screenshot, "大厅主屏", "大厅竖屏")
        val screen = fragment<DeviceControlScreenShotFragment>(several)
        tapLast(several, string(R.string.screenshot))
        // The second device sleeps while the session runs, and wakes before the retry.
        server.store.find("devices", "id", "2")!!["deviceStatus"] = "OFFLINE"
        waitUntil("the session") { server.requests.contains("POST /device/list/batch/srceenshot") }
        idle(100)
        // Makes the first poll due, which is enough here for both tiles to settle.
        idle(3000)
        waitUntil("the first poll") { server.requests.count { it.startsWith("GET /device/list/query/srceenshots") } == 1 }
        idle(3000)
        // The tiles settle as COMPLETE for device 1 and FAIL for device 2, which is offline while
        // the session runs.
        waitUntil("the results") { screen.screenShotItemModels.map { it.screenShot.status } == listOf("COMPLETE", "FAIL") }
        // Device 2 is back online before the retry, so the retried request can complete.
        server.store.find("devices", "id", "2")!!["deviceStatus"] = "ONLINE"
        // Taps the retry control inside device 2's own tile, found through the tile's name text.
        tap(inItem(several, "大厅竖屏", R.id.tv_request))
        waitUntil("the retried screenshot") { screen.screenShotItemModels[1].screenShot.status == "COMPLETE" }
        // The new picture is named for device 2, so the retry asked its own device rather than the
        // first.
        assertTrue(screen.screenShotItemModels[1].screenShot.url!!.contains("screen-2-"))
    }
}
