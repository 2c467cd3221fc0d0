/*
 * Holds the form state for publishing a program: chosen devices and materials, optional background
 * audio, week or month picks, and the request object that is sent. checkParams checks httpData
 * field by field and stops at the first problem with a toast. Only when every check passes does it
 * call updateMaterial, which turns chooseMaterial into Material entries fitted to the resolution
 * using materialPer. updateMaterial also sums the total time and size and stores a serialized
 * PublishJson in httpData.programVO. The getCheck and getShow helpers read the checked
 * TimeItemModel entries, either for the request or for display.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.utils.DataUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.Bgm
import com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.data.request.Material
import com.galmelix.cmsmobile.data.request.PlayMode
import com.galmelix.cmsmobile.data.request.PublishJson
import com.galmelix.cmsmobile.data.request.Screen
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.blankj.utilcode.util.GsonUtils
import unnamed.ObservableBoolean2
import androidx.lifecycle.MutableLiveData
import unnamed.getString
import java.util.Locale

class FragmentProgramPublishViewModel : BaseCmsViewModel() {

    var isEditMode = false

    var chooseDevice: ArrayList<CmsDeviceInfo>? = null

    //当前选定的分辨率序号
    var currentResolutionIndex = 0

    //间隔时间需要修改
    var isSpaceTimeNeedChange = true

    /**
     * Source list for updateMaterial; checkParams rejects an empty list before building anything.
     */
    var chooseMaterial = ArrayList<CmsMaterialInfo>()

    var weekAndMonthData = ArrayList<TimeItemModel>()

    /**
     * Read only when isChooseVoice is true; its size is then added to the program's total size.
     */
    var voice = MutableLiveData<CmsMaterialInfo>()

    var programDetail = MutableLiveData<CmsProgramDetailResponse>()

    var isChooseVoice = ObservableBoolean2(false)

    /**
     * Request being built: checkParams reads its fields, and updateMaterial writes totalTime,
     * totalSize and publishJson into its programVO.
     */
    var httpData = CmsProgramPublishRequest()

    /**
     * Fits a width by height aspect ratio inside the default box and returns the scaled size.
     * Example: box 1920x1080 with material 1080x1920 gives per 1.778 and perHeight 3413, which is
     * over 1080, so the result is about 607.5x1080. A 1920x800 material gives perHeight 800 and
     * returns 1920x800.
     */
    fun materialPer(
        defaultWidth: Float = 0F,
        defaultHeight: Float = 0F,
        width: Float = 0F,
        height: Float = 0F
    ): Pair<Float, Float> {
        var resultWidth = defaultWidth
        var resultHeight = defaultHeight
        // When both sizes are 0, per is NaN, both comparisons below are false and the box comes
        // back unchanged.
        val per = height / width
        val perHeight = resultWidth * per
        if (perHeight > resultHeight) {
            resultWidth = resultHeight / per
        } else if (perHeight < resultHeight) {
            resultHeight = perHeight
        }
        return Pair(resultWidth, resultHeight)
    }

    /**
     * Checks run in a fixed order, and the first failing one shows its toast and returns false.
     * The material JSON is rebuilt only after all of them pass.
     */
    fun checkParams(): Boolean {
        if (httpData.name.isNullOrEmpty()) {
            showToast(getString(R.string.program_publish_name_null_message))
            return false
        }
        if (httpData.spaceTime <= 0) {
            showToast(getString(R.string.program_publish_space_time_null_message))
            return false
        }
        // Only timed play mode needs a date range and a time range; other modes skip straight to
        // the material check.
        if (httpData.playMode == PlayMode.PLAY_TIME.modeIndex) {
            if (httpData.startDatetime.isNullOrEmpty()) {
                showToast(getString(R.string.program_publish_time_error_message))
                return false
            }
            if (httpData.endDatetime.isNullOrEmpty()) {
                showToast(getString(R.string.program_publish_time_error_message))
                return false
            }
            if (httpData.startTime.isNullOrEmpty()) {
                showToast(getString(R.string.publish_repeat_title_start))
                return false
            }
            if (httpData.endTime.isNullOrEmpty()) {
                showToast(getString(R.string.publish_repeat_title_start))
                return false
            }
            // A weekly loop needs at least one weekday, and a monthly loop needs at least one day
            // of the month.
            if (httpData.dateType == LoopType.WEEK.loopName) {
                if (httpData.week.isNullOrEmpty()) {
                    showToast(getString(R.string.please_choose_week))
                    return false
                }
            }
            if (httpData.dateType == LoopType.MONTH.loopName) {
                if (httpData.month.isNullOrEmpty()) {
                    showToast(getString(R.string.please_choose_month))
                    return false
                }
            }
        }
        if (chooseMaterial.isEmpty()) {
            showToast(getString(R.string.please_choose_material))
            return false
        }
        // Uses the request's own resolution as the box, and isSpaceTimeNeedChange decides whether
        // non-video items are forced to spaceTime.
        updateMaterial(
            chooseMaterial,
            isSpaceTimeNeedChange,
            httpData.programVO.resolutionWidth,
            httpData.programVO.resolutionHeight
        )
        return true
    }

    /**
     * Turns the text of each checked item into an Int with DataUtils.str2Int; null or empty input
     * gives a new empty list.
     */
    fun getCheckMonth(models: ArrayList<TimeItemModel>?): ArrayList<Int> {
        if (models.isNullOrEmpty()) return ArrayList()
        val result = ArrayList<Int>()
        models.forEach {
            if (it.checked) {
                result.add(DataUtils.str2Int(it.text))
            }
        }
        return result
    }

    /**
     * Collects textEn rather than the display text, so the request gets the English day names.
     */
    fun getCheckWeek(models: ArrayList<TimeItemModel>?): ArrayList<String> {
        if (models.isNullOrEmpty()) return ArrayList()
        val result = ArrayList<String>()
        models.forEach {
            if (it.checked) {
                result.add(it.textEn)
            }
        }
        return result
    }

    /**
     * Returns a new one-element list that holds the string "add".
     */
    fun getModels(): List<Any> {
        val items: MutableList<Any> =
            ArrayList()
        items.add("add")
        return items
    }

    /**
     * Joins the checked texts with full-width commas, adding the day string after each one in
     * month mode. Example: checked 1 and 15 give "1" day "，" "15" day "，", and the last comma is
     * then removed. Nothing checked gives "".
     */
    fun getShowWeekMonth(isMonth: Boolean, models: ArrayList<TimeItemModel>?): String {
        if (models.isNullOrEmpty()) return ""
        val showChoose = StringBuilder()
        models.forEach {
            if (it.checked) {
                if (isMonth) {
                    showChoose.append(it.text)
                    showChoose.append(getString(R.string.day) + "，")
                } else {
                    showChoose.append(it.text)
                    showChoose.append("，")
                }
            }
        }
        // Deletes the single trailing "，" left by the loop.
        if (showChoose.isNotEmpty()) {
            showChoose.deleteCharAt(showChoose.length - 1)
        }
        return showChoose.toString()
    }

    /**
     * Rebuilds the whole material list on each call, sizing and centering every item in the
     * screenWidth by screenHeight box. It then overwrites totalTime, totalSize and publishJson on
     * httpData.programVO.
     */
    fun updateMaterial(
        result: ArrayList<CmsMaterialInfo>,
        forceSpaceTime: Boolean,
        screenWidth: Int,
        screenHeight: Int
    ) {
        val materials = ArrayList<Material>()
        var time = 0
        var size = 0
        result.forEach {
            val material = Material()
            material.ext = it.ext ?: ""
            material.id = it.id ?: ""
            material.isVideo = MaterialUtils.isVideo(it.ext)
            material.materialType = it.materialType.toString()
            material.name = it.originalFilename ?: ""
            // Videos use their preview URL for display, and all other types use the download URL.
            if (MaterialUtils.isVideo(material.ext)) {
                material.isVideo = true
                material.previewUrl = it.previewUrl ?: ""
            } else {
                material.previewUrl = it.downloadUrl ?: ""
            }
            material.size = it.size ?: ""
            material.type = MaterialUtils.getFolderType(it.materialType).uppercase(Locale.ROOT)
            material.url = it.downloadUrl ?: ""
            material.storeId = it.downloadUrl ?: ""
            material.extraInfo = it.extraInfo
            //计算素材宽高占比
            val boxWidth = screenWidth * 1F
            val boxHeight = screenHeight * 1F
            val materialWidth = it.width * 1F
            val materialHeight = it.height * 1F
            val pair = materialPer(
                defaultWidth = boxWidth,
                defaultHeight = boxHeight,
                width = materialWidth,
                height = materialHeight,
            )
            // toInt truncates, so a fitted 607.5 becomes 607.
            material.width = pair.first.toInt()
            material.height = pair.second.toInt()
            // Fields are set only on the axis where the fitted size differs from the screen.
            // Example: 607 wide on a 1920 screen gives widthPer 0.31614584, xAxis 656 and xAxisPer
            // 0.34166667. The other axis keeps its Material defaults.
            if (material.width != screenWidth) {
                material.widthPer = ((material.width * 1.0f) / boxWidth).toString()
                val diffWidth = screenWidth - material.width
                if (diffWidth > 0) {
                    material.xAxis = diffWidth / 2
                    material.xAxisPer = ((material.xAxis * 1.0f) / boxWidth).toString()
                }
            }
            if (material.height != screenHeight) {
                material.heightPer = ((material.height * 1.0f) / boxHeight).toString()
                val diffHeight = screenHeight - material.height
                if (diffHeight > 0) {
                    material.yAxis = diffHeight / 2
                    material.yAxisPer = ((material.yAxis * 1.0f) / boxHeight).toString()
                }
            }
            // Every material's size is added, whatever its type.
            size += DataUtils.str2Int(it.size)
            // A video counts its own length toward the total, and its duration is also stored
            // formatted by DataUtils.int2Date.
            if (material.isVideo) {
                time += DataUtils.str2Int(it.time)
                material.time = DataUtils.str2Int(it.time)
                material.duration = material.time
                material.durationFormat = DataUtils.int2Date(material.duration.toLong())
            } else {
                material.time = DataUtils.str2Int(it.time)
                // Non-video items take spaceTime when forced or when they have no positive time of
                // their own. Example: time "5" with spaceTime 10 stays 5 unforced and becomes 10
                // when forced.
                if (forceSpaceTime || material.time <= 0) {
                    material.time = httpData.spaceTime
                }
                time += material.time
            }
            material.workInfo = it.workInfo
            material.content = it.content
            material.materialCenterWorkInfoVO = it.materialCenterWorkInfoVO
            material.preferredStatus = it.preferredStatus
            materials.add(material)
        }
        httpData.programVO.totalTime = time
        // A program always has exactly one screen, sized from programVO's resolution.
        val screen = Screen()
        screen.width = httpData.programVO.resolutionWidth
        screen.height = httpData.programVO.resolutionHeight
        screen.materials = materials

        // isChooseVoice requires voice.value to be set, or the !! throws. Without it an empty Bgm is
        // sent.
        val bgm = if (isChooseVoice.value) {
            val materialBgm = voice.value!!
            val bgmOut = Bgm()
            bgmOut.ext = materialBgm.ext ?: ""
            bgmOut.id = DataUtils.str2Int(materialBgm.id)
            bgmOut.materialType = materialBgm.materialType
            bgmOut.name = materialBgm.originalFilename ?: ""
            bgmOut.originalFilename = materialBgm.originalFilename ?: ""
            bgmOut.time = DataUtils.str2Int(materialBgm.time)
            bgmOut.url = materialBgm.downloadUrl ?: ""
            bgmOut.size = DataUtils.str2Long(materialBgm.size)
            // The audio size is added to the program total as an Int, even though bgmOut stores it
            // as a Long.
            size += DataUtils.str2Int(materialBgm.size)
            bgmOut
        } else {
            Bgm()
        }
        httpData.programVO.totalSize = size
        val publishJson = PublishJson()
        publishJson.screens = arrayListOf(screen)
        publishJson.bgm = bgm
        publishJson.width = httpData.programVO.resolutionWidth
        publishJson.height = httpData.programVO.resolutionHeight
        // Gson serializes the whole structure, and the result is kept as a JSON string inside the
        // request.
        val json = GsonUtils.toJson(publishJson)

        httpData.programVO.publishJson = json
    }

}
