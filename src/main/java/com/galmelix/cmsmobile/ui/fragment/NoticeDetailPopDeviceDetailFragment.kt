/*
 * Shows a notice's devices as a two-column staggered grid of screen images, loaded from the notice
 * detail request each time the page refreshes. lazyInit copies the notice from the arguments into
 * the state view model and starts the first refresh. Each refresh clears the checks and calls
 * requestNetDevices, which fills the adapter and switches the page between content and empty. A
 * long press turns on check mode in the view model, and delete() confirms and then sends the
 * checked device ids, refreshing on success.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticeListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeDetailPopDeviceDetailViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.core.BasePopupView
import unnamed.CheckModeModel
import unnamed.DimenUtils
import unnamed.FragmentNoticeDetailPopDeviceDetailBinding
import com.lxj.xpopup.XPopup
import unnamed.ScreenMetrics

//公告发送：截屏详情
class NoticeDetailPopDeviceDetailFragment : MyBaseDatabindingFragment<FragmentNoticeDetailPopDeviceDetailBinding, FragmentNoticeDetailPopDeviceDetailViewModel>() {

    private val httpViewModel by viewModels<HttpNoticeListViewModel>()
    private var popupView: BasePopupView? = null
    /**
     * Starts false and is set after each check change to whether the adapter has at least one
     * checked item.
     */
    var hasChecked = CheckModeModel(false)

    /**
     * Hides the popup only if it is showing, then drops the reference so the next popup is built
     * fresh.
     */
    private fun dismissPopup(){
        popupView?.let {
            if(it.isShow) it.dismiss()
            popupView = null
        }
    }
    private fun requestNetDevices(cmsNotice: CmsNoticeInfo?){
        // A missing notice sends an empty code; on a failed result the list and page state are
        // left as they were.
        httpViewModel.requestNetNoticeDetail(cmsNotice?.code ?: "")
            .observe(viewLifecycleOwner, {
                if(it.isSuccess){
                    // Every device becomes an unchecked item, and a null device list becomes an
                    // empty list, so the page then shows empty.
                    mBinding.rv.bindingAdapter.models = it.data?.deviceList?.map { deviceInfo ->
                        DeviceItemModel(false, deviceInfo)
                    } ?: arrayListOf()
                    val itemCount: Int? = mBinding.rv.bindingAdapter.models?.size
                    if ((itemCount ?: 0) > 0) {
                        mBinding.page.showContent()
                    } else {
                        mBinding.page.showEmpty()
                    }
                }
            })
    }

    private fun showDeletePopup() {
        val checkedModels = mBinding.rv.bindingAdapter.getCheckedModels<Any>()
        // Does nothing when no item is checked.
        if(checkedModels.isNotEmpty()) {
            // Joins the checked ids with commas and no trailing comma, so ids 3 and 7 become
            // "3,7".
            val sb = StringBuffer()
            checkedModels
                .forEachIndexed { index, any ->
                    val model = any as DeviceItemModel
                    sb.append(model.deviceInfo.id)
                    if (index != checkedModels.size - 1) {
                        sb.append(",")
                    }
                }
            dismissPopup()
            // autoDismiss is off, so the dialog closes only through dismissPopup in the confirm
            // callback.
            popupView = XPopup.Builder(activity).autoDismiss(false).asConfirm(
                String.format(
                    getString(R.string.cms_kt_221_1),
                    checkedModels.size
                ),
                getString(R.string.default_empty)
            ) {
                dismissPopup()
                httpViewModel.requestNetDeleteDevice(
                    mViewModel.noticeInfo.value?.code ?: "",
                    sb.toString(),
                    ""
                )
                    .observe(viewLifecycleOwner, {
                        if (it.isSuccess) {
                            //刷新列表数据
                            autoRefresh()
                        } else {
                            ToastUtils.showShort(getString(R.string.request_failed))
                        }
                    })
            }.show()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        // Turning off change animations keeps notifyItemChanged on a check toggle from animating
        // the whole cell.
        if(mBinding.rv.itemAnimator is SimpleItemAnimator ){
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Column width is the screen width minus one divider and two side margins, halved; for
        // example, 1080 - 30 - 2*15 = 1020 gives 510.
        val width = (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2)/2
        mBinding.rv.staggered(2,StaggeredGridLayoutManager.VERTICAL)
            .divider {
                setDivider(DimenUtils.dimenPx(this@NoticeDetailPopDeviceDetailFragment, com.galmelix.cmsmobile.data.R.dimen.dp_10))
                setStartVisible(true)
                setEndVisible(true)
            }
            .setup {
                addType<DeviceItemModel>(R.layout.item_device_choose)
                onBind {
                    val model = getModel<DeviceItemModel>()
                    // Every bind copies the view model's check mode into the item, so rebinding
                    // follows mode changes.
                    model.checkMode = mViewModel.isDeviceCheckMode
                    val iv_image = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                    val params = iv_image.layoutParams
                    val deviceInfo = getModel<DeviceItemModel>().deviceInfo.apply {
                        if(this.width != 0 && this.height != 0){
                            // Keeps the device aspect ratio, so a 1920x1080 device in a 510 column
                            // gives 510/1920*1080 = 286. If either side is zero, the cell falls
                            // back to a square.
                            params.height =  (width*1f / this.width * this.height).toInt()
                        }else{
                            params.height =  width
                        }
                    }
                    iv_image.layoutParams = params
                    val rl_selector = itemView.findViewById<RelativeLayout>(R.id.rl_selector)
                    val params1 = rl_selector.layoutParams
                    deviceInfo.apply {
                        if(this.width != 0 && this.height !=0 ){
                            // The selector overlay gets the same height as the image so that it
                            // covers the image exactly.
                            params1.height = (width*1f / this.width * this.height).toInt()
                        }else{
                            params1.height = width
                        }
                    }
                    rl_selector.layoutParams = params1

                    // Runs on every bind and writes the result back into the model before
                    // updateScreen is called.
                    model.deviceInfo.screen = MaterialUtils.addTimeTampImage(model.deviceInfo.screen)
                    model.updateScreen()
                }


                // Stores the check state in the model, redraws the cell and updates hasChecked.
                onChecked { position, checked, allChecked ->
                    getModel<DeviceItemModel>(position).checked = checked
                    notifyItemChanged(position)
                    hasChecked.value = checkedCount >0
                }

                onLongClick(R.id.iv_image) {
                    // A long press only enters check mode and checks the pressed item; once check
                    // mode is on, it does nothing.
                    if(!mViewModel.isDeviceCheckMode.value){
                        mViewModel.isDeviceCheckMode.value = true
                        checkedSwitch(modelPosition)
                    }
                }

                onClick(R.id.iv_image) {
                    // A plain tap toggles the check only while check mode is on.
                    if(mViewModel.isDeviceCheckMode.value){
                        checkedSwitch(modelPosition)
                    }
                }

                onToggle { position, toggleMode, isChecked ->
                    notifyItemChanged(position)
                }
            }

        //下拉刷新，不启用加载更多
        mBinding.page.onRefresh {
            // Unchecks everything before reloading, so earlier selections are not carried into the
            // new list.
            mBinding.rv.bindingAdapter.checkedAll(false)
            requestNetDevices(mViewModel.noticeInfo.value)
        }.setEnableLoadMore(false)
    }

    override fun lazyInit() {
        super.lazyInit()
        arguments?.let {
            // Both arguments must be present with these types, or the cast throws.
            val noticeDetail = it.getSerializable("FRAGMENT_CONTENT") as CmsNoticeDetail
            val noticeItem: CmsNoticeInfo = it.getSerializable("FRAGMENT_CONTENT2") as CmsNoticeInfo
            mViewModel.noticeDetail.value = noticeDetail
            mViewModel.noticeInfo.value = noticeItem

            //刷新数据
            mBinding.page.autoRefresh()
        }

    }

    override fun initData() {
    }

    override fun initListener() {

    }

    /**
     * Refreshes only after lazy init has run; the delete callback relies on this.
     */
    fun autoRefresh(){
        if(isLazyInit){
            mBinding.page.autoRefresh(180)
        }
    }

    /**
     * Entry point for callers outside the fragment; it only opens the popup when something is
     * checked.
     */
    fun delete(){
        showDeletePopup()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_detail_pop_device_detail
    }

}
