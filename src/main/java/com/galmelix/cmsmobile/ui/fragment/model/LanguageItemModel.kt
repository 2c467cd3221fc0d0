/*
 * Describes one language choice, with a title, a language value and icons for the checked and
 * unchecked states.
 */
package com.galmelix.cmsmobile.ui.fragment.model

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import java.io.Serializable
import unnamed.CheckModeModel

/**
 *
 * @description 语言切换选项模型
 */
data class LanguageItemModel(
    var checked: Boolean = false,
    //标题
    var text: String,
    //语言
    var language: String,
    var iconRes: Int = 0,
    var iconResUnChecked: Int = ResourcesCompat.ID_NULL,
) : BaseObservable(), Serializable {
    var checkLiveData:CheckModeModel = CheckModeModel()
    var showLine:CheckModeModel = CheckModeModel()

    /**
     * The checked flag is copied into checkLiveData only here, so later changes to checked are not
     * mirrored.
     */
    init {
        checkLiveData.value = checked
    }
}
