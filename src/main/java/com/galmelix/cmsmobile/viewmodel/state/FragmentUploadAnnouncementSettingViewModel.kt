/*
 * Collects an announcement's text and display config, validates them and builds a publish request.
 * Text edits update a "n/300" counter; font size and background height edits are written into the
 * shared NoticeConfig, which is then reassigned to notify observers. checkParams should pass
 * before getRequestParams, which joins device ids, serializes and encrypts the config, and fills a
 * CmsNoticePublishRequest.
 */
package com.galmelix.cmsmobile.viewmodel.state

import androidx.lifecycle.viewModelScope
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.NoticeConfig
import com.galmelix.cmsmobile.data.request.CmsNoticePublishRequest
import com.galmelix.cmsmobile.data.request.PlayMode
import com.galmelix.cmsmobile.utils.CmsEncryptUtils
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import androidx.lifecycle.MutableLiveData
import unnamed.NonNullStringLiveData
import unnamed.getString

class FragmentUploadAnnouncementSettingViewModel : BaseCmsViewModel() {

    val defaultFormat = "yyyy-MM-dd HH:mm:ss"

    var noticeConfig: MutableLiveData<NoticeConfig?> = MutableLiveData()

    var valueText = NonNullStringLiveData("")

    var numberText = NonNullStringLiveData("0/300")

    /**
     * Only shows the length against 300 and does not limit it. Example: "hello" gives "5/300".
     */
    var textChange =
        BindingCommand<String>(BindingConsumer { text -> numberText.value = java.lang.String.format("%d/300", text.length) })

    var orientation = MutableLiveData(0)

    /**
     * The config object is changed in place and then assigned back to notify observers; when the
     * value is null, apply still runs and reassigns null.
     */
    var fontTextChange =
        BindingCommand<String>(BindingConsumer { text -> noticeConfig.value?.also { it.fontSize = text }.apply { noticeConfig.value = this } })

    var heightTextChange =
        BindingCommand<String>(BindingConsumer { text -> noticeConfig.value?.also { it.backgroundHeight = text }.apply { noticeConfig.value = this } })

    /**
     * Toggles between 0 and 1; a null or any non-zero value becomes 0.
     */
    var itemOrientationClick = BindingCommand<Any>(BindingAction {
        if (orientation.value == null || orientation.value != 0) {
            orientation.value = 0
        } else {
            orientation.value = 1
        }
    })

    /**
     * Checks run in order, and the first failure shows its toast and returns false, so only one
     * message appears per call.
     */
    fun checkParams(): Boolean {

        if (valueText.value.isEmpty()) {
            showToast(getString(R.string.display_content_cant_be_empty))
            return false
        }

        if (noticeConfig.value == null) {
            showToast(getString(R.string.display_config_cant_be_empty))
            return false
        }

        // These two checks use == true, so a null font color or size passes, while the background
        // checks below reject null as well as empty.
        if (noticeConfig.value?.fontColor?.isEmpty() == true) {
            showToast(getString(R.string.display_config_font_color_cant_be_empty))
            return false
        }

        if (noticeConfig.value?.fontSize?.isEmpty() == true) {
            showToast(getString(R.string.display_config_font_size_cant_be_empty))
            return false
        }

        if (noticeConfig.value?.backgroundColor.isNullOrEmpty()) {
            showToast(getString(R.string.display_config_backgroundcolor_cant_be_empty))
            return false
        }

        if (noticeConfig.value?.backgroundHeight.isNullOrEmpty()) {
            showToast(getString(R.string.display_config_backgroundheight_cant_be_empty))
            return false
        }

        // Start and end times are required only when the play mode equals PLAY_TIME's modeIndex.
        if (noticeConfig.value?.playMode == PlayMode.PLAY_TIME.modeIndex) {
            if (noticeConfig.value?.startDatetime.isNullOrEmpty()) {
                showToast(getString(R.string.display_config_start_time_cant_be_empty))
                return false
            }

            if (noticeConfig.value?.endDatetime.isNullOrEmpty()) {
                showToast(getString(R.string.display_config_end_time_cant_be_empty))
                return false
            }
        }
        return true
    }

    /**
     * Appends each id with a trailing comma, then drops the last comma. Example: [3, 5] gives
     * "3,5"; an empty list gives "".
     */
    fun getCommonIDs(ids: ArrayList<Int>): String {
        val sBuffer = StringBuilder()
        for (id in ids) {
            sBuffer.append(id).append(",")
        }
        if (sBuffer.isNotEmpty()) {
            sBuffer.deleteCharAt(sBuffer.length - 1)
        }
        return sBuffer.toString()
    }

    fun getRequestParams(deviceIds: ArrayList<Int>): CmsNoticePublishRequest {

        val request = CmsNoticePublishRequest()

        viewModelScope.launch {

            request.deviceIds = getCommonIDs(deviceIds)

            request.noticeContent = valueText.value

            // Changes the shared config object itself, so later reads and later calls see
            // "transparent" in place of this literal.
            if (noticeConfig.value?.backgroundColor == "#00000000") {
                noticeConfig.value?.backgroundColor = "transparent"
            }

            if (noticeConfig.value?.fontColor == "#00000000") {
                noticeConfig.value?.fontColor = "transparent"
            }


            // The whole config is serialized with Gson, passed with a string literal to
            // CmsEncryptUtils.desEncrypt, and the result goes into noticeConfigEncry.
            val jsonStr = GsonUtils.toJson(noticeConfig.value)

            val encryptStr = CmsEncryptUtils.desEncrypt(jsonStr, "DES_KEY_PLACEHOLDER")

            request.noticeConfigEncry = encryptStr

            // Group ids are always sent empty, and a missing noticeId is sent as "".
            request.deviceGroupIds = ""

            request.noticeId = noticeConfig.value?.noticeId ?: ""
        }

        return request
    }
}
