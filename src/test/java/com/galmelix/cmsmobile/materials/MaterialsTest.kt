/*
 * Drives the materials screens through the app's own UI and checks both what they show and what
 * the fake server behind `server` keeps in its store tables and request log. Each test enters by
 * one of three navigators: `imageFolders` for the image folder list, `imageFolder` for one
 * folder's files, or `homeTile` for a home section after a scroll. It then taps, long-presses and
 * types through popups and the screens they start. `see` and `input` wrap AppTest's wait and tap
 * helpers. A test that needs a special case edits the store before logging in, because the screens
 * load their data when they open.
 */
package com.galmelix.cmsmobile.materials

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class MaterialsTest : AppTest() {

    /** Waits until [text] shows in [activity], naming what does show when it doesn't. */
    private fun see(activity: Activity, text: String) {
        try {
            // The predicate reads the screen texts again on every check, so a text that only
            // appears after a late server answer still counts.
            waitUntil(text) { text in texts(activity) }
        } catch (e: AssertionError) {
            // The rethrow keeps the AssertionError type but adds every visible text and the last
            // four logged requests, so a timeout shows whether the screen or the server fell
            // behind.
            throw AssertionError("no \"$text\" on screen: ${texts(activity)}; requests ${server.requests.takeLast(4)}")
        }
    }

    /** Types into the shown input popup and confirms it. */
    private fun input(activity: Activity, text: String) {
        // The field is filled directly instead of key by key, then the popup is confirmed through
        // its `tv_confirm` view.
        viewOf<EditText>(activity).setText(text)
        tap(viewOf<TextView>(activity) { it.id == R.id.tv_confirm })
    }

    /** Home -> "View all" of the images -> the image folders (M1). */
    private fun imageFolders(): Activity {
        val main = startLoggedIn()
        // The image section title marks the home screen as loaded; tapping "View all" earlier
        // could miss the button.
        see(main, "活动图片")
        tap(main, string(R.string.bindb_view_all))
        // `next` hands back the screen that the preceding tap started.
        val list = next(main)
        // This is the empty folder, id 203 in the store, that the rename and delete tests act on;
        // it showing means the folder list has loaded.
        see(list, "空文件夹")
        return list
    }

    /** Home -> the tile of an image folder -> its files (M2). */
    private fun imageFolder(name: String, file: String): Activity {
        val main = startLoggedIn()
        see(main, name)
        press(main, name)
        val folder = next(main)
        see(folder, file)
        return folder
    }

    @Test
    fun folderListCreatesFolder() {
        val list = imageFolders()
        assertTrue(texts(list).containsAll(listOf("活动图片", "产品图")))
        // `iv_select` opens the new-folder input popup.
        tap(list.findViewById<View>(R.id.iv_select))
        input(list, "新相册")
        see(list, "新相册")
        // The stored folder gets `materialType` 2 because it was made from the image list; `!!`
        // fails the test if no folder with that name was saved.
        assertEquals(2, server.store.find("folders", "folderName", "新相册")!!["materialType"])
    }

    @Test
    fun folderNameMustBeGivenAndFree() {
        val list = imageFolders()
        tap(list.findViewById<View>(R.id.iv_select))
        // An empty name is refused locally, so its toast can be asserted at once, without waiting
        // for the server.
        input(list, "")
        assertTrue(string(R.string.cms_kt_267) in toasts())
        tap(list.findViewById<View>(R.id.iv_select))
        input(list, "产品图")
        // A name that is already taken is refused by the server, so the refusal toast arrives
        // asynchronously and has to be awaited.
        waitUntil("the refusal") { "文件夹名称已存在" in toasts() }
        // After the refusal, the store and the list both still hold exactly one folder with that
        // name.
        assertEquals(1, server.store.where("folders") { it["folderName"] == "产品图" }.size)
        assertEquals(1, texts(list).count { it == "产品图" })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aFileThatCantBePreviewedOpensThePreviewAtTheFirstThatCan() {
        (server.store.find("materials", "id", "301") as MutableMap<String, Any?>)["ext"] = "tif"
        val folder = imageFolder("活动图片", "大厅欢迎图.png")
        tap(inItem(folder, "大厅欢迎图.png", R.id.item_contain))
        // The preview skips the file that was tapped and opens at the next file it can show,
        // material 302.
        see(next(folder), "竖版横幅.png")
    }

    @Test
    fun folderOpensFilesAndPreviewPublishes() {
        val folder = imageFolder("活动图片", "大厅欢迎图.png")
        assertTrue("竖版横幅.png" in texts(folder))
        tap(inItem(folder, "竖版横幅.png", R.id.item_contain))
        val preview = next(folder)
        see(preview, "竖版横幅.png")
        // The pager shows the tapped file and stays on it until the user swipes.
        fun page() = shownViews(preview.window.decorView).filter { it.tag is String && it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.tag.toString().substringAfterLast('/') }
        assertEquals(listOf("banner-1080x1920.png"), page())
        // Seven seconds of idle time would give any automatic page turn the chance to run; the
        // page must still be the tapped file afterwards.
        idle(7_000)
        assertEquals(listOf("banner-1080x1920.png"), page())
        tap(preview, string(R.string.cms_publish))
        val started = shadowOf(preview).nextStartedActivity
        // Publishing starts a container activity that hosts ProgramPublishFragment and receives
        // the chosen materials as a serialized list in its bundle.
        assertEquals(ProgramPublishFragment::class.java.canonicalName, started.getStringExtra(ContainerActivity.FRAGMENT))
        val chosen = started.getBundleExtra(ContainerActivity.BUNDLE)!!.getSerializable("FRAGMENT_CONTENT") as List<*>
        // Only the previewed file, material 302, is handed to the publish screen, not the rest of
        // the folder.
        assertEquals(listOf("302"), chosen.map { (it as CmsMaterialInfo).id })
    }

    @Test
    fun renamesFolder() {
        val list = imageFolders()
        // Long-pressing the folder's checkbox turns on selection mode with that folder checked,
        // which the rename and delete entries then act on.
        longPress(inItem(list, "空文件夹", R.id.cbMaterialChecked))
        tap(list, string(R.string.cms_rename))
        input(list, "空相册")
        // The rename is checked in the store by the folder's id, 203, because its name is the
        // thing that changes.
        waitUntil("the rename") { server.store.find("folders", "id", "203")!!["folderName"] == "空相册" }
        see(list, "空相册")
    }

    @Test
    fun deletesCheckedAfterConfirm() {
        val list = imageFolders()
        longPress(inItem(list, "空文件夹", R.id.cbMaterialChecked))
        tap(list, string(R.string.delete))
        // Deletion happens only after the system OK button of the confirmation dialog.
        tap(list, string(android.R.string.ok))
        waitUntil("the delete") { server.store.find("folders", "id", "203") == null }
        waitUntil("the list without it") { "空文件夹" !in texts(list) }
        // The app uses the batch endpoint, which removes a folder together with its materials,
        // even when only one folder is checked.
        assertTrue("DELETE /folder/batchDelFolderAndMaterial" in server.requests)
    }

    /** A file of a folder, long-pressed: the operations popup. */
    private fun operate(folder: Activity, file: String, operation: Int) {
        // `operation` is the string resource of one entry in the popup that the long-press opens.
        longPress(inItem(folder, file, R.id.item_contain))
        tap(folder, string(operation))
    }

    @Test
    fun deletingFilesReloadsHome() {
        val folder = imageFolder("活动图片", "大厅欢迎图.png")
        // The home screen's thumbnail loads are counted before the delete, so the check at the end
        // proves a new load happened after it.
        val homeLoads = server.requests.count { it == "GET /folder/findFolderWithThumb" }
        operate(folder, "竖版横幅.png", R.string.delete)
        tap(folder, string(android.R.string.ok))
        waitUntil("the delete") { server.store.find("materials", "id", "302") == null }
        waitUntil("the list without it") { "竖版横幅.png" !in texts(folder) }
        // Deleting files inside a folder must make the home screen reload its folder thumbnails.
        waitUntil("Home's reload") { server.requests.count { it == "GET /folder/findFolderWithThumb" } > homeLoads }
    }

    @Test
    fun publishesChosenMaterialsInProgramEditor() {
        val folder = imageFolder("活动图片", "大厅欢迎图.png")
        operate(folder, "大厅欢迎图.png", R.string.cms_publish)
        val started = shadowOf(folder).nextStartedActivity
        assertEquals(ProgramPublishFragment::class.java.canonicalName, started.getStringExtra(ContainerActivity.FRAGMENT))
        val chosen = started.getBundleExtra(ContainerActivity.BUNDLE)!!.getSerializable("FRAGMENT_CONTENT") as List<*>
        // Only the long-pressed file, material 301, is passed on, even though the folder holds
        // more files.
        assertEquals(listOf("301"), chosen.map { (it as CmsMaterialInfo).id })
    }

    @Test
    fun movesFileIntoAnotherFolder() {
        val folder = imageFolder("活动图片", "大厅欢迎图.png")
        operate(folder, "大厅欢迎图.png", R.string.cms_move)
        val move = next(folder)
        // The move screen first lists folders; tapping a folder's checkbox opens it and shows the
        // files already in it.
        see(move, "产品图")
        tap(inItem(move, "产品图", R.id.cbMaterialChecked))
        see(move, "新品主图.png")
        // A file's row shows its name and no count.
        assertEquals(listOf("新品主图.png"), texts(inItem(move, "新品主图.png", View.NO_ID)))
        // The title tells the user which folder the files go to.
        assertTrue(texts(move).any { it.startsWith(string(R.string.all_folder)) && it.endsWith("产品图") })
        tap(move, string(R.string.move_here))
        // The file counts as moved once the store lists it under folder 202, the folder that was
        // opened as the target.
        waitUntil("the move") { server.store.find("materials", "id", "301")!!["folderId"] == "202" }
        // The source folder's own list must drop the moved file as well.
        waitUntil("the folder's list") { "大厅欢迎图.png" !in texts(folder) }
    }

    @Test
    fun searchFindsMaterials() {
        val list = imageFolders()
        tap(list, string(R.string.bindb_search))
        val search = next(list)
        // The search starts from the keyboard's search action on the field, not from a button.
        viewOf<EditText>(search).apply { setText("欢迎") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        see(search, "大厅欢迎图.png")
        // The results hold only names that contain the query; the file from the other folder stays
        // out.
        assertFalse("新品主图.png" in texts(search))
    }

    @Test
    fun previewShowsWorkInfo() {
        val main = startLoggedIn()
        see(main, "活动图片")
        // This search starts from the home screen's `tv_search`, not from the folder list.
        tap(main.findViewById<View>(R.id.tv_search))
        val search = next(main)
        viewOf<EditText>(search).apply { setText("秋日") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        see(search, "秋日校园.png")
        tap(inItem(search, "秋日校园.png", R.id.layout_ele))
        val preview = next(search)
        see(preview, "秋日校园.png")
        tap(preview, string(R.string.bindb_work_info))
        // The work-info tab shows the author stored for this material.
        see(preview, "林晓")
    }

    /** Home, scrolled to the section at [position], -> the tile [name] -> its folder. */
    private fun homeTile(position: Int, name: String): Activity {
        val main = startLoggedIn()
        see(main, "活动图片")
        // The home sections below the top are only bound once scrolled to, so the list is moved to
        // the section's adapter position before the tile is looked for.
        viewOf<RecyclerView>(main).scrollToPosition(position)
        see(main, name)
        press(main, name)
        return next(main)
    }

    @Test
    fun documentOpensItsPages() {
        val folder = homeTile(4, "制度文档")
        see(folder, "员工手册.pdf")
        assertTrue("季度报告.pdf" in texts(folder))
        tap(inItem(folder, "员工手册.pdf", R.id.item_contain))
        val pages = next(folder)
        see(pages, "员工手册.pdf")
        // One row a page, from the document's content, each showing its page image from the server.
        waitUntil("the three pages") { viewOf<RecyclerView>(pages).adapter?.itemCount == 3 }
        // Each page row is labelled with its number and the total, here "1/3".
        see(pages, "1/3")
        val page = inItem(pages, "1/3", R.id.iv_image) as ImageView
        // The first page is loaded when its image request has reached the server and the ImageView
        // holds a drawable.
        waitUntil("the first page's image") { "GET /files/handbook-page1-1240x1754.png" in server.requests && page.drawable != null }
    }

    @Test
    fun audioPlaysInPlace() {
        val url = server.store.find("materials", "id", "321")!!["downloadUrl"] as String
        // ShadowMediaPlayer only plays a data source it has media info for, so the audio URL is
        // registered with a 30 000 ms length and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val voices = homeTile(3, "背景音乐")
        see(voices, "轻音乐.mp3")
        val row = inItem(voices, "轻音乐.mp3", R.id.cb_checkbox)
        // `icon()` reads, for each visible ImageView in the row, the resource id its drawable was
        // made from.
        fun icon() = shownViews(row).filterIsInstance<ImageView>().mapNotNull { it.drawable?.let { d -> shadowOf(d).createdFromResId } }
        tap(row)
        // The first tap starts playback in place, so the row shows the stop icon.
        assertTrue(R.drawable.ic_cms_video_stop in icon())
        tap(row)
        // A second tap stops playback and the play icon returns.
        assertTrue(R.drawable.ic_cms_video_play in icon())
    }
}
