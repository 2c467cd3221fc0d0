/*
 * Stand-in for LubanKt (com.forjrking.lubankt), which no registry serves: compresses images with
 * the platform Bitmap API, off the main thread in the owner's lifecycle scope, and reports on the
 * main thread. Only the members the app calls.
 */
package com.forjrking.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class Luban private constructor(private val owner: LifecycleOwner, private val context: Context) {

    /** Compresses the image file at [path]. */
    fun load(path: String): Builder<String> = Builder(owner, context, path) { File(it) }

    companion object {
        fun with(activity: FragmentActivity): Luban = Luban(activity, activity)

        /** Non-concurrent compressions run one at a time. */
        private val serial = Mutex()
    }

    /** The callbacks of one compression; all run on the main thread. */
    class CompressResult<T, R> {
        var onStart: () -> Unit = {}
        var onCompletion: () -> Unit = {}
        var onSuccess: (data: R) -> Unit = {}
        var onError: (Throwable, T?) -> Unit = { _, _ -> }
    }

    class Builder<T> internal constructor(
        private val owner: LifecycleOwner,
        private val context: Context,
        private val source: T,
        private val toFile: (T) -> File
    ) {
        private var outPutDir: String? = null
        private var concurrent = false
        private var useDownSample = true
        private var ignoreSizeKb = 100
        private var quality = 80
        private var rename: ((String) -> String)? = null
        private var filter: (T) -> Boolean = { true }
        private val result = CompressResult<T, File>()

        /** Where compressed files go (default: cache dir/luban_disk_cache). */
        fun setOutPutDir(dir: String?): Builder<T> = apply { outPutDir = dir }

        /** Whether this compression may run alongside others. */
        fun concurrent(concurrent: Boolean): Builder<T> = apply { this.concurrent = concurrent }

        /** Whether large images are decoded at a reduced size. */
        fun useDownSample(useDownSample: Boolean): Builder<T> = apply { this.useDownSample = useDownSample }

        /** Files up to this size (KB) are returned as they are. */
        fun ignoreBy(sizeKb: Int): Builder<T> = apply { ignoreSizeKb = sizeKb }

        /** JPEG quality, 0..100. */
        fun quality(quality: Int): Builder<T> = apply { this.quality = quality.coerceIn(0, 100) }

        /** Names the output file from the source file's name. */
        fun rename(rename: (String) -> String): Builder<T> = apply { this.rename = rename }

        /** Sources for which it returns false are returned as they are. */
        fun filter(filter: (T) -> Boolean): Builder<T> = apply { this.filter = filter }

        fun compressObserver(block: CompressResult<T, File>.() -> Unit): Builder<T> = apply { result.block() }

        fun launch() {
            owner.lifecycleScope.launch {
                result.onStart()
                try {
                    val file = withContext(Dispatchers.IO) {
                        if (concurrent) compress() else serial.withLock { compress() }
                    }
                    result.onSuccess(file)
                } catch (e: Throwable) {
                    result.onError(e, source)
                } finally {
                    result.onCompletion()
                }
            }
        }

        private fun compress(): File {
            val src = toFile(source)
            require(src.isFile) { "no image file: $src" }
            if (!filter(source) || src.length() <= ignoreSizeKb * 1024L) {
                return src
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(src.absolutePath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw IllegalArgumentException("not an image: $src")
            }
            val options = BitmapFactory.Options().apply {
                inSampleSize = if (useDownSample) sampleSize(bounds.outWidth, bounds.outHeight) else 1
            }
            var bitmap = BitmapFactory.decodeFile(src.absolutePath, options)
                ?: throw IllegalArgumentException("can't decode: $src")
            val degrees = rotation(src)
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (rotated != bitmap) bitmap.recycle()
                bitmap = rotated
            }
            val png = bounds.outMimeType == "image/png" && bitmap.hasAlpha()
            val dir = File(outPutDir ?: File(context.cacheDir, "luban_disk_cache").absolutePath)
            dir.mkdirs()
            val name = rename?.invoke(src.name)
                ?: "${System.currentTimeMillis()}_${(Math.random() * 1000).toInt()}${if (png) ".png" else ".jpg"}"
            val out = File(dir, name)
            FileOutputStream(out).use {
                bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, it)
            }
            bitmap.recycle()
            return out
        }

        /** Halves the size until the longer side is at most 1920 px and the shorter at most 1280 px. */
        private fun sampleSize(width: Int, height: Int): Int {
            val longSide = maxOf(width, height)
            val shortSide = minOf(width, height)
            var sample = 1
            while (longSide / sample > 1920 || shortSide / sample > 1280) {
                sample *= 2
            }
            return sample
        }

        private fun rotation(file: File): Int = try {
            when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }
}
