/*
 * Exercises the Mine tab and the screens it opens: the profile and its field editors, system
 * notices, language, about and contact. It checks toasts, visible texts, the stored user and the
 * server's request and header logs. `openProfile` waits until every logged request has an answer,
 * so a late profile refresh cannot overwrite an editor's field. `edit` fills the one EditText and
 * idles. `updates` counts profile saves, which lets a test prove that a refused input sent
 * nothing. `admin` reads user 1 from the store on every access, so a test can change it before the
 * screens load and read back what the app saved.
 */
package com.galmelix.cmsmobile.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galmelix.cmsmobile.enums.MineInfoItemTypeEnum
import com.galmelix.cmsmobile.ui.activity.MineEditActivity
import com.galmelix.cmsmobile.ui.activity.MineInfoActivity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.dialog.SystemNoticePopup
import com.galmelix.cmsmobile.ui.fragment.LoginFragment
import com.galmelix.cmsmobile.ui.fragment.MineEditEmailFragment
import com.galmelix.cmsmobile.ui.fragment.MineEditNickNameFragment
import com.galmelix.cmsmobile.ui.fragment.MineEditPhoneConfirmFragment
import com.galmelix.cmsmobile.ui.fragment.MineEditPhoneFragment
import com.galmelix.cmsmobile.ui.fragment.MineEditUserNameFragment
import com.galmelix.cmsmobile.ui.fragment.MineUserInfoFragment
import com.galmelix.cmsmobile.ui.fragment.webview.CmsWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {

    private val admin get() = server.store.find("users", "userId", "1")!!

    /** The profile screen, opened from the avatar on the Mine tab. */
    private fun openProfile(): Pair<Activity, Activity> {
        val main = startLoggedIn()
        // The settings view of the Mine tab's header opens the profile screen.
        tap(openMine(main).mBinding.settingView)
        val info = next(main)
        waitUntil("the profile") { server.requests.count { it == "GET /user/getUser" } >= 3 }
        // The profile's own refresh must land before an editor is filled in, or it overwrites the field.
        waitUntil("the profile's answers") { server.answered.get() >= server.requests.size }
        // The short real-time sleep lets answers that were just sent post their work to the main
        // thread, and `idle` then runs that work.
        Thread.sleep(100)
        idle()
        return main to info
    }

    private fun edit(screen: Activity, text: String) {
        viewOf<EditText>(screen).setText(text)
        // Idling after `setText` lets the screen's text listeners run before the next tap reads
        // the field.
        idle()
    }

    /**
     * Counts the profile-save requests logged so far; tests compare it with 0 to show that a
     * locally refused value never reached the server.
     */
    private fun updates() = server.requests.count { it == "PUT /user/simpleUpdate" }

    @Test
    fun headerShowsTheUserAndTheUnreadBadge() {
        val main = startLoggedIn()
        val mine = openMine(main)
        // The dot on the notice cell shows because the seeded data holds unread system notices for
        // this user.
        waitUntil("the unread dot") { mine.mBinding.noticeCell.dotView.visibility == View.VISIBLE }
        assertTrue(texts(main).containsAll(listOf("管理员", "总部")))
        val rows = listOf(R.string.bindb_about, R.string.mine_system_notice, R.string.cms_base_kt_14, R.string.bindb_language)
        assertTrue(texts(main).containsAll(rows.map { string(it) }))
        // Organisation, members and permissions: the code gives these rows nothing to do.
        listOf(mine.mBinding.mechanismCell, mine.mBinding.memberCell, mine.mBinding.permissionCell).forEach { tap(it) }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun profileShowsTheServersUser() {
        // The email is changed on the server before the profile opens, so showing it proves the
        // profile loads the user from the server rather than reusing what the login stored.
        admin["email"] = "ops@example.com"
        val (_, info) = openProfile()
        waitUntil("the fresh user") { texts(info).contains("ops@example.com") }
        assertTrue(texts(info).containsAll(listOf("admin", "13800000000")))
    }

    @Test
    fun nicknameIsCheckedThenSaved() {
        val (_, info) = openProfile()
        press(info, string(R.string.nick_name))
        val editor = top<MineEditNickNameFragment>(info)
        // " a " fails the nickname check, so the not-valid toast appears and no save is sent.
        edit(info, " a ")
        tap(editor.mBinding.tvSave)
        assertTrue(toasts().contains(string(R.string.tip_nick_name_not_valid)))
        assertEquals(0, updates())
        edit(info, "值班员")
        tap(editor.mBinding.tvSave)
        waitUntil("the saved nickname") { toasts().contains(string(R.string.tip_opt_success)) }
        assertEquals("值班员", admin["nickname"])
        // After a successful save the editor closes and the profile fragment is on top again.
        assertTrue(top<Any>(info) is MineUserInfoFragment)
        waitUntil("the profile shows it") { texts(info).contains("值班员") }
    }

    @Test
    fun userNameLengthAndServerRefusal() {
        val (_, info) = openProfile()
        press(info, string(R.string.user_name))
        val editor = top<MineEditUserNameFragment>(info)
        // One character and 25 characters both fall outside the allowed length, so each gets the
        // length toast, two toasts in total.
        for (bad in listOf("a", "a".repeat(25))) {
            edit(info, bad)
            tap(editor.mBinding.tvSave)
        }
        assertEquals(2, toasts().count { it == string(R.string.sign_name_length_hint) })
        assertEquals(0, updates())
        edit(info, "guest")
        tap(editor.mBinding.tvSave)
        // "guest" is already used by another stored user, so the server refuses it and the app
        // shows its message after `operation_failed` and a colon.
        waitUntil("the server's refusal") { toasts().contains(string(R.string.operation_failed) + ":用户名已存在") }
        edit(info, "operator")
        tap(editor.mBinding.tvSave)
        waitUntil("the saved user name") { toasts().contains(string(R.string.edit_success_tips)) }
        assertEquals("operator", admin["username"])
    }

    @Test
    fun emailFormatIsCheckedThenSaved() {
        val (_, info) = openProfile()
        press(info, string(R.string.cms_base_kt_7))
        val editor = top<MineEditEmailFragment>(info)
        edit(info, "ops.example.com")
        // This editor saves from its title bar, so the tap goes to `titleView` rather than to a
        // save button.
        tap(editor.mBinding.titleView)
        assertTrue(toasts().contains(string(R.string.str_toast_input_right_email)))
        assertEquals(0, updates())
        edit(info, "ops@example.com")
        tap(editor.mBinding.titleView)
        waitUntil("the saved email") { toasts().contains(string(R.string.str_title_edit_success)) }
        assertEquals("ops@example.com", admin["email"])
    }

    @Test
    fun phoneChangeNeedsTheSmsCode() {
        val (_, info) = openProfile()
        press(info, string(R.string.phone_number))
        val phone = top<MineEditPhoneFragment>(info)
        // A number that starts with 2 fails the local format check before any code is sent.
        edit(info, "23800000001")
        tap(phone.mBinding.tvSave)
        assertTrue(toasts().contains(string(R.string.set_edit_phone_error_type)))
        edit(info, "13900000001")
        tap(phone.mBinding.tvSave)
        val confirm = top<MineEditPhoneConfirmFragment>(info)
        // Sending the code makes the server store it in `smsCodes` under the new number, where the
        // test then reads it.
        tap(confirm.mBinding.tvSend)
        waitUntil("the code sent") { server.store.find("smsCodes", "mobile", "13900000001") != null }
        val code = server.store.find("smsCodes", "mobile", "13900000001")!!["code"] as String
        // The wrong code is picked so that it can never equal the real one: "111111" if the real
        // code is "000000", otherwise "000000".
        edit(info, if (code == "000000") "111111" else "000000")
        tap(confirm.mBinding.tvSave)
        // The wrong-code message appears among the screen texts, not as a toast.
        waitUntil("the wrong code refused") { texts(info).contains("验证码错误") }
        edit(info, code)
        tap(confirm.mBinding.tvSave)
        waitUntil("back on the profile") { top<Any>(info) is MineUserInfoFragment }
        assertEquals("13900000001", admin["phone"])
        assertTrue(texts(info).contains("13900000001"))
    }

    @Test
    fun logoutClearsTheLoginButKeepsThePrivateAddress() {
        // A private server address is saved before login; logging out must leave it in place.
        MMKVUtils.getInstance().put("SERVER_ADDRESS_PRIVATIZE", server.url())
        val (main, info) = openProfile()
        press(info, string(R.string.mine_logout))
        val login = next(info)
        assertTrue(top<Any>(login) is LoginFragment)
        val mmkv = MMKVUtils.getInstance()
        // The default "x" differs from the expected value, so these checks pass only when the keys
        // hold empty values; the `true` default plays the same part for `LOGIN_FLAG`.
        assertEquals("", mmkv.getString("LOGIN_INFO", "x"))
        assertEquals("", mmkv.getString("Authorization", "x"))
        assertFalse(mmkv.getBoolean("LOGIN_FLAG", true)!!)
        assertEquals(server.url(), mmkv.getString("SERVER_ADDRESS_PRIVATIZE", ""))
        // Logout finishes both the main screen and the profile and leaves only the login screen.
        assertTrue(main.isFinishing && info.isFinishing)
    }

    @Test
    fun systemNoticeDetailMarksItReadAndSetsRemind() {
        val main = startLoggedIn()
        // The latest notice pops up on the main screen, which marks it read; its box asks not to be reminded.
        waitUntil("the latest notice's popup") { texts(main).contains("系统升级公告") }
        // Showing the popup is enough to mark notice 601 as read on the server.
        waitUntil("the popped-up notice read") { server.store.find("systemNoticeReads", "noticeId", "601")?.get("read") == 1 }
        // Ticking the popup's image box and confirming stores `sign` 1, which stops further
        // reminders for that notice.
        tap(viewOf<SystemNoticePopup>(main).mBinding!!.imageView)
        tap(main, string(R.string.cms_common_confirm))
        waitUntil("no more reminders") { server.store.find("systemNoticeReads", "noticeId", "601")?.get("sign") == 1 }
        openMine(main)
        press(main, string(R.string.mine_system_notice))
        val list = next(main)
        waitUntil("the notices") { texts(list).contains("暑期值班安排") }
        press(list, "暑期值班安排")
        waitUntil("read on the server") { server.store.find("systemNoticeReads", "noticeId", "603")?.get("read") == 1 }
        // Read from the list, the notice offers no "don't remind" box; its button closes it.
        assertTrue(texts(list).contains(string(R.string.cms_common_confirm)))
        assertFalse(texts(list).contains(string(R.string.system_notice_no_remind)))
        tap(list, string(R.string.cms_common_confirm))
        assertFalse(texts(list).contains(string(R.string.cms_common_confirm)))
        // A notice read from the list writes no `sign`; a missing record counts as 0.
        assertEquals(0, server.store.find("systemNoticeReads", "noticeId", "603")?.get("sign") ?: 0)
    }

    @Test
    fun languageRecreatesTheAppAndRequestsCarryIt() {
        val main = startLoggedIn()
        tap(openMine(main).mBinding.languageCell)
        val screen = next(main)
        val before = server.requests.size
        press(screen, string(R.string.cms_fig_language_ch))
        // Choosing a language recreates the app, so the top activity is fetched again instead of
        // reusing `screen`.
        val shown = ActivityUtils.getTopActivity()
        assertEquals("zh", shown.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).getString("language", null))
        waitUntil("a request after the switch") { server.requests.size > before }
        assertTrue(texts(shown).contains("我的"))
        // `server.headers` is indexed in step with `server.requests`, so index `before` is the
        // first request after the switch, and it carries the language header.
        assertEquals("zh", server.headers[before]["language"])
    }

    @Test
    fun aboutShowsTheVersionThePagesAndTheSwitch() {
        val main = startLoggedIn()
        tap(openMine(main).mBinding.aboutCell)
        val about = next(main)
        assertTrue(texts(about).contains("V" + AppUtils.getAppVersionName()))
        tap(about.findViewById<View>(R.id.tv_privacy))
        val page = next(about)
        assertTrue(top<Any>(page) is CmsWebViewFragment)
        val web = webPage(page)
        // The privacy row opens a web fragment that loads the privacy share page.
        assertEquals("https://cms.example/share/#/schprivacy", shadowOf(web).lastLoadedUrl)
        val before = server.requests.count { it == "GET /index/statisticsTotalCount" }
        // Turning the personalization switch off stores false under `personalizedFlag` and
        // triggers a new statistics request.
        tap(about.findViewById<View>(R.id.switch_personalized).let { (it as com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch).slideSwitch })
        assertFalse(MMKVUtils.getInstance().getBoolean("personalizedFlag", true)!!)
        waitUntil("the statistics request") { server.requests.count { it == "GET /index/statisticsTotalCount" } > before }
    }

    @Test
    fun infoRowsOpenTheirEditScreen() {
        val main = startLoggedIn()
        // MineInfoActivity is started directly here, not reached through the Mine tab.
        val info = start(Intent(main, MineInfoActivity::class.java))
        // The texts are passed as the failure message, so a failing check shows what the screen
        // holds.
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("管理员", "100", "admin")))
        press(info, "admin")
        val edit = next(info)
        // Tapping the user-name row opens MineEditActivity with NAME as `KEY_TYPE`, and the editor
        // starts from the current value.
        assertEquals(MineInfoItemTypeEnum.NAME, edit.intent.getSerializableExtra("KEY_TYPE"))
        assertTrue(edit is MineEditActivity)
        assertTrue(texts(edit).contains("admin"))
    }

    @Test
    fun contactUsShowsHowToReachUs() {
        val main = startLoggedIn()
        tap(openMine(main).mBinding.contactCell)
        val contact = next(main)
        assertTrue(texts(contact).contains(string(R.string.bindb_contact_text)))
        // The back icon finishes the contact screen.
        tap(contact.findViewById<View>(R.id.iv_back))
        assertTrue(contact.isFinishing)
    }
}
