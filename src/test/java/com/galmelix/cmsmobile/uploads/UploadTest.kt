package com.galmelix.cmsmobile.uploads

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.wight.CmsTabCenterItemView
import com.galmelix.cmsmobile.wight.CmsTabNormalItemView
import com.galmelix.cmsmobile.wight.badgeview.QBadgeView
import com.galmelix.cmsmobile.db.bean.UploadInfoDB
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.CmsVodUploadClient
import unnamed.UploadInfoRepository
import java.io.File
import java.util.concurrent.CountDownLatch
import stubserver.StubServer

/** The steps of the upload screens, from a fresh process. */
abstract class UploadSteps : AppTest() {

    /** A fresh process: no OSS client of an earlier server, no queue, no stored transfers. */
    @Before
    fun freshUploads() {
        CmsVodUploadClient.instance = null
        BoeUploadManager.waitUploadList.clear()
        BoeUploadManager.uploadingList.clear()
        runBlocking { UploadInfoRepository.deleteAllUploadInfoDB() }
        // PictureSelector's guard against double taps keeps the clock of the last opening
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        network(ConnectivityManager.TYPE_WIFI)
    }

    /** The network that carries the connection (Robolectric's own default is mobile data). */
    fun network(type: Int) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))

    /** A file the "gallery" holds, as PictureSelector hands it back. */
    fun media(name: String, bytes: Int, mime: String = "image/png"): LocalMedia {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(ByteArray(bytes) { (it % 251).toByte() })
        return LocalMedia.generateLocalMedia(file.absolutePath, mime).apply {
            fileName = name; size = file.length(); width = 64; height = 48; realPath = file.absolutePath
        }
    }

    /** The user picks [picked] in the gallery that the app opened. */
    fun pick(vararg picked: LocalMedia) {
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener ?: throw AssertionError("no gallery open: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener = null
        listener.onResult(arrayListOf(*picked))
        idle()
    }

    /** The screen on top of a container activity. */
    fun top(activity: Activity): View =
        (activity as FragmentActivity).supportFragmentManager.fragments.last { it.isVisible && it.view != null }.requireView()

    /** The texts a user reads under [root], scrolling each of its lists to the end (and back). */
    fun seen(root: View): List<String> {
        idle()
        val out = LinkedHashSet(texts(root))
        shownViews(root).filterIsInstance<RecyclerView>().forEach { rv ->
            while (rv.canScrollVertically(1)) {
                rv.scrollBy(0, rv.height / 2)
                idle()
                out += texts(root)
            }
            rv.scrollToPosition(0)
            idle()
        }
        return out.toList()
    }

    fun seen(activity: Activity) = seen(activity.window.decorView)

    /** Taps the card of row [index] of the top screen's list, scrolled to as a user scrolls. */
    fun card(activity: Activity, index: Int) {
        idle(500)
        val rv = top(activity).findViewById<RecyclerView>(R.id.rv)
        waitUntil("rows") { (rv.adapter?.itemCount ?: 0) > index }
        rv.scrollToPosition(index)
        idle()
        tap(rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.card))
    }

    /** The wizard (centre button, third entry) up to "upload here" in the first folder of category row [category]. */
    fun wizardFolder(category: Int): Activity {
        val main = startLoggedIn()
        tap(viewOf<CmsTabCenterItemView>(main))
        tap(viewOf<PublishBottomPopup>(main).binding!!.optionLayout3)
        val wizard = next(main)
        card(wizard, category)
        card(wizard, 0)
        tap(top(wizard).findViewById<View>(R.id.tv_upload_here))
        return wizard
    }

    fun materials(folderId: String) = server.store.where("materials") { it["folderId"] == folderId }.map { it["name"] }



    fun rows() = runBlocking { UploadInfoRepository.getAllUploadInfo().first() ?: emptyList() }

    fun confirm(activity: Activity) = tap(activity, "OK")

    /** Holds the stand-in's OSS uploads that [held] picks (part uploads: a slow network) until the latch is counted down. */
    fun holdParts(held: (StubServer.Request) -> Boolean = { it.params.containsKey("partNumber") }) = CountDownLatch(1).also { latch ->
        @Suppress("UNCHECKED_CAST")
        (StubServer::class.java.getDeclaredField("rawHandlers").apply { isAccessible = true }.get(server) as MutableList<StubServer.RawHandler>)
            .add(0, StubServer.RawHandler { r, _ -> if (held(r)) latch.await(); false })
    }

    /** The transfer list's row that shows [name]. */
    fun row(activity: Activity, name: String): View =
        shownViews(activity.window.decorView).first { it.id == R.id.cl_item && name in texts(it) }

    fun cancel(activity: Activity) = tap(activity, "Cancel")
}

/** Uploads (M11, M12) and the transfer list (M13), against the stand-in server and its OSS store. */
class UploadTest : UploadSteps() {

    @Test
    fun wizardUploadsIntoFolder() {
        val wizard = wizardFolder(0) // images, folder 201
        // one file over 2 MB goes up in parts (one file a pick: the app's row ids can collide within a pick)
        pick(media("b.png", 3_000_000))
        val transfer = next(wizard)
        waitUntil("registered", 20_000) { materials("201").contains("b.png") }
        assertEquals(3_000_000, (server.store.find("ossObjects", "size", 3_000_000)!!["bytes"] as ByteArray).size)
        waitUntil("the transfer list settled") { BoeUploadManager.uploadingList.isEmpty() && rows().all { it.cmsUploadResult == 1 } }
        idle(500)
        tap(transfer, string(R.string.upload_finished))
        waitUntil("the uploaded row") { seen(transfer).contains("b.png") }
    }

    /** The system's document picker: a provider that serves the file the test made. */
    open class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val file = File(context!!.cacheDir, uri.lastPathSegment!!)
            val columns = p ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            return MatrixCursor(columns).apply {
                addRow(columns.map { c -> when (c) { OpenableColumns.SIZE -> file.length(); OpenableColumns.DISPLAY_NAME -> file.name; else -> file.absolutePath } }.toTypedArray())
            }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun documentPickerUploadsDocument() {
        Robolectric.setupContentProvider(Documents::class.java, "uploads.test.documents")
        File(RuntimeEnvironment.getApplication().cacheDir, "rules.pdf").writeBytes(ByteArray(5000) { 7 })
        val wizard = wizardFolder(3) // documents, folder 231
        val asked = shadowOf(wizard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        shadowOf(wizard).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://uploads.test.documents/rules.pdf")))
        next(wizard)
        waitUntil("registered", 20_000) { materials("231").contains("rules.pdf") }
        assertEquals(9, server.store.find("materials", "name", "rules.pdf")!!["materialType"])
    }

    /** A document provider that gives no file path, as many do. */
    class PathlessDocuments : Documents() {
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            super.query(uri, p?.filterNot { it == MediaStore.MediaColumns.DATA }?.toTypedArray(), s, a, o)
    }

    @Test
    fun aDocumentWithoutAFilePathFailsInItsRow() {
        Robolectric.setupContentProvider(PathlessDocuments::class.java, "uploads.test.pathless")
        File(RuntimeEnvironment.getApplication().cacheDir, "notes.pdf").writeBytes(ByteArray(5000) { 7 })
        val wizard = wizardFolder(3)
        val asked = shadowOf(wizard).nextStartedActivityForResult
        shadowOf(wizard).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://uploads.test.pathless/notes.pdf")))
        next(wizard)
        waitUntil("the failed row", 20_000) { rows().any { it.fileName == "notes.pdf" && it.status == 4 } }
    }

    @Test
    fun atMostThreeUploadAtOnceAndTheRestWait() {
        val held = holdParts { it.method == "PUT" } // every upload waits on the network
        val wizard = wizardFolder(0)
        pick(*Array(5) { media("q$it.png", 1500) })
        // (ids are millis + random(100) + index: two of a batch can meet, and the set keeps one)
        waitUntil("three uploading, the rest waiting") { BoeUploadManager.uploadingList.size == 3 && BoeUploadManager.waitUploadList.isNotEmpty() }
        held.countDown()
        next(wizard)
        waitUntil("all uploaded and registered", 20_000) {
            rows().let { r -> r.size >= 4 && r.all { it.status == 3 && it.cmsUploadResult == 1 } && materials("201").containsAll(r.map { it.fileName }) }
        }
    }

    @Test
    fun onMobileDataTheUserIsAskedFirst() {
        // Wi-Fi is switched on but not connected: mobile data carries the connection
        network(ConnectivityManager.TYPE_MOBILE)
        val main = startLoggedIn()
        waitUntil("the folders") { "活动图片" in texts(main) }
        tap(viewWithText(main, "活动图片").parent as View)
        val folder = next(main)
        println(texts(folder))
        tap(viewOf<ImageButton>(folder))
        pick(media("c.png", 2000))
        assertTrue(texts(folder).contains(string(R.string.upload_use_mobile_traffic_confirm)))
        cancel(folder)
        idle(1000)
        assertFalse(server.requests.any { it.contains("/cms-stub/") })
        assertFalse(MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!)
        tap(viewOf<ImageButton>(folder))
        pick(media("c.png", 2000))
        confirm(folder)
        waitUntil("registered", 20_000) { materials("201").contains("c.png") }
        assertTrue(MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!)
        waitUntil("shown in the folder") { "c.png" in seen(folder) }
    }

    @Test
    fun transferListKeepsFailuresClearsCompletedAndSetsMobileData() {
        val wizard = wizardFolder(0)
        val gone = media("gone.png", 100).also { File(it.realPath).delete() }
        pick(media("ok.png", 1000), gone)
        val transfer = next(wizard)
        waitUntil("registered", 20_000) { materials("201").contains("ok.png") }
        waitUntil("the failed row") { string(R.string.upload_failure) in texts(transfer) }
        println(rows().map { it.fileName + it.status + it.message })
        tap(transfer, string(R.string.upload_failure))
        // the failed file is listed in its group, its row marked as failed
        waitUntil("the failed file shown") { "gone.png" in seen(transfer) && string(R.string.upload_failure) in texts(row(transfer, "gone.png")) }
        // "clear records" of the finished group
        tap(lastWithText(transfer, string(R.string.cear_upload_finished)))
        waitUntil("finished rows cleared") { "ok.png" !in seen(transfer) }
        tap(transfer.findViewById<View>(R.id.iv_setting))
        tap(top(transfer).findViewById<View>(R.id.ll_m))
        assertTrue(MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!)
        tap(top(transfer).findViewById<View>(R.id.ll_w))
        assertFalse(MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", true)!!)
    }

    @Test
    fun pausedUploadStaysPausedAndResumedCompletes() {
        val held = holdParts()
        val wizard = wizardFolder(0)
        pick(media("big.png", 30_000_000)) // 15 parts of 2 MB
        val transfer = next(wizard)
        fun parts() = server.requests.filter { it.startsWith("PUT /cms-stub/") }
        waitUntil("a part on its way", 20_000) { parts().isNotEmpty() && string(R.string.upload_state_running) in texts(transfer) }
        val task = CmsVodUploadClient.instance!!.asyncTaskHashMap.values.single()
        tap(transfer, string(R.string.upload_state_running))
        tap(row(transfer, "big.png").findViewById(R.id.tv_title_operate))
        held.countDown()
        waitUntil("the upload stopped") { task.isCompleted }
        idle(1000)
        val sent = parts()
        assertEquals(1, rows().single().status)
        assertTrue(seen(transfer).containsAll(listOf("big.png", string(R.string.cms_kt_314)))) // still listed; "start all": nothing runs
        tap(row(transfer, "big.png").findViewById(R.id.tv_title_operate))
        waitUntil("registered", 20_000) { materials("201").contains("big.png") && rows().single().status == 3 }
        val paused = parts().count { it == sent[0] } // (a part already on its way when paused may still arrive)
        assertTrue(paused < 15) // the paused upload never got all its parts
        assertEquals(paused + 15, parts().size) // the resumed one sent its 15 anew
    }

    @Test
    fun pauseAllAndStartAll() {
        val held = holdParts()
        val wizard = wizardFolder(0)
        pick(media("all.png", 5_000_000))
        val transfer = next(wizard)
        waitUntil("uploading", 20_000) { CmsVodUploadClient.instance?.asyncTaskHashMap?.size == 1 && rows().singleOrNull()?.status == 2 && string(R.string.cms_kt_297) in texts(transfer) }
        val task = CmsVodUploadClient.instance!!.asyncTaskHashMap.values.single()
        tap(transfer, string(R.string.cms_kt_297)) // pause all
        held.countDown()
        waitUntil("the upload stopped") { task.isCompleted }
        idle(1000)
        assertEquals(1, rows().single().status)
        tap(transfer, string(R.string.cms_kt_314)) // start all
        waitUntil("registered", 20_000) { materials("201").contains("all.png") && rows().single().status == 3 }
    }

    @Test
    fun deletingSelectedRowsRemovesThem() {
        val wizard = wizardFolder(0)
        pick(media("d1.png", 1000))
        val transfer = next(wizard)
        waitUntil("uploaded", 20_000) { rows().size == 1 && rows().all { it.status == 3 && it.cmsUploadResult == 1 } && string(R.string.upload_finished) in texts(transfer) }
        tap(transfer, string(R.string.upload_finished))
        tap(transfer.findViewById<View>(R.id.iv_edit))
        tap(row(transfer, "d1.png"))
        tap(transfer, string(R.string.delete))
        confirm(transfer)
        waitUntil("deleted") { rows().isEmpty() && "d1.png" !in seen(transfer) }
    }

    @Test
    fun storedQueueIsCountedOnRestart() {
        runBlocking { listOf(0, 1, 3).forEach { s -> UploadInfoRepository.insertUploadInfoDB(UploadInfoDB().apply { id = "r$s"; status = s; fileName = "r$s.png"; type = 1; localUrl = media("r$s.png", 100).realPath }) } }
        val main = startLoggedIn()
        waitUntil("the pending count") { BoeUploadManager.notifyCountItem.value == 2 }
        tap(shownViews(main.window.decorView).filterIsInstance<CmsTabNormalItemView>().last()) // mine
        assertEquals(2, shownViews(main.window.decorView).filterIsInstance<QBadgeView>().single().getBadgeNumber())
        idle(1000)
        assertFalse(server.requests.any { it.contains("/cms-stub/") }) // nothing is sent again: only counted
    }
}
