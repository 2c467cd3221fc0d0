/*
 * Holds state for a program detail screen: the detail response and plan as observable fields,
 * flags for music, editing and playback, and texts for the music name, preview image and theme.
 */
package com.galmelix.cmsmobile.viewmodel.state

import androidx.databinding.ObservableField
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.ObservableInt2
import unnamed.getString

open class FragmentProgramDetailViewModel : BaseCmsViewModel() {
    var programDetailResponse = ObservableField<CmsProgramDetailResponse>()
    var plan = ObservableField<Plan>()
    var showMusic = ObservableBoolean2(false)
    var showEdit  = ObservableBoolean2(false)
    var musicIsPlay  = ObservableBoolean2(false)
    var musicName = unnamed.NonNullStringLiveData("")
    var showWorkInfo = unnamed.ObservableInt2(0)
    var previewImgUrl = unnamed.NonNullStringLiveData("")
    var themeName = unnamed.NonNullStringLiveData("")

    /**
     * Starts false, to match the first label, which is the string for opening all programs. The
     * flag and the label are separate fields, so code that changes one must also update the other.
     */
    var openListFlag = ObservableField(false)
    var offonText = ObservableField<String>(getString(R.string.cms_mobile_open_all_program))



}
