package com.galmelix.cmsmobile.devices

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.DeviceListFragment
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.drake.brv.utils.bindingAdapter
import org.robolectric.shadows.ShadowToast

/** The Devices tab and the ways a user works its screens, shared by the device and control tests. */
abstract class DeviceScreens : AppTest() {

    /** Logged in, the Devices tab open and its first page shown. */
    fun openDevices(): Activity {
        val main = startLoggedIn()
        tapTab(main, string(R.string.tab_third_cloud))
        waitUntil("the device list") { texts(main).contains("大厅主屏") }
        return main
    }

    /** The nearest view that handles a tap, from the last shown view with this text (a popup's over the page) up. */
    fun clickable(activity: Activity, text: String): View = clickableAround(lastWithText(activity, text))

    /** Types into the last shown text field (a popup's over the page). */
    fun input(activity: Activity, text: String) {
        shownViews(activity.window.decorView).filterIsInstance<android.widget.EditText>().last().setText(text)
        idle()
    }

    /** Long-presses the list item that shows [text]. */
    fun longPress(activity: Activity, text: String) {
        var v: View = viewWithText(activity, text)
        while (v.id != R.id.item_device) v = v.parent as View
        longPress(v)
    }

    /** Multi-select on the list with these devices checked. */
    fun select(activity: Activity, vararg names: String) {
        longPress(activity, names[0])
        names.drop(1).forEach { scrollTo(activity, it); tapLast(activity, it) }
    }

    /** Scrolls the device list to the device named [name], as a user scrolls to find it. */
    fun scrollTo(activity: Activity, name: String) {
        val rv = fragment<DeviceListFragment>(activity).mBinding.rv
        val at = rv.bindingAdapter.models.orEmpty().indexOfFirst { (it as DeviceItemModel).deviceInfo.name == name }
        if (at >= 0) rv.scrollToPosition(at)
        idle()
    }

    /** A device's detail page, opened from the list. */
    fun openDetail(main: Activity, name: String): Activity {
        tapLast(main, name)
        val detail = next(main)
        waitUntil("the detail page") { texts(detail).contains(string(R.string.device_info)) }
        return detail
    }

    /** The text of the last toast, whether made from a text or from a view holding one. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.let { texts(it).firstOrNull() }

    fun device(id: Int): Map<String, Any?> = server.store.find("devices", "id", "$id")!!

    fun shows(activity: Activity, text: String) = shownViews(activity.window.decorView)
        .any { it is TextView && it.text.toString() == text }
}
