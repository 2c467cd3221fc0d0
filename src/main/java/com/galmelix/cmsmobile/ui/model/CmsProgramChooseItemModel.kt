/*
 * A bindable, serializable row that pairs a checked flag with plan info, used in program selection
 * lists.
 */
package com.galmelix.cmsmobile.ui.model

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import java.io.Serializable

data class CmsProgramChooseItemModel(
  var checked: Boolean = false,
  var info: CmsPlanInfo? = null
) : BaseObservable(), Serializable
