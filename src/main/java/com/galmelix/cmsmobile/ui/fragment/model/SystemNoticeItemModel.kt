/*
 * Wraps one system notice response with a noRead flag that defaults to false.
 */
package com.galmelix.cmsmobile.ui.fragment.model

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import java.io.Serializable

data class SystemNoticeItemModel(
    var noRead:Boolean = false,
    var response: CmsSystemNoticeResponse,
) : BaseObservable(), Serializable {

}
