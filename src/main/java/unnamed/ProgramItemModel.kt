/*
 * A list-row model over a CmsPlanInfo that derives a state label, a color resource and whether
 * extra actions show. These are computed at construction and recomputed by updateState from a
 * fresh detail response. As a data class, its equality covers only checked and planInfo.
 */
package unnamed

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.school_bu.common_work.R

data class ProgramItemModel(
    var checked: Boolean = false,
    var planInfo: CmsPlanInfo?,
) : BaseObservable() {

    /**
     * 是否显示更多操作
     */
    var showMore = false

    var stateStr: String = ""

    var stateColor = R.color.color_d8d8d8

    init {
        initStatus()
    }

    private fun initStatus() {
        stateStr = ProgramUtils.getProgramStateTitle(planInfo)
        stateColor = ProgramUtils.getProgramStateColor(planInfo?.publishStatus)
        // Only publishStatus 3 or 4 shows extra actions; a null planInfo gives false.
        showMore = planInfo?.publishStatus == 3 || planInfo?.publishStatus == 4
    }

    fun updateState(response: CmsProgramDetailResponse?) {
        // A null response or empty plans leaves the state as it is; otherwise only the first plan
        // is read.
        if (response == null || response.plans.isEmpty()) {
            return
        }
        // With a null planInfo the assignment is skipped, but initStatus still runs.
        planInfo?.publishStatus = response.plans[0].publishStatus
        initStatus()
    }
}
