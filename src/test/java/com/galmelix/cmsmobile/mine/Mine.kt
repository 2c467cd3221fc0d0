package com.galmelix.cmsmobile.mine

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.MineFragment
import com.weikaiyun.fragmentation.BoeSupportActivity

/** The Mine tab of the main screen, opened as the user opens it. */
fun AppTest.openMine(main: Activity): MineFragment {
    tapTab(main, string(R.string.tab_me))
    return (main as FragmentActivity).supportFragmentManager.findFragmentByTag("4") as MineFragment
}

/** The fragment on top of a fragment-hosting activity. */
@Suppress("UNCHECKED_CAST")
fun <F> top(activity: Activity): F = (activity as BoeSupportActivity).topFragment as F

