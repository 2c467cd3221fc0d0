/*
 * Converts bitmaps to and from Base64 text. One direction compresses and encodes on the IO
 * dispatcher. The other two decode into a bitmap, one from a comma-prefixed string and one from a
 * bare Base64 string.
 */
package com.galmelix.cmsmobile.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object BitmapConverter {

    suspend fun convertBitmap2String(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ): String {
        // Compression runs in a new IO scope, and the caller suspends on await until the encoded
        // string is ready.
        return CoroutineScope(Dispatchers.IO).async {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(format, quality, byteArrayOutputStream)
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }.await()
    }

    /**
     * 根据base64生成bitmap
     */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        return try {
            // Only the second comma-separated part is decoded, so "data:image/png;base64,AAAA"
            // yields "AAAA". Input without a comma throws at index 1, which is caught and returns
            // null.
            val bytes = Base64.decode(
                base64Data.split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[1],
                Base64.DEFAULT
            )
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun convertString2Bitmap(bitmapStr: String): Bitmap {
        // Unlike base64ToBitmap, no prefix is stripped here and decode failures are not caught.
        val decode = Base64.decode(bitmapStr, Base64.DEFAULT)
        println("byteArray.size -------")
        println(decode.size)
        println(bitmapStr.length)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

}
