package com.galmelix.cmsmobile.utils.selector

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.luck.picture.lib.entity.LocalMedia

/**
 * Turns a file picked with the system document picker into the LocalMedia form that the upload
 * queue takes from the gallery picker.
 */
object PictureSelectorUtils {

    /**
     * The media's path is the content uri itself (the uploader reads "content" paths through the
     * resolver); its name and size come from the provider, its MIME type from the resolver.
     */
    fun generateLocalMedia(context: Context, uri: Uri): LocalMedia {
        val media = LocalMedia.create()
        media.path = uri.toString()
        media.mimeType = context.contentResolver.getType(uri)
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                media.fileName = it.getString(0)
                media.size = if (it.isNull(1)) 0L else it.getLong(1)
            }
        }
        if (media.fileName == null) {
            media.fileName = uri.lastPathSegment
        }
        return media
    }
}
