/*
 * Shows a single-choice grid of PopChooseBean items in a partial-shadow popup and reports the pick
 * through a shared MutableLiveData. The constructor stores the list and the LiveData. onCreate
 * binds the layout, fills a four-column adapter and wires the reset and confirm buttons. The
 * checked state follows the LiveData: setCheckView runs whenever its value changes and again each
 * time the popup shows.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.databinding.ChooseCommonBinding
import unnamed.clickWithThrottle
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView

class ChooseCommonPopup : PartShadowPopupView {
    var mData: ArrayList<PopChooseBean>? = null
    var mChooseData: MutableLiveData<PopChooseBean>? = null
    var defaultText: String? = null
    private var binding: ChooseCommonBinding? = null
    private var adapter: BindingAdapter? = null

    constructor(
        context: Context,
        mData: ArrayList<PopChooseBean>?,
        mChooseData: MutableLiveData<PopChooseBean>?,
        defaultText: String?
    ) : super(context) {
        this.mData = mData
        this.mChooseData = mChooseData
        this.defaultText = defaultText
    }

    /**
     * Maps a bean to adapter checks by id. A null bean or a blank id unchecks everything;
     * otherwise every index whose id matches is set checked, so duplicate ids would each be
     * checked.
     */
    private fun setCheckView(item: PopChooseBean?) {
        if (item?.id.isNullOrEmpty()) {
            binding?.recyclerView?.bindingAdapter?.checkedAll(false)
        } else {
            mData?.forEachIndexed { index, popChooseBean ->
                run {
                    if (item?.id == popChooseBean.id) {
                        binding?.recyclerView?.bindingAdapter?.setChecked(index, true)
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.grid(4).divider {
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }.setup {
                addType<PopChooseBean>(R.layout.item_pop_program_status_list)
                addModels(mData)
                singleMode = true
                // Copies the check state onto the model and notifies it so the bound item view
                // redraws.
                onChecked { position, checked, _ ->
                    val item = getModel<PopChooseBean>(position)
                    item.checked = checked
                    item.notifyChange()
                }
                onClick(R.id.checkView) { checkedSwitch(modelPosition) }
            }
            adapter = recyclerView.bindingAdapter
            resetView.clickWithThrottle {
                binding?.recyclerView?.bindingAdapter?.checkedAll(false)
            }
            confirmView.clickWithThrottle {
                val checkedModels = binding?.recyclerView?.bindingAdapter?.getCheckedModels<PopChooseBean>()
                // Only the first checked model is reported. With nothing checked, the value
                // becomes a new bean built from defaultText, or from an empty string when
                // defaultText is null.
                if (!checkedModels.isNullOrEmpty()) {
                    mChooseData?.value = checkedModels[0]
                } else {
                    mChooseData?.value = PopChooseBean(false, defaultText ?: "")
                }
                dismiss()
            }
        }
        // The popup is the lifecycle owner here. Changes made elsewhere, including the confirm
        // click, re-sync the checks.
        mChooseData?.observe(this) {
            setCheckView(it)
        }
    }

    override fun onShow() {
        // Applied before the superclass shows the popup, so a reopened popup reflects the current
        // value.
        setCheckView(mChooseData?.value)
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_common
    }
}
