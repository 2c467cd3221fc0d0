/*
 * Shows an attached popup of device operations laid out as two five-column icon grids, one built
 * from mDatas and one from mDatas2. A tap on an item reaches the shared listener only when the
 * item's boolean flag is true, so disabled entries stay visible but do nothing. Only the first
 * grid's adapter is kept, so setData and setMoreChoose rewrite and refresh only the first grid
 * while the second keeps what onCreate loaded.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.DevicePopOperateBean
import com.galmelix.school_bu.common_work.R as CommonWorkR
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import androidx.databinding.DataBindingUtil
import unnamed.DeviceOperatePopupBinding
import unnamed.getString

open class DeviceOperatePopup(
    context: Context,
    var mDatas: ArrayList<DevicePopOperateBean>,
    var mDatas2: ArrayList<DevicePopOperateBean>,
    var listener: (o: DevicePopOperateBean, pos: Int) -> Unit,
) : AttachPopupView(context) {
    /**
     * Operation ids stored in DevicePopOperateBean.id. The listener's caller tells which action
     * was tapped by comparing against these strings, because the position alone does not say which
     * grid the tap came from.
     */
    object OperateType{
        val TYPE_SCREEN_SHOT = "1"
        val TYPE_SLEEP = "2"
        val TYPE_AWAKE = "3"
        val TYPE_REBOOT = "4"
        val TYPE_OPEN_CLOSE = "5"
        val TYPE_VOLUME = "6"
        val TYPE_LIGHT = "7"
        val TYPE_SYSTEM_UPGRADE = "8"
        val TYPE_CLEAN_CACHE = "9"
        val TYPE_SAFE_LOCK = "10"

        /**
         * The ids from 30 upward are the four entries that setMoreChoose builds for the first
         * grid.
         */
        val TYPE_MOVE = "30"
        val TYPE_DELETE = "31"
        val TYPE_RENAME = "32"
        val TYPE_DEVICE_INFO = "33"
    }

    /**
     * Adapter of rvList only, assigned at the end of onCreate. It stays null until then, so
     * calling setData before creation only edits mDatas, which onCreate later loads.
     */
    private var adapter: BindingAdapter? = null
    /**
     * Last state applied by setMoreChoose. It starts false, so a first call to
     * setMoreChoose(false) returns without replacing the grid.
     */
    private var moreChoose: Boolean? = false
    override fun onCreate() {
        super.onCreate()
        // Binds the inflated popup view. Both grids then turn off change animations so that
        // setModels refreshes don't cross-fade the icons.
        val bind = DataBindingUtil.bind<DeviceOperatePopupBinding>(popupImplView)

        (bind?.rvList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (bind?.rvList2?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Five icons a row, so the fourteen operations take three rows above the page's bottom.
        bind?.rvList?.grid(5)?.setup {
            addType<DevicePopOperateBean>(R.layout.item_pop_device_operate_list)
            addModels(mDatas)

            onClick(R.id.content_root) {
                val baseApps = getModel<DevicePopOperateBean>()
                // Items whose boolean is false, such as rename and device info in multi-select
                // mode, ignore taps.
                if (baseApps.boolean) {
                    // modelPosition is the index within this grid, so the same pos value can come
                    // from either grid.
                    listener.invoke(baseApps, modelPosition)
                }
            }
        }
        bind?.rvList2?.grid(5)?.setup {
            addType<DevicePopOperateBean>(R.layout.item_pop_device_operate_list)
            addModels(mDatas2)

            onClick(R.id.content_root) {
                val baseApps = getModel<DevicePopOperateBean>()
                if (baseApps.boolean) {
                    listener.invoke(baseApps, modelPosition)
                }
            }
        }
        adapter = bind?.rvList?.bindingAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_device_operate
    }

    open fun setData(list: ArrayList<DevicePopOperateBean>) {
        // Clears and refills the same list object that was passed to the constructor, so the
        // caller's list changes too. The second grid is left untouched.
        mDatas.clear()
        mDatas.addAll(list)
        adapter?.setModels(mDatas)
    }

    open fun setMoreChoose(checked: Boolean) {
        // Repeated calls with the same value do nothing, which avoids rebuilding the grid
        // needlessly.
        if (moreChoose == checked) {
            return
        }
        moreChoose = checked
        // Replaces the first grid with four entries: move and delete are always enabled, while
        // rename and device info are enabled only when checked is false. For example, checked =
        // true gives rename its disabled icon and sets its boolean to false, so a tap on it is
        // dropped.
        val tmp = arrayListOf<DevicePopOperateBean>().apply {
            add(
                DevicePopOperateBean(
                    icon = CommonWorkR.drawable.ic_cms_move,
                    title = IBaseApp.getString(R.string.device_move),
                    id = OperateType.TYPE_MOVE,
                    boolean = true
                )
            )
            add(
                DevicePopOperateBean(
                    icon = CommonWorkR.drawable.ic_cms_delete,
                    title = IBaseApp.getString(R.string.device_delete),
                    id = OperateType.TYPE_DELETE,
                    boolean = true
                )
            )
            add(
                DevicePopOperateBean(
                    icon = if (!checked) CommonWorkR.drawable.ic_cms_edit else CommonWorkR.drawable.ic_cms_edit_disable,
                    title = IBaseApp.getString(R.string.device_rename),
                    id = OperateType.TYPE_RENAME,
                    boolean = !checked
                )
            )
            add(
                DevicePopOperateBean(
                    icon = if (!checked) CommonWorkR.drawable.ic_cms_device_info else CommonWorkR.drawable.ic_cms_device_info_disable,
                    title = this@DeviceOperatePopup.getString(R.string.device_info),
                    id = OperateType.TYPE_DEVICE_INFO,
                    boolean = !checked
                )
            )
        }

        mDatas.clear()
        mDatas.addAll(tmp)
        adapter?.setModels(mDatas)
    }


}
