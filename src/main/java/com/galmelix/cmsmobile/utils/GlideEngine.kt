/*
 * Loads images for the picture selector with Glide: full images, images capped to a size,
 * half-size album covers with rounded corners, and square grid thumbnails, plus pausing and
 * resuming a context's requests. createGlideEngine hands out one shared instance.
 */
package com.galmelix.cmsmobile.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loading, done by Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Built on first use and reused after that.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Covers are decoded at half size, then center-cropped with 8 dp rounded corners.
        Glide.with(context).asBitmap().load(url).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells are fetched at 200×200 and cropped to fill.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
