/*
 * A bindable, serializable row for choosing a group, holding a checked flag and the group's info.
 */
package com.galmelix.cmsmobile.ui.model

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import java.io.Serializable

data class CmsGroupChooseItemModel(
  var checked: Boolean = false,
  var info: CmsGroupInfo? = null
) : BaseObservable(), Serializable {
  /**
   * Holds the ordinal Int rather than the enum, so compare against ChooseStatus values' ordinal.
   */
  var chooseStatus: Int = ChooseStatus.NONE.ordinal//0：未选，1：部分选，2：全部选
  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore it.
   */
  var chooseCount: Int = 0
}
