/*
 * Checks the first start. The launcher hands over to a login container that shows the privacy
 * popup. Agreeing stores the flag and hides the popup, and a second launch no longer shows it.
 */
package com.galmelix.cmsmobile

import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.baselibrary.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstRunShowsLoginWithPrivacyPopupUntilAgreed() {
        val login = next(launch())
        assertTrue(login is ContainerActivity)
        val agree = string(R.string.bindb_privacy_agree)
        assertTrue(texts(login).contains(agree))
        assertTrue(texts(login).contains(string(R.string.bindb_login)))

        tap(login, agree)
        assertFalse(texts(login).contains(agree))
        assertEquals(true, MMKVUtils.getInstance().getBoolean("USER_PRIVACY_AUTH_FLAG", false))

        // Starts from the launcher again within the same test, after the agreement flag has been
        // stored.
        val again = next(launch())
        assertFalse(texts(again).contains(agree))
    }
}
