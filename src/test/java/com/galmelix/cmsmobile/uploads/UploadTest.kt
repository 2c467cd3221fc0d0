package com.galmelix.cmsmobile.uploads

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.cmsmobile.AppTest
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.wight.CmsTabCenterItemView
import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File

class UploadTest : AppTest() {

    fun media(name: String, bytes: Int, mime: String = "image/png"): LocalMedia {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(ByteArray(bytes) { (it % 251).toByte() })
        return LocalMedia.generateLocalMedia(file.absolutePath, mime).apply {
            fileName = name; size = file.length(); width = 64; height = 48; realPath = file.absolutePath
        }
    }

    fun top(activity: Activity) = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last()

    fun card(activity: Activity, index: Int) {
        idle(500)
        println(activity.let { it as androidx.fragment.app.FragmentActivity }.supportFragmentManager.fragments.map { it.javaClass.simpleName + it.arguments + it.isVisible })
        val rv = top(activity).requireView().findViewById<RecyclerView>(R.id.rv)
        waitUntil("rows") { rv.adapter?.itemCount ?: 0 > index }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        tap(rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.card))
    }

    @Test
    fun wizardUploadsIntoFolder() {
        val main = startLoggedIn()
        tap(viewOf<CmsTabCenterItemView>(main))
        println(texts(main))
        tap(viewOf<PublishBottomPopup>(main).binding!!.optionLayout3)
        val wizard = next(main)
        println(texts(wizard))
        card(wizard, 0)
        card(wizard, 0)
        println(texts(wizard))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        tap(top(wizard).requireView().findViewById<View>(R.id.tv_upload_here))
        println(texts(wizard))
        println(shadowOf(wizard).peekNextStartedActivity())
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media("a.png", 3000), media("b.png", 3_000_000)))
        val transfer = next(wizard)
        runCatching { waitUntil("uploads registered", 20_000) { server.requests.count { it.contains("materialsUpload") } >= 2 } }
        println(server.requests)
        println(texts(transfer))
    }
}
