package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.databinding.PopupChooseProgramBinding
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import androidx.lifecycle.MutableLiveData
import unnamed.getString

/**
 * 选择节目: the drop-down list of programs under CmsDropChooseProgramView. It pages through the
 * programs (the search box filters them by name), checks the current choice and, on a tap, puts
 * the tapped program into chooseData (or the "none" entry when the tap unchecks it) and closes.
 */
class ChooseProgramPopup(
    context: Context,
    var mChooseData: MutableLiveData<CmsProgramChooseItemModel>? // 现在的数据
) : PartShadowPopupView(context) {
    private var binding: PopupChooseProgramBinding? = null
    private lateinit var httpViewModel: HttpPlanListViewModel

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_program
    }

    override fun onCreate() {
        super.onCreate()
        httpViewModel = HttpPlanListViewModel()
        lifecycle.addObserver(httpViewModel)
        binding = DataBindingUtil.bind(popupImplView)
        binding?.rv?.linear()?.divider {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
        }?.setup {
            addType<CmsProgramChooseItemModel>(R.layout.item_pop_program_list)
            singleMode = true
            onChecked { position, checked, _ ->
                val model = getModel<CmsProgramChooseItemModel>(position)
                model.checked = checked
                model.notifyChange()
            }
            onBind {
                itemView.setOnClickListener {
                    checkedSwitch(modelPosition)
                    val checkedModels = binding?.rv?.bindingAdapter?.getCheckedModels<CmsProgramChooseItemModel>()
                    mChooseData?.value = if (checkedModels.isNullOrEmpty()) {
                        CmsProgramChooseItemModel(info = CmsPlanInfo(name = IBaseApp.getString(2131821040)))
                    } else {
                        checkedModels[0]
                    }
                    dismiss()
                }
            }
        }?.models = mutableListOf()
        binding?.page?.onRefresh {
            httpViewModel.requestNetGetPlanPageList(isRefresh = index == 1, keyword = binding?.search?.text?.toString() ?: "")
        }
        httpViewModel.mPlanInfonDataState.observe(this) {
            binding?.let { mBinding ->
                if (it.isSuccess) {
                    mBinding.page.addData(it.listData.map { info ->
                        CmsProgramChooseItemModel(info.id != null && info.id == mChooseData?.value?.info?.id, info)
                    }) { it.hasMore }
                    mChooseData?.value?.let { item -> startScroll(item) }
                } else {
                    mBinding.page.showError()
                }
            }
        }
        binding?.page?.autoRefresh()
        binding?.search?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding?.search?.clearFocus()
                InputMethodManagerUtils.hideInput(context, binding?.search)
                binding?.page?.autoRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mChooseData?.observe(this) {
            startScroll(it)
        }
    }

    private fun startScroll(it: CmsProgramChooseItemModel?) {
        it?.info?.id ?: return
        val models = binding?.rv?.bindingAdapter?.models ?: return
        models.forEachIndexed { index, model ->
            if ((model as CmsProgramChooseItemModel).info?.id == it.info?.id) {
                binding?.rv?.smoothScrollToPosition(index)
                binding?.rv?.bindingAdapter?.setChecked(index, true)
                return
            }
        }
    }
}
