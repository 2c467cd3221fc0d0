/*
 * Edits a repeat schedule: a daily time range plus a loop type of day, week or month, with the
 * chosen weekdays or days of the month. initViews copies the incoming arguments into the view
 * model, which holds the start and end time, the start and end date, the loop type and any earlier
 * selection. It then builds the selectable grid, and updateType swaps the grid's contents and
 * column count whenever the loop type changes. On confirm, the fragment checks the times, the
 * selection and whether the date range contains a selected day. It then returns the result under
 * code 1003 and pops itself.
 */
package com.galmelix.cmsmobile.ui.fragment.publish

import android.os.Bundle
import android.view.View
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.databinding.FragmentPublishEditRepeatBinding
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel
import unnamed.CmsPopupHelper
import com.galmelix.cmsmobile.utils.CmsTimeUtils
import com.blankj.utilcode.util.TimeUtils
import unnamed.clickWithThrottle
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditRepeatViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import java.util.Calendar

class PublishEditRepeatFragment : MyBaseDatabindingFragment<FragmentPublishEditRepeatBinding, FragmentPublishEditRepeatViewModel>() {
    /**
     * The receiver of setFragmentResult tells this result apart by this request code.
     */
    companion object {
        /**重复设置**/
        var PUBLISH_EDITLOOPERTIME_RESULTCODE = 1003
    }

    /**
     * 日期范围内是否包含所选的重复日
     */
    private fun checkTime(): Boolean {
        // With no start date or no end date there is no range to test, so the selection is
        // accepted as it is.
        val startData = mViewModel.startDate.value

        if (startData.isNullOrEmpty()) return true

        val endData = mViewModel.endDate.value
        if (endData.isNullOrEmpty()) return true

        // Any loop type other than DAY, WEEK or MONTH falls through to the final false.
        when (mViewModel.looperTimeType) {
            LoopType.DAY -> return true
            LoopType.WEEK -> {
                // Each returned string is parsed as yyyy-MM-dd. If the call yields null, the loop
                // is skipped and the method returns false.
                val dayList = CmsTimeUtils.getTwoDaysDayDes(startData, endData)
                val checkList = getCheckData()
                dayList?.forEach {
                    val calendar = Calendar.getInstance()
                    val mills = TimeUtils.string2Millis(it, "yyyy-MM-dd")
                    calendar.timeInMillis = mills

                    // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, the same numbering
                    // getData stores in timeNumber. For example, a range covering Friday to Sunday
                    // gives 6, 7 and 1, so it passes if Friday is checked.
                    val number = calendar.get(Calendar.DAY_OF_WEEK)
                    checkList.forEach { timeModel ->
                        if (number == timeModel.timeNumber) {
                            // This return leaves checkTime itself, because forEach is inline, so
                            // the first day that matches ends the search.
                            return true
                        }
                    }
                }
            }
            LoopType.MONTH -> {
                val dayList = CmsTimeUtils.getTwoDaysDayDes(startData, endData)
                val checkList = getCheckData()
                dayList?.forEach {
                    val calendar = Calendar.getInstance()
                    val mills = TimeUtils.string2Millis(it, "yyyy-MM-dd")
                    calendar.timeInMillis = mills

                    // DAY_OF_MONTH runs from 1 to 31, matching getData2's numbers. For example, a
                    // range from the 29th to the 2nd of the next month passes with only 31
                    // checked, but only if the first month has a 31st day.
                    val number = calendar.get(Calendar.DAY_OF_MONTH)
                    checkList.forEach { timeModel ->
                        if (number == timeModel.timeNumber) {
                            return true
                        }
                    }
                }
            }
            else -> {
            }
        }

        // Reached when no date in the range matched any checked day.
        return false
    }

    private fun getCheckData(): ArrayList<TimeItemModel> {
        // The library returns the models at checked positions. The result is cast to ArrayList so
        // it can later be put into the result bundle as a Serializable.
        return mBinding.rv.bindingAdapter.getCheckedModels<TimeItemModel>() as ArrayList<TimeItemModel>
    }

    /**
     * Builds the week grid from Monday to Sunday, each with its Calendar day number. Earlier
     * choices are restored only when the saved models are week items (type 1); otherwise Monday to
     * Friday start checked.
     */
    private fun getData(): List<TimeItemModel> {
        if (!mViewModel.models.isNullOrEmpty() && mViewModel.models!![0].type == 1) {
            val list = ArrayList<TimeItemModel>()
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_one),
                    textEn = "Monday",
                    timeNumber = 2
                )
            )
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_two),
                    textEn = "Tuesday",
                    timeNumber = 3
                )
            )
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_three),
                    textEn = "Wednesday",
                    timeNumber = 4
                )
            )
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_four),
                    textEn = "Thursday",
                    timeNumber = 5
                )
            )
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_five),
                    textEn = "Friday",
                    timeNumber = 6
                )
            )
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_six),
                    textEn = "Saturday",
                    timeNumber = 7
                )
            )
            list.add(
                TimeItemModel(
                    checked = false,
                    type = 1,
                    text = getString(R.string.str_publish_start_end_seven),
                    textEn = "Sunday",
                    timeNumber = 1
                )
            )

            // An item is checked when any saved model has the same timeNumber. Duplicate saved
            // entries just set it to true again.
            list.forEach { item ->
                mViewModel.models!!.forEach {
                    if (item.timeNumber == it.timeNumber) {
                        item.checked = true
                    }
                }
            }

            return list
        }

        // Default when there is no saved week selection: the five weekdays are checked and
        // Saturday and Sunday are not.
        val list = ArrayList<TimeItemModel>()
        list.add(
            TimeItemModel(
                checked = true,
                type = 1,
                text = getString(R.string.str_publish_start_end_one),
                textEn = "Monday",
                timeNumber = 2
            )
        )
        list.add(
            TimeItemModel(
                checked = true,
                type = 1,
                text = getString(R.string.str_publish_start_end_two),
                textEn = "Tuesday",
                timeNumber = 3
            )
        )
        list.add(
            TimeItemModel(
                checked = true,
                type = 1,
                text = getString(R.string.str_publish_start_end_three),
                textEn = "Wednesday",
                timeNumber = 4
            )
        )
        list.add(
            TimeItemModel(
                checked = true,
                type = 1,
                text = getString(R.string.str_publish_start_end_four),
                textEn = "Thursday",
                timeNumber = 5
            )
        )
        list.add(
            TimeItemModel(
                checked = true,
                type = 1,
                text = getString(R.string.str_publish_start_end_five),
                textEn = "Friday",
                timeNumber = 6
            )
        )
        list.add(
            TimeItemModel(
                checked = false,
                type = 1,
                text = getString(R.string.str_publish_start_end_six),
                textEn = "Saturday",
                timeNumber = 7
            )
        )
        list.add(
            TimeItemModel(
                checked = false,
                type = 1,
                text = getString(R.string.str_publish_start_end_seven),
                textEn = "Sunday",
                timeNumber = 1
            )
        )

        return list
    }

    /**
     * Builds 31 day-of-month cells, with the number as both texts and as timeNumber. Saved choices
     * are restored only when the first saved model is a month item (type 2).
     */
    private fun getData2(): List<TimeItemModel> {
        if (!mViewModel.models.isNullOrEmpty() && mViewModel.models!![0].type == 2) {
            val list = ArrayList<TimeItemModel>()
            for (i in 1..31) {
                var model = TimeItemModel(false, 2, "$i", "$i", i)
                // A cell is replaced by a checked copy if any saved model carries its number.
                mViewModel.models!!.forEach {
                    if (it.timeNumber == i) {
                        model = TimeItemModel(true, 2, "$i", "$i", i)
                    }
                }

                list.add(model)
            }

            return list
        }

        val list = ArrayList<TimeItemModel>()
        for (i in 1..31) {
            list.add(TimeItemModel(false, 2, "$i", "$i", i))
        }

        return list
    }

    /**
     * Index 0, 1 or 2 selects day, week or month; any other index changes nothing. The grid is
     * rebuilt from mViewModel.models, which this fragment assigns only in initViews, so checks
     * toggled in the grid before switching type are not kept.
     */
    fun updateType(index: Int) {
        when (index) {
            0 -> {
                mViewModel.looperTimeType = LoopType.DAY
                // Hiding the grid does not clear its checked items, so getCheckData still sends
                // whatever was checked there along with DAY.
                mBinding.rv.visibility = View.GONE
                mBinding.cellEnd.setSubTitle(getString(R.string.str_publish_start_end_type_one))
            }
            1 -> {
                mViewModel.looperTimeType = LoopType.WEEK
                mBinding.rv.visibility = View.VISIBLE
                // Week items are laid out in five columns, and month days are laid out in seven.
                mBinding.rv.grid(5).setModels(getData())
                mBinding.cellEnd.setSubTitle(getString(R.string.str_publish_start_end_type_two))
            }
            2 -> {
                mViewModel.looperTimeType = LoopType.MONTH
                mBinding.rv.visibility = View.VISIBLE
                mBinding.rv.grid(7).setModels(getData2())
                mBinding.cellEnd.setSubTitle(getString(R.string.str_publish_start_end_type_three))
            }
        }
    }

    override fun initListener() {
        // Both times are joined as "start~end", so a start of A and an end of B gives "A~B". The
        // picker callback sets startTime before endTime, so watching endTime alone sees the pair
        // once both are set.
        mViewModel.endTime.observe(this) {
            if (it.isNotEmpty()) {
                mViewModel.timeStr.value = "${mViewModel.startTime.value}~${mViewModel.endTime.value}"
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Argument keys: CONTENT is the loop type, CONTENT2 and CONTENT3 are the times, CONTENT4
        // is the saved selection, and CONTENT5 and CONTENT6 are the start and end date-times.
        val type = arguments?.getSerializable("FRAGMENT_CONTENT")
        mViewModel.startTime.value = arguments?.getString("FRAGMENT_CONTENT2") ?: ""
        mViewModel.endTime.value = arguments?.getString("FRAGMENT_CONTENT3") ?: ""

        val timeModels = arguments?.getSerializable("FRAGMENT_CONTENT4")

        val startDate = arguments?.getString("FRAGMENT_CONTENT5")
        if (!startDate.isNullOrEmpty()) {
            // The full date-time is parsed and then formatted back to its date part only, giving
            // the yyyy-MM-dd form that checkTime parses.
            val mills = TimeUtils.string2Millis(
                arguments?.getString("FRAGMENT_CONTENT5") ?: "",
                "yyyy-MM-dd HH:mm:ss"
            )
            mViewModel.startDate.value =
                TimeUtils.millis2String(mills, "yyyy-MM-dd") ?: ""
        }

        val endData = arguments?.getString("FRAGMENT_CONTENT6")
        if (!endData.isNullOrEmpty()) {
            val mills = TimeUtils.string2Millis(
                arguments?.getString("FRAGMENT_CONTENT6") ?: "",
                "yyyy-MM-dd HH:mm:ss"
            )
            mViewModel.endDate.value =
                TimeUtils.millis2String(mills, "yyyy-MM-dd") ?: ""
        }

        // The elements are not checked here; they are taken as TimeItemModel.
        if (timeModels is ArrayList<*>) {
            mViewModel.models = timeModels as ArrayList<TimeItemModel>
        }

        // Without a LoopType argument, the view model's own default loop type is kept.
        if (type is LoopType) {
            mViewModel.looperTimeType = type
        }

        mBinding.cellStart.clickWithThrottle {
            val date1 = TimeUtils.string2Date(mViewModel.startTime.value, mViewModel.defaultFormat)
            val date2 = TimeUtils.string2Date(mViewModel.endTime.value, mViewModel.defaultFormat)

            CmsPopupHelper.showHourMinutesTimePicker(_mActivity, date1, date2) { start, end ->
                if (TimeUtils.date2Millis(end) < TimeUtils.date2Millis(start)) {
                    mViewModel.startTime.value =
                        TimeUtils.date2String(end, mViewModel.defaultFormat)

                    mViewModel.endTime.value =
                        TimeUtils.date2String(start, mViewModel.defaultFormat)
                } else {
                    mViewModel.startTime.value =
                        TimeUtils.date2String(start, mViewModel.defaultFormat)

                    mViewModel.endTime.value =
                        TimeUtils.date2String(end, mViewModel.defaultFormat)
                }
            }
        }

        mBinding.cellEnd.clickWithThrottle {
            // The popup is opened with the current type, and it reports the chosen index back to
            // updateType.
            CmsPopupHelper.showLooperTimeType(
                _mActivity,
                mViewModel.looperTimeType
            ) { index, _ ->
                updateType(index)
            }
        }

        // The grid first gets the week list in five columns. The call at the end of initViews then
        // replaces it to match the actual loop type.
        mBinding.rv.grid(5).divider {
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal_16)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<TimeItemModel>(R.layout.item_text_time)

            // The adapter keeps its own checked positions, so a model's checked flag is copied
            // into them on bind. Only true is applied here.
            onBind {
                if ((getModel<TimeItemModel>()).checked) {
                    setChecked(layoutPosition, true)
                }
            }
            // The toggled state is mirrored into the model, and notifyChange refreshes its
            // data-bound item view.
            onChecked { position, checked, _ ->
                val model = getModel<TimeItemModel>(position)
                model.checked = checked
                model.notifyChange()
            }
            onClick(R.id.tvText) {
                // Tapping the text toggles the cell's checked state, and that in turn fires
                // onChecked above.
                checkedSwitch(layoutPosition)
            }
        }.models = getData()

        mBinding.tvOpt.clickWithThrottle {
            // Checks run in order: both times are set, then days are chosen unless the type is
            // DAY, then the date range contains a chosen day.
            if (mViewModel.endTime.value.isNullOrEmpty() || mViewModel.startTime.value.isNullOrEmpty()) {
                toast(getString(R.string.str_publish_start_end_empty))
                return@clickWithThrottle
            }

            val models = getCheckData()
            if (models.isEmpty() && mViewModel.looperTimeType != LoopType.DAY) {
                toast(getString(R.string.str_publish_start_end_empty_two))
                return@clickWithThrottle
            }

            if (!checkTime()) {
                toast(getString(R.string.str_publish_start_end_empty_three))
                return@clickWithThrottle
            }

            // The result carries the loop type, the start and end time, and the checked models
            // under the FRAGMENT_RESULT keys.
            val resultBundle = Bundle()
            resultBundle.putSerializable("FRAGMENT_RESULT", mViewModel.looperTimeType)
            resultBundle.putString("FRAGMENT_RESULT2", mViewModel.startTime.value)
            resultBundle.putString("FRAGMENT_RESULT3", mViewModel.endTime.value)
            resultBundle.putSerializable("FRAGMENT_RESULT4", models)
            setFragmentResult(PUBLISH_EDITLOOPERTIME_RESULTCODE, resultBundle)
            // The result is set before popping, so the previous fragment receives it when it comes
            // back.
            pop()
        }

        // This runs after setup, so setModels in updateType works on the adapter built above and
        // applies the incoming loop type's grid and subtitle.
        updateType(mViewModel.looperTimeType.loopIndex)
    }

    override fun getLayoutId() = R.layout.fragment_publish_edit_repeat

    override fun initData() {
    }

}
