package com.galmelix.cmsmobile.uploads

import android.graphics.Bitmap
import android.util.Base64
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.andserver.CoreService
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.ui.dialog.MaterialFilterPopup
import com.galmelix.cmsmobile.ui.fragment.PublicMaterialContainerFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import com.galmelix.cmsmobile.ui.fragment.webview.CmsWebView2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.android.material.tabs.TabLayout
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
        val service = Robolectric.buildService(CoreService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
            .create().startCommand(0, 1)
        // The editor opens only after the server service is running, so the test polls for the
        // next started activity.
        waitUntil("the poster server") { shadowOf(wizard).peekNextStartedActivity() != null }
        val editor = next(wizard)
        val web = shadowOf(webPage(editor))
        // The page address carries the chosen folder's id as fid.
        assertEquals("http://127.0.0.1:8729?fid=241", web.lastLoadedUrl)
        // This is a real HTTP read from the service started above, so it succeeds only while that
        // service is alive.
        assertTrue(URL(web.lastLoadedUrl).readText().contains("startUploadingImg"))
        // The test calls this fragment's bridge methods in place of the page's JavaScript, and
        // initSuccess answers with initContent.
        val bridge = (editor as FragmentActivity).supportFragmentManager.fragments.first { it is CmsWebView2Fragment } as CmsWebView2Fragment
        bridge.initSuccess()
        idle()
        assertTrue(web.lastEvaluatedJavascript.contains("initContent"))
        // the page hands over its rendered poster, as its canvas writes it
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A 40×30 PNG, Base64 without line breaks, sent as a data URL as a canvas produces it.
        bridge.startUploadingImg("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        waitUntil("the stored poster's address handed to the page", 20_000) { web.lastEvaluatedJavascript.contains("returnUploadSuccessImg") }
        // Takes the first run from "http" up to a backslash or quote, which is the address inside
        // the evaluated string literal.
        val url = Regex("http[^\\\\\"']+").find(web.lastEvaluatedJavascript)!!.value
        // The address must name a stored OSS object whose key starts with poster/.
        assertTrue(server.store.table("ossObjects").any { url.contains(it["key"] as String) && (it["key"] as String).startsWith("poster/") })
        // the page registers it, as its returnUploadSuccessImg does
        bridge.startUploadingJson("""{"name":"春节海报","materialUrl":"$url","previewUrl":"$url","type":"10","format":"png","width":40,"height":30,"percent":100}""")
        waitUntil("the offer to publish") { texts(editor).containsAll(listOf(string(R.string.cms_kt_286), string(R.string.cms_kt_288))) }
        // The JSON's type "10" is stored as the number 10.
        assertEquals(10, server.store.find("materials", "name", "春节海报")!!["materialType"])
        assertEquals("241", server.store.find("materials", "name", "春节海报")!!["folderId"])
        tap(editor, string(R.string.cms_kt_288))
        val publish = shadowOf(editor).nextStartedActivity
        // The publish screen is a container activity told by its "fragment" extra which screen to
        // host.
        assertEquals(ProgramPublishFragment::class.java.canonicalName, publish.getStringExtra("fragment"))
        service.destroy() // the local server gives its port back
    }

    /** The public library, which nothing in the app starts: reached through ContainerActivity by its class name. */
    private fun publicLibrary(user: String = "admin"): Activity {
        startLoggedIn(user)
        return start(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("fragment", PublicMaterialContainerFragment::class.java.canonicalName))
    }

    @Test
    fun publicMaterialsShowCategoriesAndWorks() {
        val lib = publicLibrary()
        // seen scrolls each list, so works below the first screen count too.
        waitUntil("every work") { seen(lib).containsAll(listOf("书画", "摄影", "山水长卷", "花鸟小品", "城市夜景")) }
        assertTrue(server.requests.containsAll(listOf("GET /art/products/category/getFirstLevelCategoryList", "GET /artProducts/listPage")))
        val container = fragment<PublicMaterialContainerFragment>(lib)
        // currentItem is the selected tab's page, so only that page's works are read.
        fun shownWorks() = seen((container.currentItem as Fragment).requireView())
        val tabs = container.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // a category tab shows its own works, sub-categories included
        tap(tabs.getTabAt(2)!!.view)
        // Both conditions together check that the list was replaced, not appended to.
        waitUntil("the photography works") { shownWorks().contains("城市夜景") && !shownWorks().contains("山水长卷") }
        assertEquals("802", server.params.last { it["pageNo"] != null }["categoryId"])
        // the filter narrows to a sub-category of another first level and moves to its tab
        tap(lib, string(R.string.text_select_screen))
        val filter = viewOf<MaterialFilterPopup>(lib)
        // Looks only inside the filter sheet, matching a TextView's whole text.
        fun choose(text: String) = press(shownViews(filter).first { it is TextView && it.text == text })
        // the sheet opens on the tab's category and loads its sub-categories first
        waitUntil("the photography sub-categories") { "风光" in texts(filter) }
        // First a first-level category, then one of its sub-categories, then confirm.
        choose("书画")
        waitUntil("the sub-categories") { "山水" in texts(filter) }
        choose("山水")
        choose(string(R.string.cms_common_confirm))
        waitUntil("the landscape works") { shownWorks().let { "山水长卷" in it && "花鸟小品" !in it } }
        assertEquals("811", server.params.last { it["pageNo"] != null }["categoryId"])
        // The pager has moved to the tab of the chosen first-level category.
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun aChosenPublicWorkIsOfferedForPublishing() {
        val lib = publicLibrary()
        waitUntil("the works") { seen(lib).contains("山水长卷") }
        // The edit icon switches the library into check mode.
        tap(lib.findViewById(R.id.iv_edit))
        // check mode: the toolbar offers "select all" in the edit icon's place
        assertTrue(lib.findViewById<View>(R.id.tv_opt) in shownViews(lib.window.decorView))
        press(viewWithText(lib, "山水长卷"))
        tap(lib, string(R.string.cms_publish))
        val publish = shadowOf(lib).nextStartedActivity
        assertEquals(ProgramPublishFragment::class.java.canonicalName, publish.getStringExtra("fragment"))
        val chosen = publish.getBundleExtra("bundle")!!.getSerializable("FRAGMENT_CONTENT") as List<*>
        assertEquals(listOf("701"), chosen.map { (it as CmsMaterialInfo).id })
    }

    @Test
    fun publicWorksAreSearchedByName() {
        val lib = publicLibrary()
        waitUntil("the works") { seen(lib).contains("山水长卷") }
        tap(lib.findViewById(R.id.tv_search))
        val search = next(lib)
        // The keyboard's search action starts the query, as the search key would.
        viewOf<EditText>(search).apply { setText("花鸟") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the found work") { "花鸟小品" in texts(search) }
        assertTrue("山水长卷" !in texts(search))
        // The query reaches the server as searchName on the list request.
        assertEquals("花鸟", server.params.last { it["pageNo"] != null }["searchName"])
    }

    @Test
    fun withoutPermissionThePublicLibrarySaysSo() {
        val lib = publicLibrary("guest")
        waitUntil("the refusal") { string(R.string.empty_view_public_no_permission) in texts(lib) }
    }
}
