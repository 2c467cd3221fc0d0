/*
 * Shows an attached popup that lists group names in a single-column list and reports the one
 * chosen. A tap passes the name and its position to the optional listener and then closes the
 * popup, so each showing yields at most one selection.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.R as DataR
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import androidx.databinding.DataBindingUtil
import unnamed.DeviceSelectGroupAttachPopupBinding
import unnamed.dimenPx

open class DeviceSelectGroupAttachPopup(
    context: Context,
    var mDatas: ArrayList<String>,
    var listener: GroupSelectListener?,
) : AttachPopupView(context) {

    /**
     * Callback for the chosen group: item is the name string and pos is its index in mDatas.
     */
    interface GroupSelectListener {
        fun onClick(item: String, pos: Int)
    }

    private var adapter: BindingAdapter? = null
    override fun onCreate() {
        super.onCreate()
        val bind = DataBindingUtil.bind<DeviceSelectGroupAttachPopupBinding>(popupImplView)
        bind?.rvList?.layoutManager = LinearLayoutManager(context)
        bind?.rvList?.linear()?.setup {
            addType<String>(R.layout.item_pop_device_choose_group_list)
            addModels(mDatas)

            onClick(R.id.content_root) {
                val baseApps = getModel<String>()
                listener?.onClick(baseApps, modelPosition)
                // Dismisses even when listener is null, so a tap always closes the popup.
                dismiss()
            }
        }
        adapter = bind?.rvList?.bindingAdapter
    }

    /**
     * Refills the constructor's list in place and refreshes the view if onCreate has already run.
     * Before that, onCreate loads the new names itself.
     */
    open fun setData(list: ArrayList<String>) {
        mDatas.clear()
        mDatas.addAll(list)
        adapter?.setModels(mDatas)
    }

    /**
     * Caps the popup's width at the dp_111 dimension, converted to pixels.
     */
    override fun getMaxWidth(): Int {
        return dimenPx(DataR.dimen.dp_111)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_device_choose_group
    }
}
