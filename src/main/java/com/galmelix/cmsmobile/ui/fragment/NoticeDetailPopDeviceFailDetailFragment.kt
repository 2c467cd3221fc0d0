/*
 * Shows the devices a notice failed on as a two-column staggered grid, and lets the user select
 * some of them to delete or republish the notice to. lazyInit copies the notice from the arguments
 * into the view model and fetches the device list; each page refresh clears the selection and
 * fetches again. A long press enters check mode, after which clicks toggle checks, and hasChecked
 * follows whether anything is selected. delete() and rePublish() join the selected device ids with
 * commas, close any open popup and show a confirm dialog whose callback sends the request.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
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
import unnamed.FragmentNoticeDetailPopDeviceDetailBinding
import com.lxj.xpopup.XPopup
import unnamed.ScreenMetrics
import unnamed.dimenPx
import unnamed.getString

class NoticeDetailPopDeviceFailDetailFragment :
    MyBaseDatabindingFragment<FragmentNoticeDetailPopDeviceDetailBinding, FragmentNoticeDetailPopDeviceDetailViewModel>() {

    private val httpViewModel: HttpNoticeListViewModel by viewModels()

    /**
     * Starts false and is set to checkedCount > 0 after every check change in the list.
     */
    var hasChecked: CheckModeModel = CheckModeModel(false)
    private fun requestNetDevices(info: CmsNoticeInfo?) {
        // A null notice or code falls back to an empty string, and the observer is tied to the
        // view lifecycle.
        httpViewModel.requestNetNoticeFailDevice(info?.code ?: "")
            .observe(viewLifecycleOwner, {
                // On failure nothing changes, so the previous list and page state stay on screen.
                if (it.isSuccess) {
                    val adapter = mBinding.rv.bindingAdapter
                    //更新列表
                    val models = mutableListOf<Any>()
                    (it.data as CmsNoticeDetail?)?.deviceList?.let { deviceInfoList ->
                        for (deviceInfo: CmsDeviceInfo in deviceInfoList) {
                            models.add(
                                DeviceItemModel(
                                    false,
                                    deviceInfo
                                )
                            )
                        }
                    }
                    // A null deviceList leaves models empty, which leads to the empty state below.
                    adapter.models = models

                    // Chooses content or the empty page from the size of the list just set.
                    if ((mBinding.rv.bindingAdapter.models?.size ?: 0) > (0)) {
                        mBinding.page.showContent()
                    } else {
                        mBinding.page.showEmpty()
                    }
                }
            })
    }


    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        // Turns off change animations so the notifyItemChanged calls made on check and toggle
        // redraw the row without a cross-fade.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Column width is the screen width minus the divider and both margins, halved; for
        // example, with 1080, 30 and 30 this gives (1080 - 30 - 60) / 2 = 495.
        val width =
            (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2) / 2;
        mBinding.rv.staggered(2, StaggeredGridLayoutManager.VERTICAL).divider {
            setDivider(dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_10))
            // Start and end dividers also space the outer edges of the grid, not only the gap
            // between columns.
            startVisible = true
            endVisible = true
        }.setup {
            addType<DeviceItemModel>(R.layout.item_device_choose)
            onBind {
                val model: DeviceItemModel = getModel()
                model.checkMode = mViewModel.isDeviceCheckMode
                val ivImage = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val ivParam = ivImage.layoutParams

                val deviceInfo = (getModel() as DeviceItemModel).deviceInfo
                // Scales the height to the device aspect ratio: a 1920x1080 device in a 495-wide
                // column gets 495 / 1920 * 1080 ≈ 278. A zero dimension would divide by zero, so
                // such devices get a square cell instead.
                if (deviceInfo.width != 0 && deviceInfo.height != 0) {
                    ivParam.height =
                        (1.0f * width / deviceInfo.width * deviceInfo.height).toInt()
                } else {
                    ivParam.height = width
                }
                ivImage.layoutParams = ivParam

                // The background container gets the same height as the image so the two line up.
                val bg = itemView.findViewById<RelativeLayout>(R.id.layout_itme_bg)
                val bgParam = bg.layoutParams
                if (deviceInfo.width != 0 && deviceInfo.height != 0) {
                    bgParam.height =
                        (1.0f * width / deviceInfo.width * deviceInfo.height).toInt()
                } else {
                    bgParam.height = width
                }
                bg.layoutParams = bgParam

                model.deviceInfo.screen =
                    MaterialUtils.addTimeTampImage(model.deviceInfo.screen)
                //添加时间戳
                model.updateScreen()
            }
            // Stores the state on the model, redraws the row and recomputes hasChecked from the
            // adapter's checked count.
            onChecked { position, checked, allChecked ->
                var model = getModel(position) as DeviceItemModel
                model.checked = checked
                notifyItemChanged(position)
                hasChecked.value = checkedCount > 0
            }

            // A long press only acts while check mode is off: it turns check mode on and checks
            // the pressed item. Further long presses do nothing.
            onLongClick(R.id.layout_item) {
                if (!mViewModel.isDeviceCheckMode.value) {
                    mViewModel.isDeviceCheckMode.value = true
                    checkedSwitch(this.modelPosition)
                }
            }
            // Outside check mode a click does nothing here.
            onClick(R.id.layout_item) {
                if (mViewModel.isDeviceCheckMode.value) {
                    //编辑模式下
                    checkedSwitch(this.modelPosition)
                }
            }
            onToggle { position, toggle, allChecked ->
                notifyItemChanged(position)
            }
        }
        // Clears every check before fetching again, so stale selections cannot refer to rows that
        // are replaced. Load-more is disabled because the request has no paging.
        mBinding.page.onRefresh {
            mBinding.rv.bindingAdapter.checkedAll(false)
            requestNetDevices(mViewModel.noticeInfo.value)
        }.setEnableLoadMore(false).setEnableRefresh(true)

    }

    override fun lazyInit() {
        super.lazyInit()
        arguments?.let {
            // Both entries must be present with these types, because the non-null casts fail
            // otherwise. Null arguments load nothing.
            val noticeDetail: CmsNoticeDetail =
                it.getSerializable("FRAGMENT_CONTENT") as CmsNoticeDetail
            val noticeInfo: CmsNoticeInfo = it.getSerializable("FRAGMENT_CONTENT2") as CmsNoticeInfo
            mViewModel.noticeDetail.value = noticeDetail
            mViewModel.noticeInfo.value = noticeInfo
            requestNetDevices(noticeInfo)
        }
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_detail_pop_device_detail
    }

    fun autoRefresh() {
        // Before lazyInit has run there is nothing to reload, so the call is ignored.
        if (isLazyInit) {
            mBinding.page.autoRefresh(180)
        }
    }

    private fun showDeletePopup() {
        var checkedModels = mBinding.rv.bindingAdapter.checkedModels
        //获取所有选中的设备id
        if (checkedModels.isNotEmpty()) {
            // Builds a comma list with no trailing comma; for example, ids 3, 7 and 9 give
            // "3,7,9".
            val sb = StringBuffer()
            for ((i: Int, model: Any) in checkedModels.withIndex()) {
                sb.append((model as DeviceItemModel).deviceInfo.id)
                if (i != checkedModels.size - 1) {
                    sb.append(",")
                }
            }
            // Closes any earlier popup before popupView is overwritten.
            dismissPopup()

            // With autoDismiss off, the confirm callback closes the dialog itself through
            // dismissPopup. The title shows the number of selected devices.
            popupView =
                XPopup.Builder(activity).autoDismiss(false).asConfirm(
                    String.format(getString(R.string.cms_kt_221_1), checkedModels.size), getString(
                        R.string.str3
                    )
                ) {
                    dismissPopup()
                    var deviceIds = sb.toString()
                    httpViewModel.requestNetDeleteDevice(mViewModel.noticeInfo.value?.code ?: "", deviceIds,"")
                        .observe(viewLifecycleOwner, {
                            // Only a successful delete reloads the list; a failure is silent.
                            if (it.isSuccess) {
                                autoRefresh()
                            }
                        })

                }.show()
        }
    }

    private fun showPublishPopup() {
        var checkedModels = mBinding.rv.bindingAdapter.checkedModels
        //获取所有选中的设备id
        if (checkedModels.isNotEmpty()) {
            val sb = StringBuffer()
            // Same id joining as in showDeletePopup.
            for ((i, model) in checkedModels.withIndex()) {
                sb.append((model as DeviceItemModel).deviceInfo.id)
                if (i != checkedModels.size - 1) {
                    sb.append(",")
                }
            }
            dismissPopup()

            val builder = XPopup.Builder(activity);
            popupView = builder
                .autoDismiss(false)
                .asConfirm(
                    String.format(getString(R.string.cms_kt_221_2), checkedModels.size),
                    getString(R.string.str7) + '"' +
                            mViewModel.noticeInfo.value?.noticeContent + '"' +
                            getString(R.string.str8)
                ) {
                    dismissPopup()
                    var deviceIds = sb.toString()
                    httpViewModel.requestNetRePublishDevice(mViewModel.noticeInfo.value?.code ?: "", deviceIds,"")
                        .observe(viewLifecycleOwner, {
                            // Success shows a toast and reloads; failure only shows an error
                            // toast.
                            if (it.isSuccess) {
                                ToastUtils.showShort(getString(IBaseApp.instance, R.string.string_your_notice_has_repulish))
                                //刷新列表
                                mBinding.page.autoRefresh(180)
                            } else {
                                ToastUtils.showShort(getString(IBaseApp.instance, R.string.str10))
                            }

                        })
                }
                .show()
        }
    }

    /**
     * Does nothing when no device is checked.
     */
    fun delete() {
        showDeletePopup()
    }

    /**
     * Holds the single popup this fragment manages, so that it can be closed before a new one
     * opens.
     */
    private var popupView: BasePopupView? = null
    private fun dismissPopup() {
        popupView?.let {
            if (it.isShow) {
                it.dismiss()
            }
            // The reference is cleared whether or not the popup was still showing.
            popupView = null
        }
    }

    /**
     * Does nothing when no device is checked.
     */
    fun rePublish() {
        showPublishPopup()
    }
}
