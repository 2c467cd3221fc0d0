/*
 * Provides Activity extensions that open either a PictureSelector media gallery or the system file
 * chooser. selector checks read permission for the API level and chooseMode, and shows a confirm
 * dialog first when it is missing. It then calls selectorReal, which builds the UI styles,
 * optional Luban compression, a query filter driven by the shared filter list and a permission
 * interceptor, and delivers the picks to the caller's listener. selectorOther instead sends an
 * ACTION_GET_CONTENT intent, so its result comes back through onActivityResult under the given
 * request code.
 */
package com.galmelix.cmsmobile.utils.selector

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.fragment.app.Fragment

import com.galmelix.cmsmobile.utils.GlideEngine
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

import java.io.File
import java.util.Locale

import androidx.core.content.ContextCompat
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.permissionx.guolindev.PermissionX
import com.lxj.xpopup.XPopup as Popup

/**
 * Extension tokens that the query filter in selectorReal matches, case-insensitively, against both
 * the MIME type and the end of the file name. It is a mutable top-level list, so any change here
 * affects every later gallery query in the process.
 */
var filter = arrayListOf<String>(
    "jpg",
    "jpeg",
    "png",
    "gif",
    "bmp",
    "mkv",
    "mp4",
    "mov",
    "mp3"
)


/**
 * MIME strings for PDF, Word and PowerPoint documents, in the shape Intent.EXTRA_MIME_TYPES
 * expects, so the array can be passed as the types argument of selectorOther.
 */
val documentMimeTypes = arrayOf(
    "application/pdf",
    "application/ppt",
    "application/doc",
    "application/docx",
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.ms-powerpoint",
    "application/vnd.openxmlformats-officedocument.presentationml.presentation"
)

/**
 * 媒体选择
 */

fun Activity.selector(
    chooseMode: Int = 1,
    maxNum: Int = 9,
    checkSize: Boolean = true,
    compress: Boolean = false,
    listener: OnResultCallbackListener<LocalMedia>
) {
    // Starts as true, so any branch that does not assign it lets the picker open without the
    // dialog.
    var permissionBoo = true
    // On API 33 and above, when images or video are at least partly granted, the library's own
    // checker decides for the requested mode.
    if (Build.VERSION.SDK_INT >= 33 && (ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_MEDIA_VIDEO
        ) == PackageManager.PERMISSION_GRANTED)
    ) {
        if (chooseMode == SelectMimeType.ofImage()) {
            permissionBoo = PermissionChecker.isCheckReadImages(this)
        } else if (chooseMode == SelectMimeType.ofVideo()) {
            permissionBoo = PermissionChecker.isCheckReadVideo(this)
        } else if (chooseMode == SelectMimeType.ofAudio()) {
            permissionBoo = PermissionChecker.isCheckReadAudio(this)
        } else {
            // Modes other than image, video or audio need both image and video read access.
            permissionBoo =
                PermissionChecker.isCheckReadImages(this) && PermissionChecker.isCheckReadVideo(
                    this
                )
        }
    } else if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) == PackageManager.PERMISSION_GRANTED
    ) {

    } else {
        // Older API levels, and API 33 with no media permission, fall back to the legacy storage
        // read permission.
        permissionBoo = PermissionX.isGranted(
            this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    if (permissionBoo) {
        selectorReal(chooseMode, maxNum, checkSize, compress, listener)
    } else {
        // The dialog explains the missing permission. Its confirm action still calls selectorReal,
        // where the interceptor's requestPermission performs the actual request. autoDismiss
        // closes the dialog after a click, and cancelling opens nothing.
        Popup.Builder(this).autoDismiss(true).asConfirm(getString(R.string.permission_setting_title),
            getString(R.string.permission_setting_content),
            {
                selectorReal(chooseMode, maxNum, checkSize, compress, listener)
            }).show()
    }
}

/**
 * 文件选择
 */

fun Activity.selectorOther(
    requestCodes: Int,
    types: Array<String>?
) {
    // 创建一个Intent
    val intent = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)

    // 设置可选的MIME类型
    if (types != null) {
        intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, types)
    }

    // 设置类型为所有文件类型
    intent.type = "*/*"

    // 添加一个categories，确保只有支持OPENABLE category的应用才会被列出
    intent.addCategory(android.content.Intent.CATEGORY_OPENABLE)

    // 启动一个Activity来处理这个Intent，并等待结果
    startActivityForResult(intent, requestCodes)
}

/**
 * Opens the gallery without a permission check of its own; permission handling happens in the
 * interceptor set near the end of the builder chain. The callers pass chooseMode, maxNum,
 * checkSize and compress on from selector.
 */
fun Activity.selectorReal(
    chooseMode: Int = 1,
    maxNum: Int = 9,
    checkSize: Boolean = true,
    compress: Boolean = false,
    listener: OnResultCallbackListener<LocalMedia>
) {
    // Styles the grid and preview selection: numbered check marks in the grid, a send button whose
    // text carries the count, and a 52 dp preview gallery strip on a black list background.
    val selectMainStyle = SelectMainStyle().apply {
        setSelectNumberStyle(true)
        setPreviewSelectNumberStyle(false)
        setPreviewDisplaySelectGallery(true)
        setSelectBackground(R.drawable.ps_default_num_selector)
        setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        setSelectNormalTextColor(ContextCompat.getColor(this@selectorReal, R.color.ps_color_53575e))
        setSelectNormalText(getString(R.string.ps_send))
        setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg_selector)
        setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this@selectorReal, 52F))
        setPreviewSelectText(getString(R.string.ps_select))
        setPreviewSelectTextSize(14)
        setPreviewSelectTextColor(ContextCompat.getColor(this@selectorReal, R.color.ps_color_white))
        setPreviewSelectMarginRight(DensityUtil.dip2px(this@selectorReal, 6F))
        setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
        setSelectText(getString(R.string.ps_send_num))
        setSelectTextColor(ContextCompat.getColor(this@selectorReal, R.color.ps_color_white))
        setMainListBackgroundColor(ContextCompat.getColor(this@selectorReal, R.color.ps_color_black))
        isCompleteSelectRelativeTop = true
        isPreviewSelectRelativeBottom = true
        setAdapterItemIncludeEdge(false)
    }

    // Hides the cancel button and puts the album title on the left, with a grey arrow for
    // switching albums.
    val titleBarStyle = TitleBarStyle().apply {
        isHideCancelButton = true
        isAlbumTitleRelativeLeft = true
        setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
        setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)
    }
    // Bottom preview bar with a half-grey background. The preview labels come from the ory.cmssdk
    // resources, while the colours come from the picture library's resources.
    val bottomNavBarStyle = BottomNavBarStyle().apply {
        setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(
                this@selectorReal,
                R.color.ps_color_half_grey
            )
        )
        setBottomPreviewNormalText(getString(ory.cmssdk.R.string.ps_preview))
        setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                this@selectorReal,
                R.color.ps_color_9b
            )
        )
        setBottomPreviewNormalTextSize(16)
        isCompleteCountTips = false
        setBottomPreviewSelectText(getString(ory.cmssdk.R.string.ps_preview_num))
        setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                this@selectorReal,
                R.color.ps_color_white
            )
        )
    }
    // The three styles take effect only after they are combined here and passed to
    // setSelectorUIStyle.
    val selectorStyle = PictureSelectorStyle()
        .apply {
            setTitleBarStyle(titleBarStyle)
            setBottomBarStyle(bottomNavBarStyle)
            setSelectMainStyle(selectMainStyle)
        }
    // model is a single builder. The compression engine below and the later chained calls all
    // configure this same instance before forResult launches the gallery.
    val model = PictureSelector.create(this)
        .openGallery(chooseMode)
        .setSelectorUIStyle(selectorStyle)
        .setImageEngine(GlideEngine.createGlideEngine())

    if(compress){
        model.setCompressEngine(object : CompressFileEngine {
            override fun onStartCompress(
                context: Context,
                source: java.util.ArrayList<Uri>,
                call: OnKeyValueResultCallbackListener?
            ) {
                // Luban skips files smaller than 100 KB. Each result goes back to the library
                // keyed by the source string, with the compressed file's absolute path on success
                // and null on error.
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                    }).launch()
            }
        })
    }
    // The chained setters configure the same builder as model, and forResult at the end starts the
    // gallery and reports to listener.
    model.isPageSyncAlbumCount(true)
        .setQueryFilterListener { media: LocalMedia? ->
            println(
                media!!.mimeType
                        + "    " + media!!.fileName + "   " + media!!.size + "    " + (media!!.size > 5 * 1024 * 1024L)
            )

            // Items with a null or empty MIME type return true before any token is compared.
            if (media!!.mimeType == null || media!!.mimeType.isNullOrEmpty()) return@setQueryFilterListener true
            // The loop returns on the first matching token. The branch taken depends only on
            // chooseMode and the media, not on which token matched, so token order does not change
            // the outcome.
            for (i in filter) {
                // The match is case-insensitive, checking containment in the MIME type or the
                // file-name suffix. For example, MIME type video/mp4 contains MP4, and song.Mp3
                // ends with MP3 even when its MIME type is audio/mpeg.
                if (media!!.mimeType.uppercase(Locale.ROOT)
                        .contains(i.uppercase(Locale.ROOT)) || media.fileName!!.uppercase(Locale.ROOT)
                        .endsWith(i.uppercase(Locale.ROOT))
                ) {
                    // In mode 1 and in all-media mode, every item that matches a token is kept, with no size limit.
                    if (chooseMode == 1 || chooseMode == SelectMimeType.ofAll()) {
                        return@setQueryFilterListener false
                    } else if (chooseMode == 3 && media.fileName != null && media.fileName.endsWith(
                            ".mp3",
                            true
                        ) && media.size <= 10 * 1024 * 1024L
                    ) {
                        return@setQueryFilterListener false
                    } else if (chooseMode == 2) {
                        // In mode 2, the result is true only when size checking is on and the file
                        // exceeds 524,288,000 bytes (500 MB). With checkSize set to false, every
                        // matching item returns false.
                        return@setQueryFilterListener checkSize && media.size > 500 * 1024 * 1024L
                    } else {
                        return@setQueryFilterListener true
                    }

                }
            }
            if (checkSize && media.width <= 4096 && media.height <= 4096) {
                media.size
            }
            // Any item that matches no token returns true.
            true
        }.setSelectionMode(SelectModeConfig.MULTIPLE)
        .setLanguage(0).isDisplayCamera(chooseMode != SelectMimeType.ofAudio())
        .setGridItemSelectAnimListener { view: View?, isSelected: Boolean ->
            val animatorSet = AnimatorSet()
            // Selecting scales the cell from 1.0 to 1.12 on both axes, and deselecting scales it
            // back from 1.12 to 1.0, over 350 ms.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    view, "scaleX", if (isSelected) 1F else (1F + 0.12F), if (isSelected) (1F + 0.12F) else 1F
                ),
                ObjectAnimator.ofFloat(
                    view, "scaleY", if (isSelected) 1F else (1F + 0.12F), if (isSelected) (1F + 0.12F) else 1F
                )
            )
            animatorSet.duration = 350
            animatorSet.start()
        }.setMaxSelectNum(maxNum).setMaxVideoSelectNum(maxNum).setRecyclerAnimationMode(
            -1
        ).isGif(true).setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
            // Repeats the API-level logic of selector but checks against the fragment's context,
            // so the library can ask again each time it needs access.
            override fun hasPermissions(fragment: Fragment?, permissionArray: Array<out String>?): Boolean {
                if (Build.VERSION.SDK_INT >= 33 && (ContextCompat.checkSelfPermission(
                        this@selectorReal,
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        this@selectorReal,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    if (chooseMode == SelectMimeType.ofImage()) {
                        return PermissionChecker.isCheckReadImages(
                            if (fragment != null) fragment.context else null
                        )
                    } else if (chooseMode == SelectMimeType.ofVideo()) {
                        return PermissionChecker.isCheckReadVideo(
                            if (fragment != null) fragment.context else null
                        )
                    } else if (chooseMode == SelectMimeType.ofAudio()) {
                        return PermissionChecker.isCheckReadAudio(
                            if (fragment != null) fragment.context else null
                        )
                    } else {
                        return PermissionChecker.isCheckReadImages(
                            if (fragment != null) fragment.context else null
                        ) && PermissionChecker.isCheckReadVideo(if (fragment != null) fragment.context else null)
                    }
                } else if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
                        this@selectorReal,
                        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                } else {
                    return PermissionX.isGranted(
                        if (fragment != null) fragment.requireContext() else this@selectorReal, android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                return true
            }

            override fun requestPermission(
                fragment: Fragment?, permissionArray: Array<out String>?, call: OnRequestPermissionListener?
            ) {
                // Works on a copy, so the array the library passed in is not modified; a null
                // array stays null and is forwarded as is.
                var permissionArray = permissionArray?.clone()
                // On API 34 and above, adds the selected-photos permission to media requests so
                // the user can grant partial access. Requests that include CAMERA are left
                // unchanged; for example, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO become those two
                // plus READ_MEDIA_VISUAL_USER_SELECTED.
                if (Build.VERSION.SDK_INT >= 34) {
                    if (permissionArray != null && !permissionArray.contains(android.Manifest.permission.CAMERA)) {
                        var linkedListOf = mutableListOf<String>()
                        linkedListOf.addAll(permissionArray)
                        linkedListOf.add(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        permissionArray = linkedListOf.toTypedArray()
                    }
                }
                PermissionChecker.getInstance()
                    .requestPermissions(fragment, permissionArray, object : PermissionResultCallback {
                        override fun onGranted() {
                            // The callback receives the expanded array, not the library's original
                            // one.
                            call?.onCall(permissionArray, true)
                        }

                        // A denial of full access still reports success on API 34 and above when
                        // selected-photos access was granted, so the gallery opens showing only
                        // the chosen items.
                        override fun onDenied() {
                            if (Build.VERSION.SDK_INT >= 34) {
                                if (ContextCompat.checkSelfPermission(
                                        this@selectorReal,
                                        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    call?.onCall(permissionArray, true)
                                } else {
                                    call?.onCall(permissionArray, false)
                                }
                            } else {
                                call?.onCall(permissionArray, false)
                            }
                        }
                    })

            }
        }).forResult(listener)
}
