package com.galmelix.cmsmobile

import android.content.Intent
import com.galmelix.cmsmobile.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunShowsLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val next: Intent = shadowOf(splash).nextStartedActivity
        println("next: " + next.component + " " + next.extras?.keySet())
    }
}
