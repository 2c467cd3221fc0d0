/*
 * Feeds a banner carousel with image, GIF and video pages built from CmsImageAndVideoPreviewBean
 * items, choosing a holder layout from each item's type field. Every bound holder is stored by
 * page position in vHMap. For a still image, path is loaded straight into the zoomable view while
 * downloadPath is fetched on an IO thread, compressed with Luban and then shown, but only if the
 * view's tag still names that URL. GIFs go to a separate plain ImageView through GifTarget, and
 * videos get a player with a thumbnail loaded by Glide.
 */
package com.galmelix.cmsmobile.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.CmsImageAndVideoPreviewBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.forjrking.lubankt.Luban
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import java.io.File
import com.kyle.rxutil2.rxjava.RxJavaUtils
import unnamed.ImageViewHolder
import com.kyle.rxutil2.rxjava.task.RxAsyncTask
import unnamed.VideoViewHolder

open class ImageAndVideoShowAdapter(
    private val context: Context,
    list: List<CmsImageAndVideoPreviewBean>?
) : BannerAdapter<CmsImageAndVideoPreviewBean, RecyclerView.ViewHolder>(list) {

    /**
     * Holders keyed by page position; append on an existing key replaces the entry, so rebinding a
     * position keeps only the newest holder.
     */
    open val vHMap = SparseArray<RecyclerView.ViewHolder>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, which returns the item's type: 0 and 2 use the
        // image layout, 1 the video layout, and any other value also gets the image layout, which
        // onBindView then leaves unbound.
        return when (viewType) {
            // image
            0, 2 -> {
                BannerUtils.getView(parent, R.layout.cms_image_preview_out_item)
                ImageViewHolder(BannerUtils.getView(parent, R.layout.cms_image_preview_out_item))
            }
            // video
            1 -> {
                VideoViewHolder(BannerUtils.getView(parent, R.layout.cms_video_preview_out_item))
            }
            else -> ImageViewHolder(BannerUtils.getView(parent, R.layout.cms_image_preview_out_item))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: CmsImageAndVideoPreviewBean,
        position: Int,
        pageSize: Int
    ) {
        when (holder.itemViewType) {
            // video
            1 -> {
                holder as VideoViewHolder
                vHMap.append(position, holder)
                // The player gets the item's path, and its back and fullscreen buttons are hidden.
                holder.player.setUp(data.path, true, null)
                holder.player.backButton.visibility = View.GONE
                holder.player.fullscreenButton.visibility = View.GONE
                // A new ImageView is made on every bind and given to the player as its thumbnail,
                // with previewPath loaded into it scaled by fitCenter.
                val imageView = ImageView(context)
                imageView.adjustViewBounds = true
                Glide.with(context).load(data.previewPath).fitCenter().into(imageView)
                holder.player.setThumbImageView(imageView)
            }
            // image
            0, 2 -> {
                holder as ImageViewHolder
                vHMap.append(position, holder)
                val touchImageView = holder.touchImageView
                // v is touchImageView itself. With two or more pointers, or with the image panned
                // away from both horizontal edges, DOWN and MOVE stop the pager from intercepting
                // and return false so the image view handles the gesture, and UP lifts the block.
                // Otherwise it returns true, the image view skips the event and the pager can
                // swipe. Example: a one-finger drag on an image zoomed to its right edge fails
                // canScrollHorizontally(1), so the pager turns the page.
                touchImageView.setOnTouchListener { v: View, event: MotionEvent -> // viewpager滑不动的时候让父类滑动
                    var vpCanScroll = true
                    if (event.pointerCount >= 2 || (v.canScrollHorizontally(1) && touchImageView.canScrollHorizontally(-1))) {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                                touchImageView.parent.requestDisallowInterceptTouchEvent(true)
                                vpCanScroll = false
                            }
                            MotionEvent.ACTION_UP -> {
                                touchImageView.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                    vpCanScroll
                }
                // The extension check ignores case, so "GIF" and "gif" both take the GIF path.
                if (!data.ext.isNullOrEmpty() && data.ext.lowercase() == "gif") {
                    touchImageView.visibility = View.GONE
                    holder.imageView.visibility = View.VISIBLE
                    Glide.with(context).asGif().load(data.downloadPath).into(GifTarget(holder, this, data))
                } else {
                    touchImageView.visibility = View.VISIBLE
                    holder.imageView.visibility = View.GONE
                    // The tag marks which URL this holder is showing now; the compression callback
                    // compares against it, so a recycled holder ignores a late result meant for an
                    // earlier item.
                    touchImageView.tag = data.downloadPath
                    val downloadPath = data.downloadPath
                    // submit().get() blocks the IO thread until Glide has the file in its cache,
                    // and the result pairs the URL with that file's absolute path.
                    RxJavaUtils.executeAsyncTask(object : RxAsyncTask<String, DownloadBean>(downloadPath) {
                        override fun doInIOThread(download: String): DownloadBean? {
                            return DownloadBean(
                                remoteUrl = download,
                                downloadPath = Glide.with(context)
                                    .download(download)
                                    .submit()
                                    .get()
                                    .absolutePath
                            )
                        }

                        override fun doInUIThread(download: DownloadBean) {
                            // Requires context to be a FragmentActivity, or the cast throws.
                            // Output goes to the cache directory with a "pic" prefix added to the
                            // name, and filter accepts every input.
                            Luban.with(context as FragmentActivity).load(download.downloadPath)
                                .setOutPutDir((context as FragmentActivity).cacheDir.absolutePath) // 允许并发压缩
                                .concurrent(true) // 是否开启缩放模式
                                .useDownSample(true) // 忽略小于500k的文件
                                .ignoreBy(500) // 压缩质量
                                .quality(100) // 重命名
                                .rename { "pic".plus(it) }
                                .filter { true }
                                .compressObserver {
                                    // The compressed file replaces the image only while the
                                    // holder's tag still matches the URL that was downloaded.
                                    onSuccess = { file: File ->
                                        if (holder.touchImageView.tag == download.remoteUrl) {
                                            Glide.with(context as FragmentActivity).load(file).into(object : CustomTarget<Drawable>() {
                                                @SuppressLint("SetTextI18n")
                                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                                    holder.touchImageView.setImageDrawable(resource)
                                                }

                                                override fun onLoadCleared(placeholder: Drawable?) { }
                                            })
                                        }
                                    }
                                    onStart = { }
                                    onCompletion = { }
                                    // On failure the stack trace is printed and the image loaded
                                    // from path stays.
                                    onError = { e, _ -> e.printStackTrace() }
                                }.launch()
                        }
                    })
                    Glide.with(context).load(data.path).into(
                        ImageTarget(holder)
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item from getRealData throws here, so every position must map to real data.
        return getRealData(position)!!.type
    }

    /**
     * Puts a loaded drawable into the zoomable view; clearing leaves the current drawable in
     * place.
     */
    class ImageTarget(private val holder: ImageViewHolder) :
        CustomTarget<Drawable>() {
        @SuppressLint("SetTextI18n")
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            holder.touchImageView.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Shows a decoded GIF in the plain ImageView. On failure it loads downloadPath again without
     * asGif, so Glide decodes it as an ordinary image.
     */
    class GifTarget(
        private val holder: ImageViewHolder,
        private val adapter: ImageAndVideoShowAdapter,
        private val bean: CmsImageAndVideoPreviewBean
    ) : CustomTarget<GifDrawable>() {
        @SuppressLint("SetTextI18n")
        override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
            holder.imageView.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            Glide.with(adapter.context).load(bean.downloadPath).into(holder.imageView)
        }
    }

    /**
     * Keeps the remote URL next to the cached file path, so the UI step can check the URL against
     * the view's tag and compress the file.
     */
    data class DownloadBean(
        var remoteUrl: String = "",
        var downloadPath: String = ""
    )
}
