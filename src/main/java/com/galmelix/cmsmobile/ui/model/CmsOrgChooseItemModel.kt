/*
 * A bindable, serializable row for an organisation tree list. It implements the BRV library's
 * ItemExpand and ItemDepth so the adapter can fold the nested itemSublist entries and track how
 * deep each row sits.
 */
package com.galmelix.cmsmobile.ui.model

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.data.response.CmsOrgTreeListResponse
import com.galmelix.school_bu.common_work.R
import java.io.Serializable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemDepth

data class CmsOrgChooseItemModel(
  var checked: Boolean = false,
  var currentLevel: Int = 0,
  var info: CmsOrgTreeListResponse? = null,
  override var itemExpand: Boolean = true,
  override var itemGroupPosition: Int = 0,
  override var itemSublist: List<Any>? = null,
  override var itemDepth: Int = 0
) : BaseObservable(), Serializable, ItemExpand, ItemDepth {

  /**
   * Shows the down arrow while the row is expanded and the up arrow while it is collapsed. Rows
   * start expanded, since itemExpand defaults to true.
   */
  fun getExpandIcon() = if (itemExpand) R.drawable.ic_cms_arrow_down else R.drawable.ic_cms_arrow_top

}
