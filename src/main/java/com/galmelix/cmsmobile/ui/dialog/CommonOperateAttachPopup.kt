/*
 * Shows a compact popup anchored to another view, listing PopOperateBean rows from mDatas, and
 * reports the tapped row to an OnOperateListener. onCreate binds the layout, builds a vertical
 * list through the BRV setup block, and only then keeps the list's adapter. The click handler,
 * setData and the caller-visible mDatas all share that one list. Tapping a row may move the check
 * mark, then notifies the listener and closes the popup.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.PopOperateBean
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import unnamed.CommonOperateAttachPopupBinding
import unnamed.dimenPx

/**
 * 带勾选功能的操作弹窗
 *
 */
open class CommonOperateAttachPopup(
    context: Context,
    var mDatas: ArrayList<PopOperateBean>,
    var listener: OnOperateListener?
) :
    AttachPopupView(context) {

    /**
     * Stays null until onCreate runs, so calling setData earlier only refills mDatas, which
     * onCreate then loads as the initial models.
     */
    private var adapter: BindingAdapter? = null

    override fun getMaxWidth(): Int {
        return dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_111)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_operate
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<CommonOperateAttachPopupBinding>(popupImplView)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.linear()?.setup {
            addType<PopOperateBean>(R.layout.item_pop_operate_list)
            addModels(mDatas)
            onClick(R.id.item_ll) {
                val model = getModel<PopOperateBean>()
                // Only selectable rows touch the check state. Every bean is cleared and then the
                // tapped one is marked, so afterwards exactly that row is checked.
                if (model.isNeedSelect) {
                    for (bean in mDatas) {
                        bean.isSelect = false
                    }
                    this@CommonOperateAttachPopup.adapter?.notifyDataSetChanged()
                    model.isSelect = true
                    // The refresh starts at the tapped position and uses the adapter's item count
                    // as its length, falling back to 1 if the adapter is null.
                    this@CommonOperateAttachPopup.adapter?.notifyItemRangeChanged(
                        modelPosition,
                        this@CommonOperateAttachPopup.adapter?.itemCount ?: 1
                    )
                }
                // The listener receives the model after its isSelect update, with its list
                // position. The popup closes after every tap, selectable or not.
                listener?.onClick(model, modelPosition)
                dismiss()
            }
        }
        adapter = binding?.recyclerView?.bindingAdapter
    }


    open fun setData(list:ArrayList<PopOperateBean>){
        mDatas.clear()
        mDatas.addAll(list)
        adapter?.setModels(mDatas)
    }


    interface OnOperateListener {
        fun onClick(data: PopOperateBean, position: Int)
    }   

}
