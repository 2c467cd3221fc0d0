/*
 * Shows the devices of one plan in a two-column grid and lets the user select some of them to
 * republish or batch-delete. The arguments supply the program detail and the plan id in lazyInit,
 * which starts a refresh. Each refresh clears the selection and calls requestNetPlanDetail, which
 * wraps every returned device in an unchecked DeviceItemModel and feeds it to the page. Check mode
 * is a flag in the view model that a long press switches on, and hasChecked tracks whether
 * anything is selected. Publish and delete join the checked ids and confirm through one popup held
 * in popupView.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopPublishFailViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.core.BasePopupView
import unnamed.CheckModeModel
import unnamed.FragmentProgramDetailPopPublishFailBinding
import com.lxj.xpopup.XPopup as PopupBuilder
import unnamed.ResourceHelper
import unnamed.ScreenConstants.SCREEN_DIVIDER_WIDTH
import unnamed.ScreenConstants.SCREEN_MARGIN_WIDTH
import unnamed.ScreenConstants.SCREEN_WIDTH
import unnamed.dimenPx

class ProgramDetailPopPublishFailFragment(var showButton: ObservableBoolean) :
    MyBaseDatabindingFragment<FragmentProgramDetailPopPublishFailBinding, FragmentProgramDetailPopPublishFailViewModel>() {
    /**
     * Updated on every check change: true while at least one item is checked, false when none are.
     */
    var hasChecked = CheckModeModel(false)
    /**
     * Holds the single confirm popup owned by this fragment, so a new popup can close the previous
     * one before replacing it.
     */
    private var popupView: BasePopupView? = null

    override fun getLayoutId(): Int = R.layout.fragment_program_detail_pop_publish_fail


    /**
     * Closes the popup if it is still showing and drops the reference. It runs before a popup is
     * built and again inside the confirm action, and it does nothing once the reference is null.
     */
    private fun dismissPopup() {
        popupView?.apply {
            if (this.isShow) dismiss()
            popupView = null
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so its requests are tied to the fragment.
     */
    private val httpViewModel: HttpPlanListViewModel by viewModels()
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        // Turning off change animations stops an item from flashing when notifyItemChanged redraws
        // it after each check toggle.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Width of one column: screen width minus one divider and both side margins, halved. For
        // example, with a 1080 screen, a 30 divider and 15 margins, this gives (1080 - 30 - 30) /
        // 2 = 510.
        val width = (SCREEN_WIDTH - SCREEN_DIVIDER_WIDTH - SCREEN_MARGIN_WIDTH * 2) / 2
        // Two vertical staggered columns with a 10dp divider, also drawn before the first item and
        // after the last.
        mBinding.rv.staggered(2, RecyclerView.VERTICAL).divider {
            setDivider(dimenPx(R.dimen.dp_10))
            startVisible = true
            endVisible = true
        }.setup {
            addType<DeviceItemModel>(R.layout.item_device_choose)
            onBind {
                val itemModel = getModel<DeviceItemModel>()
                // Every bound item shares the view model's check-mode flag, so switching it on
                // affects all items at once.
                itemModel.checkMode = mViewModel.isDeviceCheckMode

                val imageView = itemView.findViewById<ImageView>(R.id.iv_image)
                val params1 = imageView.layoutParams
                val deviceInfo = getModel<DeviceItemModel>().deviceInfo
                // Keeps the device's aspect ratio: height = column width / device width * device
                // height, e.g. 510 / 1920 * 1080 = 286. A zero width or height would divide by
                // zero or collapse the view, so a square of the column width is used instead.
                if (deviceInfo.width != 0 && deviceInfo.height != 0) {
                    params1.height =
                        (1.0f * width / deviceInfo.width * deviceInfo.height).toInt()
                } else {
                    params1.height = width
                }
                imageView.layoutParams = params1
                // The content container gets the same height as the image so the card matches it.
                val content = itemView.findViewById<RelativeLayout>(R.id.content)
                val params2 = content.layoutParams
                if (deviceInfo.width != 0 && deviceInfo.height != 0) {
                    params2.height =
                        (1.0f * width / deviceInfo.width * deviceInfo.height).toInt()
                } else {
                    params2.height = width
                }
                content.layoutParams = params2

                // The screen value is passed through MaterialUtils.addTimeTampImage and stored
                // back on every bind, before updateScreen reads it.
                itemModel.deviceInfo.screen = MaterialUtils.addTimeTampImage(
                    itemModel.deviceInfo.screen
                )

                itemModel.updateScreen()
            }
            // Runs when an item's checked state changes. It mirrors the state into the model,
            // redraws that item, and recomputes hasChecked from the adapter's checkedCount over
            // all items.
            onChecked { position, checked, allChecked ->
                val m = getModel<DeviceItemModel>(position)
                m.checked = checked
                notifyItemChanged(position)
                val hasChecked_ = checkedCount > 0
                hasChecked.value = hasChecked_
            }
            // A long press acts only while check mode is off: it turns check mode on and selects
            // the pressed item, so the selection starts from that device.
            R.id.iv_image.onLongClick {
                mViewModel.apply {
                    if (!isDeviceCheckMode.value) {
                        isDeviceCheckMode.value = true
                        checkedSwitch(modelPosition)
                    }
                }
            }
            // Outside check mode a tap does nothing; inside it, the tap toggles the item's
            // selection.
            R.id.iv_image.onClick {
                if (mViewModel.isDeviceCheckMode.value){
                    checkedSwitch(modelPosition)
                }
            }
            onToggle { position, toggle, isAnimate ->
                notifyItemChanged(position)
            }
        }.models = arrayListOf()

        // Each pull-to-refresh clears every selection before reloading, so old checks do not carry
        // over. Load-more is off, so only refresh sends requests.
        mBinding.page.onRefresh {
            mBinding.rv.bindingAdapter.checkedAll(false)
            requestNetPlanDetail()
        }.setEnableLoadMore(false)


    }

    override fun lazyInit() {
        super.lazyInit()
        arguments?.apply {
            // The cast throws if the argument is missing or holds another type.
            val response = getSerializable("FRAGMENT_CONTENT") as CmsProgramDetailResponse
            mViewModel.programDevice.value = response
            if (response.plans.isNotEmpty()) {
                mViewModel.planDevice.value = response.plans[0]
            }
            mBinding.page.autoRefresh()
            planId = getString("FRAGMENT_CONTENT2")
        }
    }

    /**
     * Plan whose devices are listed; a null value is sent as an empty string.
     */
    var planId: String? = null
    private fun requestNetPlanDetail() {
        httpViewModel.requestNetPlanDetail(planId ?: "", 3).observe(viewLifecycleOwner) {

            // A success with at least one device adds the models and shows the content. A success
            // with no devices and any failure both show the empty state.
            if (it.isSuccess && it.data?.deviceList.isNullOrEmpty().not()) {
                val list = ArrayList<Any>()
                it.data?.deviceList?.forEach {
                    list.add(DeviceItemModel(false, it))
                }
                mBinding.page.addData(
                    list
                )
                mBinding.page.showContent(false)
            } else if (it.isSuccess) {
                mBinding.run {
                    page.showEmpty()
                }
            } else {
                mBinding.run {
                    page.showEmpty()
                }
            }
        }

    }

    /**
     * Does nothing until lazyInit has run; otherwise it refreshes after a 180 ms delay.
     */
    fun autoRefresh() {
        if (isLazyInit) {
            mBinding.page.autoRefresh(180)
        }
    }

    /**
     * Entry point for the host; nothing happens when no device is checked.
     */
    fun publish(){
        showPubilshPopup()
    }

    fun delete() {
        showDeletePopup()
    }

    private fun showPubilshPopup() {
        // Joins the checked device ids with commas, skipping the comma after the last index, so
        // ids a, b and c become "a,b,c".
        val models = mBinding.rv.bindingAdapter.getCheckedModels<Any>()
        if (models.isEmpty()) {
        } else {
            val stringBuffer = StringBuffer()
            models.forEachIndexed { index, any ->
                val itemModel = any as DeviceItemModel
                stringBuffer.append(itemModel.deviceInfo.id)
                if (index != models.size - 1) {
                    stringBuffer.append(",")
                }
            }
            dismissPopup()
            // autoDismiss(false) keeps the dialog open after confirm, so the callback closes it
            // through dismissPopup before sending the request. The title is formatted with the
            // number of selected devices.
            popupView = PopupBuilder.Builder(activity)
                .autoDismiss(false)
                .asConfirm(
                    getString(R.string.cms_kt_221_2).format(models.size),
                    getString(R.string.discard_publish) + "\""+mViewModel.programDevice.value?.name + "\"" + getString(R.string.unreleased)

                ) {
                    dismissPopup()
                    httpViewModel.requestNetRePublicPlanDevices(
                        planId ?: "", stringBuffer.toString()
                    ).observe(viewLifecycleOwner) {
                        // On success, a toast confirms and the list reloads after 180 ms; on
                        // failure, only a toast is shown and the selection is kept.
                        when (it.isSuccess) {
                            true -> {
                                ToastUtils.showShort(
                                    ResourceHelper.getString(IBaseApp.instance, R.string.text_republican_success)
                                )
                                mBinding.page.autoRefresh(180)
                            }

                            else -> {
                                ToastUtils.showShort(
                                    ResourceHelper.getString(IBaseApp.instance, R.string.text_republican_fail)
                                )
                            }
                        }
                    }
                }.show()
        }
    }

    private fun showDeletePopup() {
        val models = mBinding.rv.bindingAdapter.getCheckedModels<Any>()
        if (models.isEmpty()) {
        } else {
            val stringBuffer = StringBuffer()
            models.forEachIndexed { index, any ->
                val itemModel = any as DeviceItemModel
                stringBuffer.append(itemModel.deviceInfo.id)
                if (index != models.size - 1) {
                    stringBuffer.append(",")
                }
            }
            dismissPopup()
            // Same flow as publishing, but the message comes from a numeric resource id and the
            // confirm action sends the batch delete request with the joined ids.
            popupView = PopupBuilder.Builder(activity).autoDismiss(false).asConfirm(
                getString(R.string.cms_kt_221_1).format(models.size), getString(2131820943)) {
                dismissPopup()
                httpViewModel.requestNetBatchDelPlanDevice(
                    planId ?: "",
                    stringBuffer.toString()
                ).observe(viewLifecycleOwner) {
                    // A successful delete reloads through autoRefresh, which is skipped if
                    // lazyInit has not run; a failure only shows a toast.
                    when (it.isSuccess) {
                        true -> {
                            autoRefresh()
                        }

                        else -> {
                            ToastUtils.showShort(getString(R.string.text_delete_fail))
                        }
                    }
                }
            }.show()
        }
    }


    /**
     * Visibility changes just defer to the base class and add no behaviour here.
     */
    override fun onVisible() {
        super.onVisible()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    /**
     * All setup happens in initViews and lazyInit, so these hooks stay empty.
     */
    override fun initData() {}

    override fun initListener() {}

}
