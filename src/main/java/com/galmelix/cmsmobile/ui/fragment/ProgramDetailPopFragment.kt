/*
 * Shows the details of a program passed in through the fragment arguments by filling the LiveData
 * fields of the state view model: programDevice, planDevice, playConfig and loopTimeStr. Only the
 * first plan and its first play config are used. That config arrives as a JSON string, which Gson
 * parses into a list of PlayConfig. The loop type then picks how loopTimeStr is built: a fixed day
 * label, a list of weekdays, or a list of month entries.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.PlayConfig
import unnamed.FragmentProgramDetailPopBinding
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProgramDetailPopFragment: MyBaseDatabindingFragment<FragmentProgramDetailPopBinding, FragmentProgramDetailPopViewModel>() {
    private val httpViewModel: HttpPlanListViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_program_detail_pop
    }

    override fun initData() {
        arguments?.let {

            // A missing argument or one of another type makes this cast throw.
            val data = (it.getSerializable("FRAGMENT_CONTENT") as CmsProgramDetailResponse)

            mViewModel.programDevice.value = data

            // With no plans, only programDevice is set.
            if (data.plans.isNotEmpty()) {
                mViewModel.planDevice.value = data.plans[0]
                val jsonString: String = data.plans[0].playConfig
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic List<PlayConfig> type at
                // runtime, so Gson builds PlayConfig elements.
                val objectType = object : TypeToken<List<PlayConfig>>() {}.type
                val planConfigList = gson.fromJson<List<PlayConfig>>(jsonString, objectType)
                // This check covers both a null parse result and an empty JSON array.
                if (!planConfigList.isNullOrEmpty()) {
                    mViewModel.playConfig.value = planConfigList[0]
                    val loopType = planConfigList[0].type
                    // A loop type matching none of the three names leaves loopTimeStr unchanged.
                    if (loopType == LoopType.DAY.loopName) {
                        mViewModel.loopTimeStr.value = getString(R.string.loop_count_play_day)
                    } else if (loopType == LoopType.WEEK.loopName) {
                        val timerStr = StringBuilder()
                        // Names outside the seven matched strings append no text but still get a
                        // separator. For example, ["Monday","Friday"] yields the two localized
                        // names joined by a comma.
                        for ((i, j) in planConfigList[0].week.withIndex()) {
                            when (j) {
                                "Monday" -> {
                                    timerStr.append(getString(R.string.week_monday))
                                }

                                "Tuesday" -> {
                                    timerStr.append(getString(R.string.week_tuesday))
                                }

                                "Wednesday" -> {
                                    timerStr.append(getString(R.string.week_wednesday))
                                }

                                "Thursday" -> {
                                    timerStr.append(getString(R.string.week_thursday))
                                }

                                "Friday" -> {
                                    timerStr.append(getString(R.string.week_friday))
                                }

                                "Saturday" -> {
                                    timerStr.append(getString(R.string.week_saturday))
                                }

                                "Sunday" -> {
                                    timerStr.append(getString(R.string.week_sunday))
                                }
                            }
                            // A comma follows every entry except the last.
                            if (planConfigList[0].week.size - 1 != i) {
                                timerStr.append(",")
                            }
                        }
                        // Full-width parentheses wrap the joined weekday list after the week
                        // label.
                        mViewModel.loopTimeStr.value =
                            "${getString(R.string.loop_count_play_week)}（${timerStr}）"
                    } else if (loopType == LoopType.MONTH.loopName) {
                        val timerStr = StringBuilder()
                        for ((i, j) in planConfigList[0].month.withIndex()) {
                            // Each month value is formatted into the cms_kt_343 template, so
                            // [1,15] gives two formatted entries joined by a comma.
                            timerStr.append(String.format(getString(R.string.cms_kt_343), j))
                            if (planConfigList[0].month.size - 1 != i) {
                                timerStr.append(",")
                            }
                        }
                        mViewModel.loopTimeStr.value =
                            "${getString(R.string.loop_count_play_month)}（${timerStr}）"
                    }
                }
            }

        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Hands httpViewModel to addUIObserve, though no code in this fragment sends a request
        // through it.
        addUIObserve(httpViewModel)
    }

    override fun initListener() {
    }

}
