/*
 * Opens DeviceGroupListFragment directly in ContainerActivity by putting its canonical class name
 * in the FRAGMENT extra. It logs in with storeLogin rather than through the UI. It then checks the
 * groups from GET /device/group/list and their counts, and that tapping a group starts another
 * ContainerActivity.
 */
package com.galmelix.cmsmobile.devices

import android.content.Intent
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.cmsmobile.ui.fragment.DeviceGroupListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DeviceGroupListTest : DeviceScreens() {

    @Test
    fun groupListByItsClassName() {
        storeLogin()
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, DeviceGroupListFragment::class.java.canonicalName)
        val groups = start(intent)
        waitUntil("the groups") { texts(groups).contains("一楼大厅") }
        assertTrue(texts(groups).contains("会议展示区"))
        // Each group's device count reads as a whole number.
        assertEquals(listOf("3", "3"), texts(groups).filter { it.startsWith("3") })
        assertTrue(server.requests.any { it.startsWith("GET /device/group/list") })
        tapLast(groups, "一楼大厅")
        assertTrue(next(groups) is ContainerActivity)
    }
}
