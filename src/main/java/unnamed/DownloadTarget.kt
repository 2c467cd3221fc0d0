package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory

/**
 * Where a download is written: fileName in the shared folder relativeDir (e.g.
 * Environment.DIRECTORY_DOWNLOADS). From Android 10 on it is a new MediaStore Downloads entry,
 * before that a file Uri in the public directory.
 */
class DownloadTarget(
    context: Context,
    private val fileName: String,
    private val relativeDir: String
) : UriFactory(context) {

    override fun insert(response: Response): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.RELATIVE_PATH, relativeDir)
            }
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("MediaStore refused $fileName")
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(relativeDir)
            dir.mkdirs()
            Uri.fromFile(File(dir, fileName))
        }
    }
}
