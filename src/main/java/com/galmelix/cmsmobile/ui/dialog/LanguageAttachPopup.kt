/*
 * Shows an attached, single-select list of three language choices ("system", "zh", "en") and marks
 * the entry whose code is saved in shared preferences. When the popup closes, the code of the
 * checked entry goes to the listener. onCreate binds the layout, builds the adapter and models,
 * and pre-checks the saved language. onDismiss then reads the checked models from that same
 * adapter.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel
import com.galmelix.school_bu.common_work.R
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import unnamed.LanguageAttachBinding
import unnamed.getString

open class LanguageAttachPopup(
    context: Context,
    var listener: (String) -> Unit
) : AttachPopupView(context) {

    /**
     * Stays null until onCreate binds the view; the safe calls in onDismiss simply skip when it is
     * null.
     */
    var mBinding: LanguageAttachBinding? = null

    override fun getImplLayoutId(): Int {
        return 2131558749
    }

    /**
     * Reads key "language" from the "AppSettings" preferences and falls back to "system" when the
     * key is missing or its value is null.
     */
    fun getSavedLanguage(newBase: Context): String {
        val prefs = newBase.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        return prefs.getString("language", "system") ?: "system"
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // Turns off item animations, so check-state rebinds redraw without the default change
        // animation.
        mBinding?.recyclerView?.itemAnimator = null
        mBinding?.recyclerView?.linear()?.setup {
            addType<LanguageItemModel>(2131558603)
            onClick(R.id.item) {
                val languageItem = getModel<LanguageItemModel>(modelPosition)
                // Clicking the row that is already checked does nothing, so the selection cannot
                // be cleared by tapping it again; the `!!` assumes checkLiveData always holds a
                // value.
                if (!languageItem.checkLiveData.value!!) {
                    checkedSwitch(modelPosition)
                }
            }
            // Copies the adapter's check state into the model's live data and calls notifyChange
            // so the bound row updates; with singleMode, checking one row also reports the
            // previous row as unchecked.
            onChecked { position, checked, _ ->
                val languageItem = getModel<LanguageItemModel>(position)
                languageItem.checkLiveData.value = checked
                languageItem.notifyChange()
            }
            singleMode = true
        }?.models = mutableListOf<LanguageItemModel>().apply {
            // The order of these models must match the indices chosen in the when below.
            this.add(
                element = LanguageItemModel(
                    false,
                    getString(2131821146),
                    "system",
                    R.drawable.ic_cms_figma_language_system,
                    R.drawable.ic_cms_figma_language_system
                ).apply {
                    showLine.value = true
                },
            )
            this.add(
                element = LanguageItemModel(
                    false,
                    getString(2131821144),
                    "zh",
                    R.drawable.ic_cms_figma_language_ch_checked,
                    R.drawable.ic_cms_figma_language_ch_unchecked
                ).apply {
                    showLine.value = true
                },
            )
            this.add(
                element = LanguageItemModel(
                    false,
                    getString(2131821145),
                    "en",
                    R.drawable.ic_cms_figma_language_en_checked,
                    R.drawable.ic_cms_figma_language_en_unchecked
                ).apply {
                    // Only the last row hides its divider line.
                    showLine.value = false
                },
            )
        }

        val currentLanguage = getSavedLanguage(context)
        // For example, a saved "en" gives index 2, and any unrecognised code falls back to 0, the
        // system entry.
        val languageIndex = when (currentLanguage) {
            "system" -> 0
            "zh" -> 1
            "en" -> 2
            else -> 0
        }
        // Checking the row triggers onChecked, which marks that model as selected.
        mBinding?.recyclerView?.bindingAdapter?.checkedSwitch(languageIndex)
    }

    override fun onDismiss() {
        super.onDismiss()
        // singleMode means at most one model comes back; if none is checked, the listener is not
        // called.
        val checkItems = mBinding?.recyclerView?.bindingAdapter?.getCheckedModels<LanguageItemModel>()
        if (!checkItems.isNullOrEmpty()) {
            listener(checkItems[0].language)
        }
    }
}
