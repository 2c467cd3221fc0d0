/*
 * Tests the main screen after login. It covers the bottom tabs, the centre publish button and its
 * permission check, the double back press to exit, recreation on a language change, the system
 * notice popup, and the folders by type with their shortcuts. It also covers the app update flow.
 * Tabs are picked by position among the shown BaseTabItem views. The update tests point the update
 * address at the stub server and register Downloads under the MediaStore authority. The downloaded
 * package then lands in memory, where it can be matched against the installer intent.
 */
package com.galmelix.cmsmobile.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.PageRefreshLayout
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.event.LanguageEvent
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    /**
     * The index counts only shown tab items, in view order. The tests use 0 for home, 2 for the
     * centre button, 3 for devices and 4 for mine.
     */
    private fun tab(main: Activity, index: Int) = shownViews(main.window.decorView).filterIsInstance<BaseTabItem>()[index]

    @Test
    fun tabsSwitchPages() {
        val main = startLoggedIn()
        tap(tab(main, 3))
        waitUntil("the devices page") { "大厅主屏" in texts(main) }
        assertFalse("活动图片" in texts(main))
        tap(tab(main, 4))
        waitUntil("the mine page") { "管理员" in texts(main) }
        tap(tab(main, 0))
        assertTrue("活动图片" in texts(main))
        assertFalse("大厅主屏" in texts(main))
    }

    @Test
    fun centreButtonOpensPublishPopup() {
        val main = startLoggedIn()
        tap(tab(main, 2))
        val entries = listOf(R.string.r3home_publish_program, R.string.r3home_publish_notice, R.string.r3home_folder_upload).map { string(it) }
        assertTrue(texts(main).toString(), texts(main).containsAll(entries))
        // The tap goes to the entry's parent, which handles the click. The popup then closes, so
        // its first entry is no longer shown.
        tap(viewWithText(main, entries[0]).parent as View)
        val started = shadowOf(main).nextStartedActivity
        // Publishing a program starts ContainerActivity with ProgramPublishFragment's canonical
        // name in the FRAGMENT extra.
        assertEquals(ProgramPublishFragment::class.java.canonicalName, started.getStringExtra(ContainerActivity.FRAGMENT))
        assertFalse(entries[0] in texts(main))
    }

    @Test
    fun centreButtonWithoutPermissionOnlyTellsSo() {
        // The guest user lacks the publish permission, so the popup never opens and only a toast
        // appears.
        val main = startLoggedIn("guest")
        tap(tab(main, 2))
        assertTrue(string(R.string.valid_permission_3) in toasts())
        assertFalse(string(R.string.r3home_publish_program) in texts(main))
    }

    @Test
    fun firstBackShowsExitHintAndASecondWithinASecondLeaves() {
        // Marks the notice as read so that its popup is not open when back is pressed.
        noticeRead()
        val main = startLoggedIn()
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(string(R.string.exit_tip) in toasts())
        assertFalse(main.isFinishing)
        // The second press ends the process; the test's security manager turns that into an exception.
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = try {
            runCatching { main.onBackPressedDispatcher.onBackPressed() }.exceptionOrNull()
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        // The exit exception may come wrapped, so the cause chain is followed to its root, whose
        // message carries status 0.
        assertEquals("exit 0", generateSequence(exit) { it.cause }.last().message)
        assertTrue(main.isFinishing)
    }

    @Test
    fun languageChangeRecreatesMainScreen() {
        val main = startLoggedIn()
        EventBus.getDefault().post(LanguageEvent("en"))
        idle()
        // After the language event, a new MainActivity instance is on top, not the one started
        // before.
        val now = ActivityUtils.getTopActivity()
        assertTrue(now is MainActivity)
        assertNotSame(main, now)
    }

    /** The admin asked not to be reminded of the latest system notice again. */
    private fun noticeRead() {
        // Must run before startLoggedIn, since the main screen requests the latest notice as it
        // starts.
        server.store.insert("systemNoticeReads", linkedMapOf<String, Any>("noticeId" to "601", "userId" to "1", "read" to 1, "sign" to 1))
    }

    @Test
    fun latestSystemNoticePopsUp() {
        val main = startLoggedIn()
        waitUntil("the system notice") { "系统升级公告" in texts(main) }
        assertTrue("GET /systemNotice/last" in server.requests)
    }

    @Test
    fun systemNoticeNotShownOnceUserAskedNotToRemind() {
        noticeRead()
        val main = startLoggedIn()
        waitUntil("the folders") { "活动图片" in texts(main) }
        waitUntil("the notice request") { "GET /systemNotice/last" in server.requests }
        idle(500)
        assertFalse("系统升级公告" in texts(main))
    }

    @Test
    fun homeShowsFoldersByTypeAndRefreshes() {
        val main = startLoggedIn()
        waitUntil("the folders") { "活动图片" in texts(main) }
        assertTrue(texts(main).containsAll(listOf(string(R.string.cms_kt_337), "活动图片", "产品图", "空文件夹", string(R.string.cms_kt_338), "宣传视频")))
        assertFalse(string(R.string.bindb_home_bind_title) in texts(main))
        // The one video folder is the only tile of its type beside "View all"; the empty slots don't show.
        assertEquals(2, shownViews(inItem(main, "宣传视频", View.NO_ID)).count { it.hasOnClickListeners() })
        server.store.insert("folders", linkedMapOf<String, Any>("id" to "290", "code" to "F290", "folderName" to "新相册",
            "type" to "image", "materialType" to 2, "updateDatetime" to "2030-01-01 00:00:00"))
        // Refreshing reloads the folders, which picks up the row just inserted into the store.
        viewOf<PageRefreshLayout>(main).autoRefresh()
        waitUntil("the new folder") { "新相册" in texts(main) }
        // Up to three tiles a type: the oldest image folder gives way.
        assertFalse("空文件夹" in texts(main))
    }

    @Test
    fun eachShortcutListsTheFoldersOfItsType() {
        val main = startLoggedIn()
        waitUntil("the folders") { "活动图片" in texts(main) }
        val folders = listOf("背景音乐", "宣传视频", "活动图片", "节日海报")
        // Shortcuts and expected folders are paired by index. Each opened list must show its own
        // folder and none of the other three.
        listOf(R.string.cms_kt_339, R.string.cms_kt_338, R.string.cms_kt_337, R.string.cms_kt_341).forEachIndexed { i, shortcut ->
            press(main, string(shortcut))
            val list = next(main)
            waitUntil(folders[i]) { folders[i] in texts(list) }
            assertEquals(listOf(folders[i]), folders.filter { it in texts(list) })
        }
    }

    @Test
    fun homeWithoutMaterialListPermissionShowsNoPermission() {
        val main = startLoggedIn("guest")
        waitUntil("the no-permission view") { string(R.string.text_permission_fail) in texts(main) }
        assertFalse("活动图片" in texts(main))
    }

    @Test
    fun bindDeviceCardWithoutDevices() {
        // With every stored device unbound, the home page shows the bind card.
        server.store.table("devices").forEach { it["registerStatus"] = false }
        val main = startLoggedIn()
        waitUntil("the folders") { "活动图片" in texts(main) }
        waitUntil("the bind card") { string(R.string.bindb_home_bind_title) in texts(main) }
    }

    /** The system's Downloads collection (MediaStore), which Robolectric lacks: the entries' bytes in memory. */
    class Downloads : ContentProvider() {
        val files = linkedMapOf<Uri, ByteArrayOutputStream>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.Downloads.DISPLAY_NAME)).also {
                files[it] = ByteArrayOutputStream().apply { shadowOf(context!!.contentResolver).registerOutputStream(it, this) }
            }
        /**
         * Queries return no cursor, and deletes and updates report zero rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Set only by startWithUpdateServer. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloads: Downloads

    private fun startWithUpdateServer(): Activity {
        // The provider is registered before the app starts, so the download written during startup
        // reaches it.
        downloads = Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        // Stores the stub server's address under UPDATE_SERVER_ADDRESS so the update check and
        // download go to it.
        MMKVUtils.getInstance().put("UPDATE_SERVER_ADDRESS", server.url())
        return startLoggedIn()
    }

    @Test
    fun newerVersionDownloadsAndHandsToInstaller() {
        val main = startWithUpdateServer()
        waitUntil("the update popup") { string(R.string.bindb_update_now) in texts(main) }
        assertTrue("2.0.0" in texts(main).joinToString())
        tap(viewWithText(main, string(R.string.bindb_update_now)).parent as View)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var install: Intent? = null
        // Polls the application's started activities until the installer intent appears.
        waitUntil("the installer") { install = app.nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertTrue("GET /files/cms-mobile-2.0.0.apk" in server.requests)
        // Exactly one download entry must exist. Its uri is the installer intent's data, and its
        // last segment is the stored fileName.
        val (uri, bytes) = downloads.files.entries.single()
        assertEquals(install!!.data, uri)
        assertEquals(server.store.table("appVersions")[0]["fileName"], uri.lastPathSegment)
        assertTrue(bytes.size() > 0)
        assertTrue(string(R.string.bindb_install_now) in texts(main))
    }

    @Test
    fun sameVersionOffersNoUpdate() {
        // With versionNo set to "1", there is no newer version to offer, so no update popup
        // appears.
        server.store.table("appVersions")[0]["versionNo"] = "1"
        val main = startWithUpdateServer()
        waitUntil("the update check") { "POST /device/list/apkVersionByDeviceType" in server.requests }
        idle(500)
        assertFalse(string(R.string.bindb_update_now) in texts(main))
    }

    @Test
    fun forcedUpdateCannotBeDismissedByBack() {
        // With upgradeStrategy 1, the update popup stays shown after a back press.
        server.store.table("appVersions")[0]["upgradeStrategy"] = 1
        val main = startWithUpdateServer()
        waitUntil("the update popup") { string(R.string.bindb_update_now) in texts(main) }
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertTrue(string(R.string.bindb_update_now) in texts(main))
    }
}
