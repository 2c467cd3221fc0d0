package com.galmelix.cmsmobile.programs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.ChooseDeviceFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramListFragment

/** The Programs tab and the screens it leads to, driven as a user does. */
abstract class ProgramsTest : AppTest() {

    /** The platform player under Robolectric plays any address for 30 s (the background music). */
    @org.junit.Before
    fun playAnyMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30_000, 0) }
    }

    fun str(id: Int): String = string(id)

    /** A logged-in start, switched to the Programs tab, its first page of plans shown. */
    fun programsTab(user: String = "admin"): Activity {
        val main = startLoggedIn(user)
        val title = str(com.galmelix.school_bu.common_work.R.string.tab_program_publish)
        tapTab(main, title)
        waitUntil("the plan list") { texts(main).contains("欢迎屏轮播") }
        return main
    }

    /** The list row of the plan named [name], the list scrolled to it as a user scrolls. */
    fun row(activity: Activity, name: String): View {
        var view: View = inList(fragment<ProgramListFragment>(activity).mBinding.rv, name)
        while (view.id != R.id.rl_container) view = view.parent as View
        return view
    }

    /**
     * The shown text [text] in [list]; the list is scrolled a half screen at a time, down and then
     * up, as a user drags it, until the row that shows it is laid out.
     */
    fun inList(list: RecyclerView, text: String): View {
        fun shown() = shownViews(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        for (direction in listOf(1, -1)) {
            while (true) {
                shown()?.let { return it }
                if (!list.canScrollVertically(direction)) break
                list.scrollBy(0, direction * list.height / 2)
                idle()
            }
        }
        throw AssertionError("'$text' is in no row of the list: ${texts(list)}")
    }

    /** The state label of the plan named [name]. */
    fun state(activity: Activity, name: String): String =
        row(activity, name).findViewById<TextView>(R.id.tv_state).text.toString()


    /** The detail screen of the plan named [name], opened from its row, its program loaded. */
    fun openDetail(main: Activity, name: String): Activity {
        tap(row(main, name))
        val detail = next(main)
        waitUntil("the program detail") { texts(detail).contains(name) }
        return detail
    }

    /** Device ids that [planId] holds, each with its publish status. */
    @Suppress("UNCHECKED_CAST")
    fun devicesOf(planId: String): Map<String, Any?> =
        (plan(planId)["devices"] as List<Map<String, Any?>>).associate { it["deviceId"].toString() to it["publishStatus"] }

    /** Starts what [from] asked for last; [done] then hands that activity's result back to [from]. */
    fun nextForResult(from: Activity, done: (Activity) -> Unit) {
        idle()
        val intent = org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity()!!
        val opened = next(from)
        done(opened)
        val result = org.robolectric.Shadows.shadowOf(opened)
        org.robolectric.Shadows.shadowOf(from).receiveResult(intent, result.resultCode, result.resultIntent)
        idle()
    }

    /** Ticks the devices named [names] in the device choice and confirms it. */
    fun chooseDevices(activity: Activity, vararg names: String) {
        val choice = fragment<ChooseDeviceFragment>(activity).mBinding
        waitUntil("the devices to choose from") { (choice.recyclerView.adapter?.itemCount ?: 0) > 0 }
        for (name in names) tap(inItem(inList(choice.recyclerView, name), name, R.id.rl_selector))
        tap(choice.cardContainer)
        tapLast(activity, str(R.string.bindb_confirm))
    }

    fun plan(id: String): Map<String, Any?> = server.store.find("plans", "id", id)!!
}
