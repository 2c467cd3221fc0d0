/*
 * Screen for editing a publish play period, with a start and an end date. initViews reads the
 * incoming dates, loop type and selected day numbers from the arguments into the view model.
 * initListener wires two picker cells that update those dates. The confirm button first runs
 * checkTime, then requires both dates, and returns them to the caller through setFragmentResult
 * before popping. The view model's startDate, endDate, looperTimeType and models are the shared
 * state, so the arguments must be loaded before checkTime can give a useful answer.
 */
package com.galmelix.cmsmobile.ui.fragment.publish

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel
import com.galmelix.cmsmobile.utils.CmsTimeUtils
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditPlayDateViewModel
import com.blankj.utilcode.util.ToastUtils
import java.util.Calendar
import unnamed.CmsPopupHelper
import unnamed.FragmentPublishEditPlayDateBinding
import com.blankj.utilcode.util.TimeUtils
import unnamed.clickWithThrottle

class PublishEditPlayDateFragment :
    MyBaseDatabindingFragment<FragmentPublishEditPlayDateBinding, FragmentPublishEditPlayDateViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_publish_edit_playdate
    }

    override fun initData() {

    }

    /**
     * 检查时间 当时间周期为按周或者按月且有选择时间段时 判断时间段内是否包含任一勾选的日期
     */
    private fun checkTime(): Boolean {
        if (mViewModel.looperTimeType != null&& !mViewModel.models.isNullOrEmpty()) {
            val times = mViewModel.models

            when (mViewModel.looperTimeType) {
                LoopType.DAY -> {
                    return true
                }
                LoopType.WEEK -> {
                    val allDay =
                        CmsTimeUtils.getTwoDaysDayDes(mViewModel.startDate.value, mViewModel.endDate.value)
                    if (allDay != null) {
                        for (oneDay in allDay) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis =
                                TimeUtils.string2Millis(oneDay, "yyyy-MM-dd")
                            val day = calendar[Calendar.DAY_OF_WEEK]
                            for (item in times!!) {
                                val time = item as TimeItemModel
                                if (day == time.timeNumber) {
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }
                LoopType.MONTH -> {
                    val allDay =
                        CmsTimeUtils.getTwoDaysDayDes(mViewModel.startDate.value, mViewModel.endDate.value)
                    if (allDay != null) {
                        for (oneDay in allDay) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis =
                                TimeUtils.string2Millis(oneDay, "yyyy-MM-dd")
                            val day = calendar[Calendar.DAY_OF_MONTH]
                            for (item in times!!) {
                                val time = item as TimeItemModel
                                if (day == time.timeNumber) {
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }
                else -> {
                    return false
                }
            }
        } else {
            return true
        }
    }

    override fun initViews(bundle: Bundle?) {
        // The incoming date is expected as "yyyy-MM-dd HH:mm:ss" and is rewritten in the view
        // model's defaultFormat, which the pickers and the result use.
        arguments?.getString("FRAGMENT_CONTENT").apply {
            if (isNullOrEmpty().not()) {
                mViewModel.startDate.value =
                    TimeUtils.millis2String(
                        TimeUtils.string2Millis(
                            this,
                            "yyyy-MM-dd HH:mm:ss"
                        ), mViewModel.defaultFormat
                    ) ?: ""
            }
        }

        arguments?.getString("FRAGMENT_CONTENT2").apply {
            if (isNullOrEmpty().not()) {
                mViewModel.endDate.value =
                    TimeUtils.millis2String(
                        TimeUtils.string2Millis(
                            this,
                            "yyyy-MM-dd HH:mm:ss"
                        ), mViewModel.defaultFormat
                    ) ?: ""
            }
        }

        // The item list goes in unchecked, while the loop type below is set only when the argument
        // really is a LoopType; otherwise looperTimeType keeps its previous value.
        mViewModel.models = arguments?.getSerializable("FRAGMENT_CONTENT4") as ArrayList<TimeItemModel>
        (arguments?.getSerializable("FRAGMENT_CONTENT3") as? LoopType)?.apply {
            mViewModel.looperTimeType = (this)
        }

        mBinding.tvOpt.clickWithThrottle {
            // The day check runs before the empty-date check, so an incomplete range can still
            // show the "not contain" message when the range holds none of the selected days.
            if (checkTime().not()){
                toast(getString(R.string.publish_time_not_contain))
                return@clickWithThrottle
            }
            if (mViewModel.startDate.value.isNullOrEmpty() || mViewModel.endDate.value.isNullOrEmpty()) {
                toast(getString(R.string.publish_time_empty))
            } else {
                // The caller reads both dates, in defaultFormat, under FRAGMENT_RESULT and
                // FRAGMENT_RESULT2.
                Bundle().apply {
                    putString(
                        "FRAGMENT_RESULT",
                        mViewModel.startDate.value
                    )
                    putString(
                        "FRAGMENT_RESULT2",
                        mViewModel.endDate.value
                    )
                }.run {
                    setFragmentResult(
                        PUBLISH_EDITPALYTIME_RESULTCODE, this
                    )
                    pop()
                }
            }
        }
    }

    override fun initListener() {
        mBinding.cellStart.clickWithThrottle {
            CmsPopupHelper.showTimePicker(_mActivity, TimeUtils.string2Date(mViewModel.startDate.value,mViewModel.defaultFormat),{
                //检测 结束时间大于开始时间
                val calendar = Calendar.getInstance()
                // Formatting the picked date and parsing it back cuts it to defaultFormat's
                // precision, so it is compared at the same precision as the stored end date.
                calendar.timeInMillis = TimeUtils.string2Millis(TimeUtils.date2String(it,mViewModel.defaultFormat),mViewModel.defaultFormat)

                val endDateL = TimeUtils.string2Millis(mViewModel.endDate.value,mViewModel.defaultFormat)

                // The order is checked only when the end date parses to a positive time, so the
                // start can be set freely while the end is unset. A start equal to the end is
                // accepted.
                if (endDateL > 0L && endDateL < calendar.timeInMillis){
                    ToastUtils.showShort(getString(R.string.publish_startime_more_than_end))
                    return@showTimePicker
                }
                mViewModel.startDate.value = TimeUtils.date2String(it,mViewModel.defaultFormat)
            })
        }

        mBinding.cellEnd.clickWithThrottle {
            CmsPopupHelper.showTimePicker(_mActivity, TimeUtils.string2Date(mViewModel.endDate.value,mViewModel.defaultFormat),{
                //检测 结束时间大于开始时间
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = TimeUtils.string2Millis(TimeUtils.date2String(it,mViewModel.defaultFormat),mViewModel.defaultFormat)

                val endDateL = TimeUtils.string2Millis(mViewModel.startDate.value,mViewModel.defaultFormat)

                // There is no positive-time guard here, so an end equal to the start passes, and
                // so does any end when the start does not parse.
                if (calendar.timeInMillis < endDateL){
                    ToastUtils.showShort(getString(R.string.publish_startime_more_than_end))
                    return@showTimePicker
                }

                mViewModel.endDate.value =  TimeUtils.date2String(it,mViewModel.defaultFormat)
            })
        }
    }

    companion object{
        /**
         * Request code matched by the caller when it receives this screen's date range.
         */
        var PUBLISH_EDITPALYTIME_RESULTCODE = 1002
    }
}
