/*
 * Shows a bottom popup that lists operation items in a recycler view and passes the tapped item to
 * the caller's listener. A header title and url are held in observable fields, and the popup
 * itself is bound as the layout's variable. setChooseList must be called before the popup is
 * created, because onCreate reads mList; setChooseList and setHead return the popup so calls can
 * be chained.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galmelix.baselibrary.base.callback.databind.StringObservableField
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.PopMoreBottomOperateBean
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

import java.util.ArrayList

import unnamed.MoreOperateBottomPopupBinding

class MoreOperateBottomPopup(
    context: Context,
    //回调监听
    var listener: (PopMoreBottomOperateBean) -> Unit,
) : BottomPopupView(context) {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException in onCreate if
     * setChooseList was not called first.
     */
    private lateinit var mList: ArrayList<PopMoreBottomOperateBean>
    private var bindingAdapter: BindingAdapter? = null
    var title: StringObservableField = StringObservableField()
    var url: StringObservableField = StringObservableField()
    var placeholderHeadRes: Int = com.galmelix.school_bu.common_work.R.drawable.ic_cms_defalut_voice

    override fun onCreate() {
        super.onCreate()
        // If bind yields null, the whole block is skipped and no list is shown.
        DataBindingUtil.bind<MoreOperateBottomPopupBinding>(popupImplView)?.apply {
            // binds this popup as the layout's data variable
            setVariable(6, this@MoreOperateBottomPopup)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.linear().setup {
                addType<PopMoreBottomOperateBean>(R.layout.item_pop_more_bottom_operate_list)

                // Tapping tv_operate in a row passes that row's bean to the listener; the popup is
                // not dismissed here.
                onClick(R.id.tv_operate) {
                    val model = getModel<PopMoreBottomOperateBean>()
                    listener.invoke(model)
                }


            }
            bindingAdapter = recyclerView.bindingAdapter
            // Items are added in mList order, so the list's order is the display order.
            bindingAdapter?.addModels(mList)
        }
    }

    fun setChooseList(list: ArrayList<PopMoreBottomOperateBean>): MoreOperateBottomPopup {
        mList = list
        return this
    }

    /**
     * Both parameters default to empty, so calling with no arguments clears the header.
     */
    fun setHead(title: String = "", url: String = ""): MoreOperateBottomPopup{
        this.title.set(title)
        this.url.set(url)
        return this
    }


    override fun show(): BasePopupView {
        val basePopupView = super.show()

        return basePopupView
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_more_operate_bottom
    }

    /**
     * String codes "1" to "6" for the operations named in the comments below.
     */
    object OperateType {
        // 修改
        val TYPE_CHANGE = "1"

        // 复制
        val TYPE_COPY = "2"

        // 添加终端
        val TYPE_ADD_DEVICE = "3"

        // 下线
        val TYPE_OFFLINE = "4"

        // 删除
        val TYPE_DELETE = "5"

        // 上线
        val TYPE_ONLINE = "6"

    }
}
