/*
 * Maps integer material type codes to display names and storage folder labels, classifies files by
 * extension or type string, and builds image and video URLs with x-oss-process parameters for
 * resizing, snapshots and cache-busting. It also formats durations as clock strings and highlights
 * search keywords in titles. Every member is stateless, and the URL helpers return null or empty
 * input unchanged.
 */
package com.galmelix.cmsmobile.utils

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.galmelix.school_bu.common_work.R
import java.util.Locale
import java.util.regex.Pattern
import unnamed.getString

object MaterialUtils {
    /**
     * 素材类型转换为名称
     */
    fun getMaterialTypeName(type: Int): String = when (type) {
        2 -> getString(R.string.image)
        1 -> getString(R.string.video)
        3 -> getString(R.string.voice)
        0 -> getString(R.string.text)
        4 -> getString(R.string.art_material)
        5 -> getString(R.string.danjian_material)
        7 -> getString(R.string.school_material)
        9 -> getString(R.string.document)
        10 -> getString(R.string.poster)
        12 -> getString(R.string.work_material)
        else -> getString(R.string.unknown)
    }

    /**
     * Gives the folder type label for a material type, which differs from getFolderName: type 0
     * yields "" here but "cms" there, and type 8 has its own label only here.
     */
    fun getFolderType(type: Int): String = when (type) {
        2 -> "image"
        1 -> "video"
        3 -> "audio"
        0 -> ""
        4 -> "4"
        5 -> "5"
        7 -> "7"
        8 -> "8"
        9 -> "document"
        10 -> "poster"
        12 -> "work"
        else -> ""
    }

    fun getFolderName(type: Int): String = when (type) {
        2 -> "pic"
        1 -> "video"
        3 -> "voice"
        0 -> "cms"
        4 -> "art"
        5 -> "danjian"
        7 -> "school"
        9 -> "document"
        10 -> "poster"
        12 -> "work"
        else -> "cms"
    }

    /**
     * 根据文件名称后缀确定素材类型
     */
    fun getTypeByExt(name: String?): Int {
        // Null or empty input returns -1 before any comparison.
        if (TextUtils.isEmpty(name)) return -1
        // The whole uppercased string is compared, so callers pass the bare extension: "jpg" gives
        // 1, while "photo.jpg" falls to -1. These codes (1 image, 2 video, 3 audio) are not the
        // material type codes above, where 2 is image and 1 is video.
        return when (name?.uppercase(Locale.getDefault())) {
            "BMP", "GIF", "JPG", "PNG", "JPEG" ,"WEBP"-> 1
            "AVI", "MKV", "MP4", "MOV", "WMV" -> 2
            "MP3" -> 3
            else -> -1
        }
    }

    /**
     * 是否为图片素材
     */
    fun isImage(name: String?): Boolean = getTypeByExt(name) == 1
    /**
     * 是否为音频素材
     */
    fun isVoice(type: String?) = "AUDIO".equals(type, true)
    /**
     * 是否为视频素材
     */
    fun isVideo(name: String?): Boolean = getTypeByExt(name) == 2
    /**
     * 是否为文件夹
     */
    fun isFolder(type: String?) = "FOLDER".equals(type, true)
    /**
     * 是否为文档
     */
    fun isDocument(type: String?) = "DOCUMENT".equals(type, true)
    /**
     * 是否为海报
     */
    fun isPoster(type: String?) = "POSTER".equals(type, true)

    /**
     * The Int is compared through its string form, so null becomes "null" and yields false; only
     * 4, 5 and 7 count as common.
     */
    fun isCommonMaterial(type: Int?) = when (type.toString()) {
        "4", "5", "7" -> true
        else -> false
    }

    fun isDocumentMaterial(type: Int?) = when (type.toString()) {
        "9" -> true
        else -> false
    }

    fun isPosterMaterial(type: Int?) = when (type.toString()) {
        "10" -> true
        else -> false
    }

    /**
     * Does the same check for a type already held as a string, so "04" or " 4" does not match.
     */
    fun isCommonMaterial(type: String?) = when (type) {
        "4", "5", "7" -> true
        else -> false
    }

    /**
     * gif图片追加缩放参数
     */
    fun cropImageGif(url: String?): String? {
        // Only a lowercase ".gif" ending gets the resize suffix, so "a.gif" becomes
        // "a.gif?x-oss-process=...w_200..." and "a.GIF" is returned as is.
        if (url == null || TextUtils.isEmpty(url)) return url
        return if (url.endsWith(".gif")) {
            "${url}?x-oss-process=image/auto-orient,1/resize,m_lfit,w_200/quality,q_90"
        } else {
            url
        }
    }

    /**
     * 裁剪封面图片
     */
    fun cropImage(url: String?, type: Int = 1, width: Int): String? {
        if (url == null || TextUtils.isEmpty(url)) return url
        // Skipping URLs that already carry x-oss-process keeps the parameter from being added
        // twice; GIFs in either case are left unresized.
        if (url.endsWith(".gif") || url.endsWith(".GIF") || url.contains("x-oss-process")) return url
        return when (type) {
            // Type 1 asks for an image resized to the given width: "a.jpg" with width 300 becomes
            // "a.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_300/quality,q_90", with "?"
            // or "&" chosen by whether a query already exists.
            1 -> "$url${if (!url.contains("?")) "?" else "&"}x-oss-process=image/auto-orient,1/resize,m_lfit,w_$width/quality,q_90"
            // Type 2 requests a video snapshot frame of that width instead; any other type returns
            // the URL unchanged.
            2 -> "$url${if (!url.contains("?")) {
                "?x-oss-process=video/snapshot,t_1,m_fast,w_$width,ar_auto"
            } else {
                "&x-oss-process=video/snapshot,t_1,m_fast,w_$width,ar_auto"
            }}"
            else -> url
        }
    }

    /**
     * 转换秒为时间字符串
     */
    fun second2Time(second: Long?): String {
        // Null or negative seconds show as "00:00".
        if (second == null || second < 0) return "00:00"
        val sc = second % 60
        val mi = second / 60 % 60
        // Hours are not wrapped at a day, so 90000 seconds give hour 25.
        val hour = second / 3600
        var stc = sc.toString()
        if (sc < 10) {
            stc = "0$sc"
        }
        var smi = mi.toString()
        if (mi < 10) {
            smi = "0$mi"
        }
        var hours = ""
        // Hours appear only when nonzero: 3725 gives "01:02:05", while 65 gives "01:05".
        if (hour > 0) {
            hours = "${if (hour < 10) {
                "0$hour"
            } else {
                hour
            }}:"
        }
        return "$hours$smi:$stc"
    }

    /**
     * Adds a boeyiyun timestamp query and a resize to 300 pixels of height, so repeat loads of the
     * same image get a fresh URL.
     */
    fun addTimeTampImage(url: String?): String? {
        var url = url
        if (url != null && !TextUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                url = "$url?boeyiyun=" + System.currentTimeMillis()
            } else {
                // Splitting on "boeyiyun=" keeps only the text before an earlier stamp, so
                // reapplying to "a.png?boeyiyun=1000&x-oss-process=..." drops the old stamp and
                // resize and yields "a.png?boeyiyun=<stamp>&x-oss-process=...".
                val arr = url.split("boeyiyun=".toRegex()).toTypedArray()
                if (arr.isNotEmpty()) {
                    // "&" is inserted only when no stamp existed, so "a.png?w=1" becomes
                    // "a.png?w=1&boeyiyun=<stamp>".
                    url = arr[0] + (if (arr.size > 1) "" else "&") + "boeyiyun=" + checkTimetamp(url)
                }
            }
            url = "$url&x-oss-process=image/resize,h_300,m_lfit"
        }
        return url
    }

    /**
     * Reuses the URL's existing stamp if it is at most 5000 ms old and otherwise returns the
     * current time. A missing stamp counts as 0 and so is always replaced, and a non-numeric one
     * makes toLong throw.
     */
    private fun checkTimetamp(url: String): String {
        val uri = Uri.parse(url)
        val timetamp = uri.getQueryParameter("boeyiyun")
        val lon = timetamp?.toLong() ?: 0
        val now = System.currentTimeMillis()
        return if (now - lon > 5000) {
            now.toString()
        } else lon.toString()
    }

    /**
     * 关键字高亮
     */
    fun matcherSearchTitle(title: String, keyword: String): SpannableString {
        // Matching runs on lowercased copies so the search ignores case, while the spans are
        // applied to the original title.
        val keywordCopy = title.lowercase(Locale.getDefault())
        val keywordLowercase = keyword.lowercase(Locale.getDefault())
        // Pattern.quote makes characters such as "." or "(" in the keyword match literally.
        val p = Pattern.compile(Pattern.quote(keywordLowercase))
        val m = p.matcher(keywordCopy)
        val str = SpannableString(title)
        // Each non-overlapping match gets its own green span, so "abab" with keyword "ab" colors
        // two ranges.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            str.setSpan(ForegroundColorSpan(Color.parseColor("#00B388")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return str
    }
}
