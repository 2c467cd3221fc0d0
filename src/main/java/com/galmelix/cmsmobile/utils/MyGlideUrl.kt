/*
 * Glide URL model whose cache key wraps the default key in fixed text ending ".jpg".
 */
package com.galmelix.cmsmobile.utils

import com.bumptech.glide.load.model.GlideUrl

class MyGlideUrl(url: String?) : GlideUrl(url) {
    override fun getCacheKey(): String {
        return "aaaa${super.getCacheKey()}1111.jpg"
    }
}
