package com.galmelix.cmsmobile.login

import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    @Test
    fun loginOpensMainScreen() {
        val login = next(launch())
        tap(login, string(R.string.bindb_privacy_agree))
        type(login, string(R.string.bindb_login_account_hint), "admin")
        type(login, string(R.string.bindb_login_password_hint), "123456")
        tap(login, string(R.string.bindb_login))
        waitUntil("the main screen") { shadowOf(login).peekNextStartedActivity() != null }
        val main = next(login)
        assertTrue(main is MainActivity)
        println(texts(main))
    }

    @Test
    fun startLoggedInOpensMain() {
        val main = startLoggedIn()
        assertTrue(main is MainActivity)
        println(texts(main))
    }
}
