package com.galmelix.cmsmobile.uploads

import android.graphics.Bitmap
import android.util.Base64
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.andserver.CoreService
import com.galmelix.cmsmobile.ui.fragment.PublicMaterialContainerFragment
import com.galmelix.cmsmobile.ui.fragment.webview.CmsWebView2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.URL

/** The poster editor (M15) on the app's local web server (LS1), and the public library (PM1). */
class PosterTest : UploadSteps() {

    @Test
    fun posterEditorServesPageAndUploadsPoster() {
        val wizard = wizardFolder(4) // posters, folder 241
        // the system starts the local web server's service that the app asked for
        Robolectric.buildService(CoreService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
            .create().startCommand(0, 1)
        waitUntil("the poster server") { shadowOf(wizard).peekNextStartedActivity() != null }
        val editor = next(wizard)
        val web = shadowOf(viewOf<WebView>(editor))
        assertEquals("http://127.0.0.1:8729?fid=241", web.lastLoadedUrl)
        assertTrue(URL(web.lastLoadedUrl).readText().contains("startUploadingImg"))
        val bridge = (editor as FragmentActivity).supportFragmentManager.fragments.first { it is CmsWebView2Fragment } as CmsWebView2Fragment
        bridge.initSuccess()
        idle()
        println(web.lastEvaluatedJavascript)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        bridge.startUploadingImg("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        waitUntil("the poster image stored", 20_000) { server.store.table("ossObjects").any { (it["key"] as String).startsWith("poster/") } }
        idle(200)
        println(web.lastEvaluatedJavascript)
        println(web.lastLoadedUrl)
    }

    @Test
    fun publicMaterials() {
        startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        val lib = start(android.content.Intent(app, ContainerActivity::class.java)
            .putExtra("fragment", PublicMaterialContainerFragment::class.java.canonicalName))
        waitUntil("categories") { texts(lib).contains("书画") }
        idle(1000)
        println(texts(lib))
        println(server.requests)
    }
}
