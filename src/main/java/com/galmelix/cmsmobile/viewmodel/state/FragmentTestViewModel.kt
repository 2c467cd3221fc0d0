/*
 * Test view model with a text holder, a color resource id that starts as transparent, and an
 * observable int.
 */
package com.galmelix.cmsmobile.viewmodel.state

import androidx.annotation.ColorRes
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.school_bu.common_work.R
import unnamed.NonNullStringLiveData
import unnamed.ObservableInt

class FragmentTestViewModel : BaseViewModel() {

    var test = NonNullStringLiveData()

    @ColorRes
    var bgColor = R.color.transparent

    var bgColor1 = ObservableInt()
}
