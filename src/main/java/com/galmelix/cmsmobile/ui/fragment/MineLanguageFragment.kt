/*
 * Shows a single-choice list of three language rows (system, Chinese, English) and applies the row
 * the user taps. initData builds the rows and then preselects the one that matches the saved
 * language. Tapping an unchecked row moves the checked state to it, switches the locale through
 * LocaleHelper and posts a LanguageEvent on EventBus. Each row's checkLiveData follows the
 * adapter's checked state through the onChecked callback.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.event.LanguageEvent
import com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpSystemNoticeViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineLanguageViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import unnamed.FragmentMineLanguageBinding
import unnamed.getString

class MineLanguageFragment :
    MyBaseDatabindingFragment<FragmentMineLanguageBinding, FragmentMineLanguageViewModel>() {
    // region 属性
    // 消息vm
    private val mSystemNoticeViewModel by viewModels<HttpSystemNoticeViewModel>()
    // endregion

    // region 页面生命周期
    override fun getLayoutId(): Int = R.layout.fragment_mine_language

    /**
     * Registers the notice view model for UI observation and binds the state view model to the
     * layout.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mSystemNoticeViewModel)
        mBinding.vm = mViewModel
    }

    override fun initListener() {

    }

    override fun initData() {
        mBinding.rv.linear().divider {
            setDivider(AutoSizeUtils.dp2px(thisActivity, 16.0f), false)
        }.setup {
            addType<LanguageItemModel>(R.layout.item_language)

            onClick(R.id.cl_main) {
                val model = getModel<LanguageItemModel>(modelPosition)
                // Tapping the row that is already checked does nothing, so the locale is not
                // reapplied and no duplicate event is posted.
                if (!model.checkLiveData.value) {
                    // With singleMode on, this unchecks the previous row and checks this one, and
                    // onChecked updates both models.
                    checkedSwitch(modelPosition)
                    LocaleHelper.switchLanguage(thisActivity, model.language)
                    EventBus.getDefault().post(LanguageEvent(model.language))
                }
            }

            // Keeps checkLiveData in step with the adapter, since the click handler reads it to
            // skip the selected row.
            onChecked { position, checked, _ ->
                val itemData = getModel<LanguageItemModel>(position)
                itemData.checkLiveData.value = checked
            }

            // Lets the adapter keep at most one row checked.
            singleMode = true
        }.models = arrayListOf<LanguageItemModel>().apply {
            // Every row starts unchecked; the checkedSwitch call at the end of initData sets the
            // first checked row.
            add(
                LanguageItemModel(
                    false,
                    getString(R.string.cms_fig_language_system),
                    "system",
                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_system,
                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_system
                )
            )
            add(
                LanguageItemModel(
                    false,
                    getString(R.string.cms_fig_language_ch),
                    "zh",
                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_ch_checked,
                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_ch_unchecked
                )
            )
            add(
                LanguageItemModel(
                    false,
                    getString(R.string.cms_fig_language_en),
                    "en",
                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_en_checked,
                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_en_unchecked
                )
            )
        }

        // 根据语言设置语言
        val language = getSavedLanguage(thisActivity)
        // Positions follow the order in which rows are added above. For example, "en" maps to 2,
        // and any other saved value, including "system", falls back to 0.
        val initCheckPosition = when (language) {
            "zh" -> 1
            "en" -> 2
            else -> 0
        }
        // Only marks the row as checked; unlike a click, it does not switch the locale or post an
        // event.
        mBinding.rv.bindingAdapter.checkedSwitch(initCheckPosition)
    }
    // endregion

}
