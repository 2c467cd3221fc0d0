/*
 * Lets the user edit three scheduled power-on/power-off timers for one or more devices and send
 * them to the server. initData reads the device list from the arguments and, when there is exactly
 * one device, loads its current timers into the view model's three TimePower objects and display
 * values. initViews wires each slot's switch, cycle and time cells so that every edit updates both
 * the display value and the matching TimePower. Cycle editing happens in
 * DeviceControlOnOffCycleFragment and returns through onFragmentResult, keyed by slot position
 * 0–2. Tapping the card checks all three timers, then sends either a per-device list (one device)
 * or a batch request by ids.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.Power
import com.galmelix.cmsmobile.data.request.PowerSingle
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.TimePower
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlOnOffViewModel
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch
import unnamed.CmsPopupHelper
import unnamed.DeviceControlBindingBase
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import com.blankj.utilcode.util.TimeUtils
import unnamed.clickWithThrottle

class DeviceControlOnOffFragment : MyBaseDatabindingFragment<DeviceControlBindingBase, FragmentDeviceControlOnOffViewModel> () {
    override fun getLayoutId(): Int {
        return R.layout.fragment_device_control_on_off
    }

    /**
     * Fragment-scoped view model that issues the load, single-set and batch-set requests; each
     * call returns LiveData that is observed with viewLifecycleOwner.
     */
    private val mDeviceControlViewModel: HttpDeviceControlViewModel by viewModels()


    /**
     * Maps a slot to the batch request shape field by field: the enable flag becomes autoTimer and
     * the day-flag string becomes days; the times are copied unchanged.
     */
    private fun change2Power(power: TimePower): Power {
        var power1 = Power()
        power1.autoTimer = power.timePowerEnable
        power1.days = power.timePowerConfig
        power1.offTime = power.timePowerOffDatetime
        power1.onTime = power.timePowerOnDatetime

        return power1

    }

    /**
     * Same mapping as change2Power, but for the single-device request shape, where the flag is
     * named enable and the times powerOnTime/powerOffTime.
     */
    private fun change2PowerSingle(power: TimePower): PowerSingle {
        var power1 = PowerSingle()
        power1.enable = power.timePowerEnable
        power1.days = power.timePowerConfig
        power1.powerOffTime = power.timePowerOffDatetime
        power1.powerOnTime = power.timePowerOnDatetime

        return power1
    }

    /**
     * A disabled timer passes without further checks. An enabled one needs at least one selected
     * day, both times set, and an off time not earlier than the on time. Each failure shows its
     * own toast and returns false. Example: on 08:00:00 and off 07:30:00 gives diff −1,800,000 ms,
     * so the check fails; equal times give 0 and pass.
     */
    private fun checkPower(power: TimePower): Boolean {

        if (power.timePowerEnable) {
            if (!power.timePowerConfig.isNullOrEmpty()) {
                // Day flags are a comma list such as "0,1,0,0,0,0,0"; without any "1", for example
                // all zeros, it gets the same toast as an empty config.
                if (power.timePowerConfig.contains("1")) {

                    if (!power.timePowerOnDatetime.isNullOrEmpty() && !power.timePowerOffDatetime.isNullOrEmpty()) {
                        val sdf = TimeUtils.getSafeDateFormat("HH:mm:ss")
                        // Both times are parsed with the same HH:mm:ss pattern and zero offset, so
                        // their difference reflects only the time of day.
                        val d1: Long = TimeUtils.getMillis(power.timePowerOnDatetime, sdf, 0L, 1000)// 获取long类型的开始时间。
                        val d2: Long = TimeUtils.getMillis(power.timePowerOffDatetime, sdf, 0L, 1000)// 获取long类型的结束时间。
                        mLogger.debug("timePowerOnDatetime = ${d1}")
                        mLogger.debug("timePowerOffDatetime = ${d2}")
                        val diff: Long = d2 - d1 // 获取两个时间的差。
                        if (diff < 0) {
                            ToastUtils.showShort(getString(R.string.device_control_ontime_toastrange))
                            return false
                        }else{
                            return true
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.device_control_ontime_toast2))
                        return false
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.device_control_ontime_toast1))
                    return false
                }
            } else {
                ToastUtils.showShort(getString(R.string.device_control_ontime_toast1))
                return false
            }
        }else{
            return true
        }

    }

    /**
     * Copies into the view model's existing object instead of replacing it, because the cell
     * listeners set up in initViews hold these same TimePower instances and setOnoff sends them.
     */
    private fun copyTime(p1: TimePower, p2: TimePower) {


        p1.timePowerConfig = p2.timePowerConfig
        p1.id = p2.id
        p1.deviceId = p2.deviceId
        p1.timePowerEnable = p2.timePowerEnable
        p1.timePowerOnDatetime = p2.timePowerOnDatetime
        p1.timePowerOffDatetime = p2.timePowerOffDatetime

    }

    /**
     * Turns day flags into a label string: index 0 is the Sunday slot and indexes 1–6 are Monday
     * to Saturday. Any entry other than exactly "0" counts as selected, and entries past index 6
     * are ignored. The index-0 label is appended last. Example: "1,1,0,0,0,0,1" gives Monday, then
     * Saturday, each followed by a space, then the index-0 label.
     */
    private fun getDays(s: String): String {

        val bufferDayTime = StringBuffer()
        var sun = ""
        s.split(",").forEachIndexed { index, str ->

            if (str != "0") {
                when (index) {
                    0 -> sun = getString(R.string.cms_kt_189)
                    1 -> bufferDayTime.append(getString(R.string.device_control_monday) + " ")
                    2 -> bufferDayTime.append(getString(R.string.device_control_tuesday) + " ")
                    3 -> bufferDayTime.append(getString(R.string.device_control_wednesday) + " ")
                    4 -> bufferDayTime.append(getString(R.string.device_control_thursday) + " ")
                    5 -> bufferDayTime.append(getString(R.string.device_control_friday) + " ")
                    6 -> bufferDayTime.append(getString(R.string.device_control_saturday) + " ")
                }
            }


        }

        return bufferDayTime.append(sun).toString()
    }

    /**
     * Loads existing timers only when exactly one device is selected; with several devices the
     * slots keep the view model's initial values. Response entries 0–2 fill slots 1–3, null
     * entries leave their slot untouched, and further entries are ignored.
     */
    private fun requestControlInfo() {

        if (mViewModel.cmsDevices.size == 1) {
            val deviceId = mViewModel.cmsDevices.get(0).id
            // A null device id is sent as an empty string.
            mDeviceControlViewModel.devicePropForControl(deviceId ?: "")
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        // The whole response is kept on the view model as well as being spread
                        // into the three slots below.
                        mViewModel.deviceControlResponse = it.data
                        it.data?.timePowerList?.forEachIndexed { index, powerbean ->
                            powerbean?.let {
                                when (index) {
                                    0 -> {
                                        copyTime(mViewModel.timePower1, it)
                                        //赋值显示
                                        mViewModel.switch1.value = it.timePowerEnable
                                        mViewModel.startTime1.value = it.timePowerOnDatetime
                                        mViewModel.endTime1.value = it.timePowerOffDatetime

                                        // The display gets the readable day labels, while the
                                        // copied TimePower keeps the raw flag string that is sent
                                        // back.
                                        mViewModel.cycle1.value = getDays(it.timePowerConfig)
                                    }

                                    1 -> {

                                        copyTime(mViewModel.timePower2, it)
                                        //赋值显示
                                        mViewModel.switch2.value = it.timePowerEnable
                                        mViewModel.startTime2.value = it.timePowerOnDatetime
                                        mViewModel.endTime2.value = it.timePowerOffDatetime

                                        mViewModel.cycle2.value = getDays(it.timePowerConfig)

                                    }
                                    2 -> {

                                        copyTime(mViewModel.timePower3, it)
                                        //赋值显示
                                        mViewModel.switch3.value = it.timePowerEnable
                                        mViewModel.startTime3.value = it.timePowerOnDatetime
                                        mViewModel.endTime3.value = it.timePowerOffDatetime
                                        mViewModel.cycle3.value = getDays(it.timePowerConfig)
                                    }

                                }
                            }

                        }

                    }
                }
        }

    }

    /**
     * The device list must be filled before requestControlInfo runs, since that method branches on
     * its size; addAll appends to whatever the list already holds.
     */
    override fun initData() {

        if (arguments != null) {
            mViewModel.cmsDevices.addAll(arguments?.getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>)
            requestControlInfo()
        }


    }


    /**
     * A toggle updates the displayed state and the enable flag that checkPower and the outgoing
     * request read.
     */
    private fun setCellSwitch(ccls: CmsCustomLabelSwitch, switchState: ObservableBoolean2, power: TimePower) {
        ccls.setSwitchListener { isChecked ->

            switchState.value = isChecked
            power.timePowerEnable = isChecked

        }
    }

    /**
     * Opens the cycle editor with request code 1001, passing the slot position and its TimePower.
     * The result comes back in onFragmentResult, where the returned position must map to the same
     * slot.
     */
    private fun setCellCycle(cell: CmsCustomLabelCell, position: Int, timePower: TimePower) {

        cell.clickWithThrottle(block = {
            Bundle().apply {
                putInt("FRAGMENT_CONTENT", position)
                putSerializable("FRAGMENT_CONTENT2", timePower)
                startFragmentForResult(
                    DeviceControlOnOffCycleFragment::class.java.canonicalName,
                    this, 1001
                )
            }
        })
    }

    /**
     * The picker starts from the current text parsed with defaultFormat. The chosen time is
     * formatted back into the display value and then written to the on or off field, depending on
     * onoff. checkPower later parses these strings as HH:mm:ss.
     */
    private fun setCellTime(
        cell: CmsCustomLabelCell,
        time: NonNullStringLiveData,
        power: TimePower,
        onoff: Boolean  //true为开机时间，false为关机时间
    ) {

        cell.clickWithThrottle(block = {
            CmsPopupHelper.showHMSTimePicker(
                _mActivity,
                TimeUtils.string2Date(time.value, mViewModel.defaultFormat)
            ) { date ->
                time.value = TimeUtils.date2String(date, mViewModel.defaultFormat)
                if(onoff){
                    power.timePowerOnDatetime = time.value
                }else{
                    power.timePowerOffDatetime = time.value
                }

            }
        })
    }

     //设备开关机
     private fun setOnoff() {

         // && stops at the first invalid slot, so only that slot's toast appears, and nothing is
         // sent unless all three slots pass.
         if(checkPower(mViewModel.timePower1)&&checkPower(mViewModel.timePower2)&&checkPower(mViewModel.timePower3)) {

             if (mViewModel.cmsDevices.size == 1) {  //单个设备


                 // A null MAC is sent as an empty string.
                 val mac = mViewModel.cmsDevices.get(0).mac ?: ""


                 // All three slots are always sent in order, including disabled ones, whose enable
                 // flag is false.
                 val list =  mutableListOf<PowerSingle>(
                 ).apply {
                     add(change2PowerSingle(mViewModel.timePower1))
                     add(change2PowerSingle(mViewModel.timePower2))
                     add(change2PowerSingle(mViewModel.timePower3))
                 }

                 mDeviceControlViewModel.requestNetSetPowerList(mac, list)
                     .observe(viewLifecycleOwner) {
                         if (it.isSuccess) {
                             ToastUtils.showShort(getString(R.string.device_control_ontime_success))
                         }
                     }
             } else {
                 // Any device count other than one, including zero, takes the batch path keyed by
                 // device ids.
                 val ids = mViewModel.getDeviceIds(mViewModel.cmsDevices)
                 val powerList = mutableListOf<Power>(
                 ).apply {
                     add(change2Power(mViewModel.timePower1))
                     add(change2Power(mViewModel.timePower2))
                     add(change2Power(mViewModel.timePower3))
                 }
                 mDeviceControlViewModel.requestNetBatchPowerList(ids, powerList)
                     .observe(viewLifecycleOwner) {
                         if (it.isSuccess) {
                             ToastUtils.showShort(getString(R.string.device_control_ontime_success))
                         }
                     }
             }
         }
    }

    /**
     * For each index 1–3, the switch, cycle, start and end cells must be bound to the same index's
     * display values and TimePower; a mismatch would send an edit to the wrong timer.
     */
    override fun initViews(savedInstanceState: Bundle?) {


        addUIObserve(mDeviceControlViewModel)


        mBinding.cellSwitch1.let {
           setCellSwitch(it, mViewModel.switch1, mViewModel.timePower1)
        }

        mBinding.cellSwitch2.let {
            setCellSwitch(it, mViewModel.switch2, mViewModel.timePower2)
        }

        mBinding.cellSwitch3.let {
            setCellSwitch(it, mViewModel.switch3, mViewModel.timePower3)
        }

        mBinding.cellCycle1.let {
            setCellCycle(it, 0, mViewModel.timePower1)
        }

        mBinding.cellCycle2.let {
            setCellCycle(it, 1, mViewModel.timePower2)
        }

        mBinding.cellCycle3.let {
            setCellCycle(it, 2, mViewModel.timePower3)
        }

        mBinding.cellStart1.let {
            setCellTime(it, mViewModel.startTime1, mViewModel.timePower1, true)
        }

        mBinding.cellStart2.let {
            setCellTime(it, mViewModel.startTime2, mViewModel.timePower2, true)
        }

        mBinding.cellStart3.let {
            setCellTime(it, mViewModel.startTime3, mViewModel.timePower3, true)
        }

        mBinding.cellEnd1.let {
            setCellTime(it, mViewModel.endTime1, mViewModel.timePower1, false)
        }

        mBinding.cellEnd2.let {
            setCellTime(it, mViewModel.endTime2, mViewModel.timePower2, false)
        }

        mBinding.cellEnd3.let {
            setCellTime(it, mViewModel.endTime3, mViewModel.timePower3, false)
        }

        // The card tap is the only trigger that validates and submits the three timers.
        mBinding.cardView.clickWithThrottle(block = {

            setOnoff()

        })
    }

    override fun initListener() {


    }

    /**
     * Only the cycle editor's result code is handled. The returned position selects the slot, and
     * a missing position reads as 0, which updates slot 1. A null result is stored as an empty
     * string in both the label and the config.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // The branch matches on resultCode, not on the request code 1001 set in setCellCycle.
        when (resultCode) {
            DeviceControlOnOffCycleFragment.DEVICE_CONTROL_ONOFF_CYCLE_RESULTCODE -> {
                data?.let {
                    val result = it.getString("FRAGMENT_RESULT")
                    val position = it.getInt("FRAGMENT_RESULT2")
                    mLogger.debug("result = ${result}")
                    when (position) {
                        0 -> {
                            mViewModel.cycle1.value = getDays(result ?: "")
                            mViewModel.timePower1.timePowerConfig = result?:""
                        }
                        1 -> {
                            mViewModel.cycle2.value = getDays(result ?: "")
                            mViewModel.timePower2.timePowerConfig = result?:""
                        }
                        2 -> {
                            mViewModel.cycle3.value = getDays(result ?: "")
                            mViewModel.timePower3.timePowerConfig = result?:""

                        }
                    }
                }
            }
        }
    }


}
