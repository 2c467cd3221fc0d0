/*
 * Lets the user switch seven cycle rows on or off for a TimePower entry and returns the choice as
 * a comma-separated code string. Arguments supply a row position and, optionally, a TimePower.
 * initData turns its timePowerConfig into seven checked flags through isChecked. The confirm card
 * then turns the checked rows back into a seven-slot string. Both directions use the same slot
 * mapping, so a config of seven 0/1 values comes back unchanged if no row is toggled.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle

import androidx.recyclerview.widget.SimpleItemAnimator

import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.TimePower
import com.galmelix.cmsmobile.ui.fragment.model.CycleItemModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlOnOffCycleViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import unnamed.FragmentDeviceControlOnOffCycleBinding
import unnamed.clickWithThrottle

class DeviceControlOnOffCycleFragment :
    MyBaseDatabindingFragment<FragmentDeviceControlOnOffCycleBinding, FragmentDeviceControlOnOffCycleViewModel>() {

    override fun getLayoutId() = R.layout.fragment_device_control_on_off_cycle

    override fun initData() {
        arguments?.let {
            // getInt gives 0 when the key is absent; the position is not used here and is echoed
            // back as FRAGMENT_RESULT2.
            mViewModel.position = it.getInt("FRAGMENT_CONTENT")
            if (it.containsKey("FRAGMENT_CONTENT2")) {
                it.getSerializable("FRAGMENT_CONTENT2").let { p ->
                    if (p is TimePower) {
                        mViewModel.timePower = p
                    }
                }
            }

            mViewModel.timePower.let { power ->

            }

            // Models are built only after timePower is set, because each isChecked call reads it;
            // list row n is daycode n.
            mBinding.rv.bindingAdapter.models = mutableListOf<CycleItemModel>().apply {
                add(CycleItemModel(isChecked(0), getString(R.string.cms_kt_183)))
                add(CycleItemModel(isChecked(1), getString(R.string.cms_kt_184)))
                add(CycleItemModel(isChecked(2), getString(R.string.cms_kt_185)))
                add(CycleItemModel(isChecked(3), getString(R.string.cms_kt_186)))
                add(CycleItemModel(isChecked(4), getString(R.string.cms_kt_187)))
                add(CycleItemModel(isChecked(5), getString(R.string.cms_kt_188)))
                add(CycleItemModel(isChecked(6), getString(R.string.cms_kt_189)))
            }

        }
    }

    /**
     * Row 6 reads slot 0 of the config, and every other row reads slot daycode+1. E.g.
     * "1,0,1,0,0,0,0" gives row 0 false (slot 1), row 1 true (slot 2) and row 6 true (slot 0). Any
     * value other than the exact string "0" counts as on. A null timePower, an empty config or a
     * list too short for the slot returns false.
     */
    fun isChecked(daycode :Int): Boolean{
        mViewModel.timePower.let {
            if (it != null && it.timePowerConfig.isNotEmpty()) {
                var j = 0
                it.timePowerConfig.split(",").let {list ->
                    for (i in list.indices) {
                        if (daycode == 6 && i == 0) {
                            j = i - 0
                            return list[j] != "0"
                        }else if (daycode + 1 == i) {
                            if (list[i] != "0")
                                return true
                            else
                                return false
                        }
                    }
                }
            }
        }
        return false
    }

    override fun initViews(bundle: Bundle?) {
        // Turning off change animations stops notifyItemChanged from cross-fading a row each time
        // its switch flips.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mBinding.rv.linear().setup {
            addType<CycleItemModel>(R.layout.item_cycle_choose)

            // Copy the adapter's checked state into the model, which the confirm card reads later,
            // then rebind the row so the switch shows it.
            onChecked { position, checked, allChecked ->
                getModel<CycleItemModel>(position).checked = checked
                notifyItemChanged(position)
            }
            // 长按切换选中
            onLongClick(R.id.mSwitch) {
                // checkedSwitch flips this row's checked state in the adapter, which then reports
                // back through onChecked above.
                checkedSwitch(modelPosition)
            }
            // 点击切换选中
            onClick(R.id.mSwitch) {
                checkedSwitch(modelPosition)
            }
            onToggle { position, wasTapped, to ->
                notifyItemChanged(position)
            }
        }
        mBinding.cardView.clickWithThrottle {
            // This is the reverse of isChecked: row 6 fills slot 0 and row n fills slot n+1. E.g.
            // rows 0 and 6 checked give "1,1,0,0,0,0,0"; no rows checked give all zeros.
            val weekCodes = arrayOf(0,0,0,0,0,0,0)
            mBinding.rv.bindingAdapter.models?.let { list ->
                for ((index, value) in list.withIndex()) {
                    if (value is CycleItemModel && value.checked) {
                        if (index == 6) {
                            weekCodes[0] = 1
                        } else {
                            weekCodes[index + 1] = 1
                        }
                    }
                }
            }

            val result = StringBuffer()
            for ((i, k) in weekCodes.withIndex()) {
                result.append(k.toString())
                // No comma follows the last slot, so the string always holds exactly seven values.
                if (i != 6) {
                    result.append(",")
                }
            }

            val bundle = Bundle()
            bundle.putString("FRAGMENT_RESULT", result.toString())
            bundle.putInt("FRAGMENT_RESULT2", mViewModel.position)
            // The result carries the code string and the echoed position, keyed by the companion's
            // request code, and is set before pop() is called.
            setFragmentResult(DEVICE_CONTROL_ONOFF_CYCLE_RESULTCODE, bundle)
            pop()
        }
    }

    override fun initListener() {

    }


    /**
     * The request code passed to setFragmentResult with each confirmed selection.
     */
    companion object {
        /**
         * 结果 resultCode
         */
        var DEVICE_CONTROL_ONOFF_CYCLE_RESULTCODE = 1000
    }
}
