/*
 * Attached menu whose six observable flags, set through setDate, are available to the bound
 * layout. Taps on operation entries run itemOperateClick, which passes the entry's type string to
 * the listener. onCreate exposes the popup to its binding.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.galmelix.baselibrary.base.callback.databind.BooleanObservableField
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.lxj.xpopup.core.AttachPopupView
import unnamed.OperateAttachBinding

open class MeaterialOperateAttachPopup(context: Context, listener: OperateClickListener?) :
    AttachPopupView(context) {

    interface OperateClickListener {
        fun onClick(type: String)
    }

    var listener = listener
    var publish = BooleanObservableField()
    var edit = BooleanObservableField()
    var rename = BooleanObservableField()
    var move = BooleanObservableField()
    var delete = BooleanObservableField()
    var download = BooleanObservableField()

    override fun getImplLayoutId(): Int {
        return 2131558751
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<OperateAttachBinding>(popupImplView)?.setVariable(
            6,
            this
        )
    }

    /**
     * Every parameter defaults to false, so each call overwrites all six flags and clears any flag
     * that is not passed.
     */
    fun setDate(
        isPublish: Boolean = false,
        isEdit: Boolean = false,
        isRename: Boolean = false,
        isMove: Boolean = false,
        isDelete: Boolean = false,
        isDownload: Boolean = false
    ) {
        publish.set(isPublish)
        edit.set(isEdit)
        rename.set(isRename)
        move.set(isMove)
        delete.set(isDelete)
        download.set(isDownload)
    }

    /**
     * With a null listener the click is ignored.
     */
    var itemOperateClick: BindingCommand<String> = BindingCommand(BindingConsumer<String> {
        listener?.onClick(it)
    })
}
