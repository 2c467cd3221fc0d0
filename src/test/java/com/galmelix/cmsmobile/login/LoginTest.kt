/*
 * Tests the login screen from a first launch, and the ways a session is lost. launch gives the
 * splash screen and next the login screen; agreeing to the privacy popup ticks the agreement a
 * login needs. The tests check the requests and authorization headers the stub server logs, and
 * the values kept in MMKV: the private server address, LOGIN_FLAG and Authorization. A second
 * StubServer stands for a stored private server or a new address, and each test stops it at the
 * end.
 */
package com.galmelix.cmsmobile.login

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ActivityUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.mine.openMine
import com.galmelix.cmsmobile.mine.top
import com.galmelix.cmsmobile.ui.activity.ServerAddressActivity
import com.galmelix.cmsmobile.ui.dialog.LanguageAttachPopup
import com.galmelix.cmsmobile.ui.fragment.LoginFragment
import com.galmelix.cmsmobile.wight.xpopup.ForgetPwdCenterPopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.Locale

class LoginTest : AppTest() {

    /** A new process starts without the token that a login in an earlier test kept in memory. */
    @After
    fun forgetToken() {
        // IBaseApp.token is process-wide, so it is reset after each test.
        IBaseApp.token = ""
    }

    /**
     * A getter, so each use calls MMKVUtils.getInstance() again.
     */
    private val mmkv get() = MMKVUtils.getInstance()

    /** The login screen of a first run, the privacy popup agreed to (which ticks the agreement). */
    private fun loginScreen(): Activity {
        val login = next(launch())
        tap(login, string(R.string.bindb_privacy_agree))
        return login
    }

    private fun typeAccount(login: Activity, user: String, password: String) {
        type(login, string(R.string.bindb_login_account_hint), user)
        type(login, string(R.string.bindb_login_password_hint), password)
    }

    /**
     * Finds the EditText whose hint equals the given string resource.
     */
    private fun field(login: Activity, hint: Int) = viewOf<EditText>(login) { it.hint?.toString() == string(hint) }

    /**
     * Reads a string through a zh configuration context, so the expected text does not depend on
     * the test's own locale.
     */
    private fun zh(id: Int): String {
        val conf = Configuration(RuntimeEnvironment.getApplication().resources.configuration)
        conf.setLocale(Locale("zh"))
        return RuntimeEnvironment.getApplication().createConfigurationContext(conf).getString(id)
    }

    /** The user the token of [server]'s first request [request] belongs to, by that server's own tokens. */
    private fun userOf(server: StubServer, request: String) =
        server.userOf(server.headers[server.requests.indexOf(request)]["authorization"])?.get("username")

    @Test
    fun loginOpensMainScreen() {
        // A private server stored by an earlier login: a normal login goes to the standard one all the same.
        val stored = StubServer.start()
        try {
            // Even with a private address stored, the normal login goes to server and stored
            // receives nothing. The stored private address is then empty.
            mmkv.put("SERVER_ADDRESS_PRIVATIZE", stored.url())
            val login = loginScreen()
            typeAccount(login, "admin", "123456")
            tap(login, string(R.string.bindb_login))
            waitUntil("the main screen") { shadowOf(login).peekNextStartedActivity() != null }
            val main = next(login)
            assertTrue(main is MainActivity)
            assertTrue(toasts().contains(string(R.string.text_login_success)))
            assertTrue(server.requests.containsAll(listOf("PUT /user/login", "GET /user/getUser")))
            assertTrue(stored.requests.isEmpty())
            // The login goes without a token; the next requests carry the one it issued.
            assertEquals(null, server.headers[server.requests.indexOf("PUT /user/login")]["authorization"])
            assertEquals("admin", userOf(server, "GET /user/getUser"))
            assertEquals("", MMKVUtils.getInstance().getString("SERVER_ADDRESS_PRIVATIZE", ""))
            waitUntil("the main screen's requests") { server.requests.contains("GET /systemNotice/last") }
            assertEquals("admin", userOf(server, "GET /systemNotice/last"))
        } finally {
            stored.stop()
        }
    }

    @Test
    fun wrongPasswordShowsServerMessageAndClearsPassword() {
        val login = loginScreen()
        typeAccount(login, "admin", "654321")
        tap(login, string(R.string.bindb_login))
        waitUntil("the server's message") { toasts().contains("用户名或密码错误") }
        // Only the password is cleared, the account stays, and no screen starts.
        assertEquals("", field(login, R.string.bindb_login_password_hint).text.toString())
        assertEquals("admin", field(login, R.string.bindb_login_account_hint).text.toString())
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun loginNeedsBothFieldsAndTheAgreement() {
        // With the privacy flag already stored, no privacy popup is tapped, so the agreement stays
        // unticked.
        mmkv.put("USER_PRIVACY_AUTH_FLAG", true)
        val login = next(launch())
        val button = viewWithText(login, string(R.string.bindb_login))
        type(login, string(R.string.bindb_login_account_hint), "admin")
        assertFalse(button.isEnabled)
        type(login, string(R.string.bindb_login_password_hint), "123456")
        assertTrue(button.isEnabled)
        tap(button)
        assertTrue(toasts().contains(string(R.string.tips_read_privacy)))
        // A tap without the agreement toasts, animates the agreement row once, and sends no login
        // request.
        assertEquals(1, shadowOf(top<LoginFragment>(login).mBinding.layoutUserCoordination).animations.size)
        assertFalse(server.requests.contains("PUT /user/login"))
    }

    @Test
    fun privateLoginStoresTheAddressForTheNextRequests() {
        // The app never writes the default address: without it, only the typed address reaches the server,
        // not the private one an earlier login stored.
        mmkv.remove("SERVER_ADDRESS")
        val stored = StubServer.start()
        mmkv.put("SERVER_ADDRESS_PRIVATIZE", stored.url())
        val login = loginScreen()
        tap(login, string(R.string.bindb_login_private))
        // The private form hides its own link, and back brings the normal form and its link back.
        assertFalse(texts(login).contains(string(R.string.bindb_login_private)))
        // Back leaves the private login for the normal one.
        (login as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(texts(login).contains(string(R.string.bindb_login_private)))
        tap(login, string(R.string.bindb_login_private))
        type(login, string(R.string.bindb_login_server_hint), server.url())
        typeAccount(login, "admin", "123456")
        tap(login, string(R.string.bindb_login))
        waitUntil("the main screen") { shadowOf(login).peekNextStartedActivity() != null }
        // Once login succeeds, the typed address is stored as SERVER_ADDRESS_PRIVATIZE. The main
        // screen's requests then go to it with admin's token.
        assertEquals(server.url(), mmkv.getString("SERVER_ADDRESS_PRIVATIZE", ""))
        next(login)
        waitUntil("the main screen's requests") { server.requests.contains("GET /systemNotice/last") }
        assertEquals("admin", userOf(server, "GET /systemNotice/last"))
        assertTrue(stored.requests.isEmpty())
        stored.stop()
    }

    @Test
    fun languagePickedOnTheLoginScreenChangesItsTexts() {
        val login = loginScreen()
        assertTrue(texts(login).contains(string(R.string.bindb_login)))
        tap(login.findViewById<View>(R.id.cl_language))
        val popup = viewOf<LanguageAttachPopup>(login)
        press(login, string(R.string.language_popup_zh))
        // The choice applies when the popup closes (a tap outside it).
        popup.dismiss()
        idle()
        // The top activity is read again, since the language change may leave a different activity
        // on top. The choice is saved as language in the AppSettings preferences.
        val shown = ActivityUtils.getTopActivity()
        assertTrue(texts(shown).toString(), texts(shown).contains(zh(R.string.bindb_login)))
        assertEquals("zh", shown.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).getString("language", null))
    }

    @Test
    fun forgotPasswordShowsItsPopup() {
        val login = loginScreen()
        tap(login, string(R.string.bindb_login_forget))
        val popup = viewOf<ForgetPwdCenterPopupView>(login)
        assertEquals(2, texts(popup).size - 1)
        tap(popup.findViewById<View>(R.id.tv_confirm))
        // The confirm button closes the popup.
        assertFalse(popup.isShown)
    }

    @Test
    fun startLoggedInOpensMain() {
        val main = startLoggedIn()
        assertTrue(main is MainActivity)
        assertTrue(server.requests.contains("GET /user/getUser"))
    }

    @Test
    fun changedPermissionAtStartSendsBackToLogin() {
        // With changePermission set on the stored admin, launching sends the splash screen to
        // LoginFragment with a toast.
        server.store.find("users", "username", "admin")!!["changePermission"] = true
        storeLogin()
        val splash = launch()
        waitUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val login = next(splash)
        assertTrue(top<Any>(login) is LoginFragment)
        assertTrue(toasts().contains(string(R.string.login_success_but_no_permission)))
        // getBoolean defaults to true here, so the check passes only if LOGIN_FLAG was written as
        // false.
        assertFalse(mmkv.getBoolean("LOGIN_FLAG", true)!!)
    }

    @Test
    fun changedPermissionOnATabSwitchSendsBackToLogin() {
        val main = startLoggedIn()
        server.store.find("users", "username", "admin")!!["changePermission"] = true
        // Switching to the mine tab is what brings the changed permission to light.
        openMine(main)
        waitUntil("the login screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(top<Any>(next(main)) is LoginFragment)
        assertTrue(toasts().contains(string(R.string.apiSSO_0x2712)))
        assertFalse(mmkv.getBoolean("LOGIN_FLAG", true)!!)
    }

    @Test
    fun notLoggedInAnswerBringsTheLoginScreenBack() {
        storeLogin()
        // An expired Authorization makes the server answer that the login is no longer valid.
        mmkv.put("Authorization", "expired")
        val splash = launch()
        waitUntil("the server's answer") { toasts().contains("登录已失效，请重新登录") }
        idle()
        // Drains every started intent, since the login screen need not be the first one started.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertTrue(started.any { it.getStringExtra("fragment") == LoginFragment::class.java.canonicalName })
        assertFalse(mmkv.getBoolean("LOGIN_FLAG", true)!!)
    }

    @Test
    fun serverAddressScreenSendsTheNextRequestsThere() {
        val main = startLoggedIn()
        tap(openMine(main).mBinding.aboutCell)
        val about = next(main)
        tap(about.findViewById<View>(R.id.cell_server_address))
        val screen = next(about) as ServerAddressActivity
        viewOf<EditText>(screen).setText("")
        idle()
        // An empty address disables save.
        assertFalse(screen.mBinding.tvSave.isEnabled)
        val other = StubServer.start()
        try {
            viewOf<EditText>(screen).setText(other.url())
            tap(screen.mBinding.tvSave)
            assertTrue(toasts().contains(string(R.string.mine_mode_publich_address_save)))
            assertTrue(screen.isFinishing)
            tapTab(main, string(R.string.tab_program_apply))
            // After saving, switching tabs sends the next getUser to the other server.
            waitUntil("a request to the new address") { other.requests.contains("GET /user/getUser") }
        } finally {
            other.stop()
        }
    }
}
