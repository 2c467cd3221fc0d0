/*
 * Starts two debug activities by class name after checking that the manifest resolves each one.
 * One pushes numbered pages. The other loads device groups from the server once a login has been
 * stored.
 */
package com.galmelix.cmsmobile.debug

import android.content.Intent
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The debug screens, started through their manifest entries. */
class DebugScreensTest : AppTest() {

    private fun manifestIntent(name: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "com.galmelix.cmsmobile.ui.activity.$name")
        // Fails with the activity's name when no manifest entry resolves the explicit intent.
        assertNotNull("$name is in the manifest", app.packageManager.resolveActivity(intent, 0))
        return intent
    }

    @Test
    fun testActivityOpensPagesThatEachShowTheirNumber() {
        val test = start(manifestIntent("TestActivity"))
        tap(test.findViewById(R.id.button))
        val container = next(test)
        // A page's number is taken as the first shown text that parses as an integer.
        val first = texts(container).first { it.toIntOrNull() != null }
        tap(container.findViewById(R.id.btn_start))
        val second = texts(container).first { it.toIntOrNull() != null }
        assertTrue("a pushed page shows its own number", first != second)
    }

    @Test
    fun testJwActivityPagesTheDeviceGroups() {
        storeLogin()
        val jw = start(manifestIntent("TestJwActivity"))
        // The group names are the ones the server holds, so seeing them shows the screen rendered
        // the server's reply.
        waitUntil("the device groups") { texts(jw).contains("一楼大厅") }
        assertTrue(texts(jw).contains("会议展示区"))
        // Exactly one group-list request reached the server while the groups loaded.
        assertEquals(1, server.requests.count { it.startsWith("GET /device/group/list") })
    }
}
