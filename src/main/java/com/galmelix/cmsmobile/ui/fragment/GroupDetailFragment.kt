/*
 * Shows a device group as one list made of a header row and device rows, with an edit mode that
 * makes the rows checkable. initViews registers both row types on the list, and each row's
 * checkMode is bound to the view model's isEditMode. The edit and save buttons flip that flag,
 * then rebind every row. In edit mode, tapping a device row's check view toggles it, and onChecked
 * stores the new state on that Device.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.CmsDeviceGroupDetailHeader
import com.galmelix.cmsmobile.data.response.Device
import com.galmelix.cmsmobile.ui.dialog.DeviceSelectGroupAttachPopup
import com.galmelix.cmsmobile.viewmodel.state.FragmentGroupDetailViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.enums.PopupPosition
import unnamed.DeviceGroupDetailBinding
import unnamed.FragmentGroupDetailBinding
import unnamed.ItemDeviceBinding
import com.lxj.xpopup.XPopup
import unnamed.clickWithThrottle

class GroupDetailFragment :
    MyBaseDatabindingFragment<FragmentGroupDetailBinding, FragmentGroupDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_group_detail

    override fun initData() {
    }

    override fun initListener() {

        mBinding.llOrg.clickWithThrottle {
            // The three choices differ only by a numeric suffix: the add_group text followed by 1,
            // 2 or 3.
            var mvlist = arrayListOf(
                getString(R.string.add_group) + "1",
                getString(R.string.add_group) + "2",
                getString(R.string.add_group) + "3"
            )
            showPopMore(mvlist, mBinding.llOrg)
        }

        mBinding.btnSave.clickWithThrottle {
            // Leaving edit mode alone does not refresh rows already on screen, so the full rebind
            // below makes each row pick up the flag again.
            mViewModel.isEditMode.value = false
            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }

        mBinding.btnEdit.clickWithThrottle {
            mViewModel.isEditMode.value = true
            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }

        mBinding.btnDelete.clickWithThrottle { }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.recyclerView.linear().setup {
            addType<CmsDeviceGroupDetailHeader>(R.layout.item_group_detail_head)
            addType<Device>(R.layout.item_group_detail_content)
            // The row layout is chosen by each item's class: CmsDeviceGroupDetailHeader items use
            // the head layout, and Device items use the content layout.
            addModels(mViewModel.list)
            onBind {
                when (itemViewType) {
                    R.layout.item_group_detail_content -> {
                        val binding = getBinding<ItemDeviceBinding>()
                        binding.checkMode = mViewModel.isEditMode
                    }
                    R.layout.item_group_detail_head -> {
                        val binding = getBinding<DeviceGroupDetailBinding>()
                        binding.checkMode =  mViewModel.isEditMode
                    }
                }
            }
            onClick(R.id.check) {
                when (itemViewType) {
                    R.layout.item_group_detail_content -> {
                        // Taps outside edit mode are ignored. The flag's value must be non-null
                        // here, or the !! throws.
                        if (!mViewModel.isEditMode.value!!) return@onClick
                        val model = getModel<Device>()
                        // Toggles the checked state at this position, which leads to the onChecked
                        // callback below.
                        checkedSwitch(modelPosition)
                    }
                }
            }
            onChecked { position, checked, allChecked ->
                    getModel<Device>(position).checked = checked
                    // Rebinds only this row so its check view reflects the updated model.
                    notifyItemChanged(position)
            }
        }
    }


    fun showPopMore(valueList: ArrayList<String>, tvSelect: View) {
        // A new popup and listener are built on each call, anchored to the given view and shown
        // below it.
        val popupAttach = DeviceSelectGroupAttachPopup(_mActivity, valueList, AttachSelectListener())
        XPopup.Builder(_mActivity)
            .hasShadowBg(true)
            .popupPosition(PopupPosition.Bottom)
            .atView(tvSelect)
            .asCustom(popupAttach)
            .show()
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment.
     */
    class AttachSelectListener : DeviceSelectGroupAttachPopup.GroupSelectListener {
        override fun onClick(data: String, position: Int) {

        }
    }

}
