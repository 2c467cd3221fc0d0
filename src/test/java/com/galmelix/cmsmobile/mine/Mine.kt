package com.galmelix.cmsmobile.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.MineFragment
import com.weikaiyun.fragmentation.BoeSupportActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps the bottom tab titled [title] of the main screen. */
fun AppTest.tapTab(main: Activity, title: String) {
    press(main, title)
}

/** The Mine tab of the main screen, opened as the user opens it. */
fun AppTest.openMine(main: Activity): MineFragment {
    tapTab(main, string(R.string.tab_me))
    return (main as FragmentActivity).supportFragmentManager.findFragmentByTag("4") as MineFragment
}

/** The fragment on top of a fragment-hosting activity. */
@Suppress("UNCHECKED_CAST")
fun <F> top(activity: Activity): F = (activity as BoeSupportActivity).topFragment as F

/** The texts of every toast shown so far, oldest first. */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { t ->
    val out = mutableListOf<String>()
    fun walk(v: View?) {
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(t.view)
    out
}.filter { it.isNotBlank() }

/** Taps the shown text [text] where the user's finger lands: on its nearest clickable ancestor. */
fun AppTest.press(activity: Activity, text: String) {
    var v: View = viewWithText(activity, text)
    while (!v.isClickable) v = v.parent as View
    tap(v)
}
