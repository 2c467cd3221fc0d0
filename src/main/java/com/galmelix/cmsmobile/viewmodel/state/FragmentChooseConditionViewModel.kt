/*
 * Carries only searchType, which must be assigned before it is read; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

open class FragmentChooseConditionViewModel : BaseCmsViewModel() {

    lateinit var searchType: FragmentSearchV2ViewModel.SearchTypeEnum
}
