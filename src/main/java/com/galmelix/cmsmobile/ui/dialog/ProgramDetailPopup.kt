/*
 * Shows a bottom sheet as tall as the screen minus the status bar and 56dp, holding a three-page
 * ViewPager2: plan detail, device list and publish-failure list. The two footer buttons show
 * observable texts and share one enable flag, which the page-change callback and the hasChecked
 * LiveData of each list fragment rewrite for the visible page. Clicks reach itemLabelClick as
 * string tags. Each tag goes to the fragment on the visible page, to the caller's listener as an
 * action code, or to a confirm dialog that switches the plan offline or online through
 * HttpPlanListViewModel. The popup registers with EventBus in onCreate and unregisters in
 * onDestroy, and both list fragments refresh on each AddDeviceEvent.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import com.galmelix.cmsmobile.databinding.ProgramDetailPopupBinding
import com.galmelix.cmsmobile.event.AddDeviceEvent
import com.galmelix.cmsmobile.ui.fragment.ProgramDetailPopDeviceDetailFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramDetailPopFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramDetailPopPublishFailFragment
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FragmentListAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.SizeUtils
import unnamed.clickWithThrottle
import unnamed.getString

class ProgramDetailPopup(
    context: Context,
    var needOpenPopupView: Boolean,
    var planId: String?,
    var planCode: String?,
    var mPlan: Plan?,
    var programDetailResponse: CmsProgramDetailResponse?,var listener: (Int) ->Unit
) :
    BottomPopupView(context) {
    /**
     * The order of adding sets the page indexes (0 detail, 1 device detail, 2 publish failure),
     * and every position and currentItem check in this class relies on that order.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var deviceDetailFragment:ProgramDetailPopDeviceDetailFragment?= null
    private var publishFailFragment:ProgramDetailPopPublishFailFragment?= null
    private var viewPager: ViewPager2? = null
    private var confirmPopup: BasePopupView? = null

    /**
     * This flag is handed to the publish-failure fragment's constructor, so that fragment and this
     * popup's binding share one observable.
     */
    var showButton = ObservableBoolean(false)
    var leftText = ObservableField(getString(R.string.offline_start_program));
    var rightText = ObservableField(getString(R.string.add_more_devices));

    /**
     * One flag enables the left button on every page, but its meaning depends on the page:
     * on/offline allowed on page 0, something checked on pages 1 and 2.
     */
    var offonBtnEnable = ObservableBoolean(true);

    private val planListViewModel =  HttpPlanListViewModel()

    override fun onCreate() {
        super.onCreate()
        val binding: ProgramDetailPopupBinding? =
            DataBindingUtil.bind(popupImplView)
        // It is paired with the unregister in onDestroy, which keeps AddDeviceEvent deliveries
        // from reaching a destroyed popup.
        EventBus.getDefault().register(this)
        binding?.let {
            // 调整 PopupView 的布局高度，使其占满全屏减去 56dp 和状态栏高度
            val layoutParams = it.root.layoutParams
            if (layoutParams != null) {
                val screenHeight = ScreenUtils.getScreenHeight()
                val offsetHeight = SizeUtils.dp2px(56f)
                val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(context)
                // For example, a 2400px screen with 56dp = 168px at density 3 and a 72px status
                // bar gives a height of 2400 - 168 - 72 = 2160px.
                layoutParams.height = screenHeight - offsetHeight-statusBarHeight
                it.root.layoutParams = layoutParams
            }

            it.setVariable(6, this)
            // This links the tab layout to the pager, so tab taps and swipes stay in step.
            ViewPager2Delegate.install(it.viewPager, it.tabLayout)
            viewPager=it.viewPager
            it.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                //切换Page 底部按钮显示不一样
                override fun onPageSelected(position: Int) {

                    if (position == 0) {
                        rightText.set(getString(R.string.add_more_devices))
                        // Page 0 takes its status from mPlan; when mPlan is null it falls back to
                        // the response plans, or to the initial button state.
                        mPlan?.let { item ->
                            val offonStatus = item?.publishStatus
                            // Enablement and label come from the same status, read through two
                            // different ProgramUtils checks.
                            offonBtnEnable.set(ProgramUtils.enableOnOfflineStatus(offonStatus))
                            if(ProgramUtils.enableOfflineStatus(offonStatus)){
                                leftText.set(getString(R.string.offline_start_program));
                            }else{
                                leftText.set(getString(R.string.online_start_program));
                            }
                        } ?: run {
                            if(programDetailResponse?.plans?.isNullOrEmpty() == false){
                                // With no plans at all, the left button falls back to the offline
                                // label and stays enabled.
                                offlineBtnUpdate()
                            }else{
                                leftText.set(getString(R.string.offline_start_program))
                                offonBtnEnable.set(true)
                            }
                        }

                    }else if(position == 1)
                    {
                        leftText.set(getString(R.string.delete_devices))
                        rightText.set(getString(R.string.add_more_devices))
                        // The fragment fields are assigned further down in onCreate, before the
                        // adapter is set, and the !! depends on that order.
                        offonBtnEnable.set(deviceDetailFragment!!.hasChecked.value)
                    }else if(position == 2)
                    {
                        leftText.set(getString(R.string.delete_devices))
                        rightText.set(getString(R.string.re_publish_program))
                        offonBtnEnable.set(publishFailFragment!!.hasChecked.value)
                    }
                }
            })
            fragments = ArrayList()

            val programDetailPopFragment= ProgramDetailPopFragment()
            val bundle =  Bundle()
            // All three fragments get the same response and planCode under the same two argument
            // keys.
            bundle.putSerializable("FRAGMENT_CONTENT", programDetailResponse)
            bundle.putString("FRAGMENT_CONTENT2", planCode)
            programDetailPopFragment.arguments = bundle
            fragments?.add(programDetailPopFragment)

            deviceDetailFragment=ProgramDetailPopDeviceDetailFragment()
            val bundle2 =  Bundle()
            bundle2.putSerializable("FRAGMENT_CONTENT", programDetailResponse)
            bundle2.putString("FRAGMENT_CONTENT2", planCode)
            deviceDetailFragment!!.arguments = bundle2
            // The observer only changes the flag while its own page is shown, so a selection
            // change on a hidden page does not override the visible page's button state.
            deviceDetailFragment!!.hasChecked.observeForever {
                if (viewPager?.currentItem == 1) {
                    offonBtnEnable.set(it)
                }
            }
            fragments?.add(deviceDetailFragment!!)

            publishFailFragment= ProgramDetailPopPublishFailFragment(showButton)
            val bundle3 =  Bundle()
            bundle3.putSerializable("FRAGMENT_CONTENT", programDetailResponse)
            bundle3.putString("FRAGMENT_CONTENT2", planCode)
            publishFailFragment!!.arguments = bundle3
            publishFailFragment!!.hasChecked.observeForever {
                if (viewPager?.currentItem == 2) {
                    offonBtnEnable.set(it)
                }
            }
            fragments?.add(publishFailFragment!!)

            // This cast requires the popup's context to be a FragmentActivity; any other context
            // throws ClassCastException here.
            it.viewPager.adapter =
                FragmentListAdapter(context as FragmentActivity,
                    fragments
                )

            it.ivClose.clickWithThrottle {
                dismiss()
            }

            // This sets the page-0 button state before any page-change event fires.
            if(programDetailResponse?.plans?.isNullOrEmpty() == false){
                offlineBtnUpdate()
            }
            if (needOpenPopupView) {
                // The 200ms delay lets the pager finish laying out before it jumps to the
                // publish-failure page, which is index 2.
                it.viewPager.postDelayed({
                    // 在视图初始化完成后更新ViewPager2的选中item
                    it.viewPager.currentItem = fragments!!.indexOf(publishFailFragment!!)
                }, 200)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(loginEvent: AddDeviceEvent) {
       // Adding devices elsewhere refreshes both device lists, even when they are not visible.
       deviceDetailFragment?.autoRefresh();
       publishFailFragment?.autoRefresh();
    }

    private fun offlineBtnUpdate()
    {
        // Only the first plan's status is read, and callers check that the list is non-empty
        // first.
        val offonStatus = programDetailResponse?.plans?.get(0)?.publishStatus
        if(ProgramUtils.enableOfflineStatus(offonStatus)){
            leftText.set(getString(R.string.offline_start_program))
        }else{
            leftText.set(getString(R.string.online_start_program))
        }
        offonBtnEnable.set( ProgramUtils.enableOnOfflineStatus(offonStatus))
    }

    /**
     * When true, the offline request is sent; otherwise the online request. On success the label
     * flips to the opposite action, listener(2) tells the caller, and the popup closes. A null
     * planId is sent as an empty string.
     */
    private fun requestNet(isOffLine:Boolean)
    {
        if(isOffLine)
        {
            planListViewModel.requestNetOffline(planId ?: "").observeForever { state ->
                if (state.isSuccess) {
                    ToastUtils.showShort(getString(R.string.device_offline_toast))
                    leftText.set(getString(R.string.online_start_program))
                    listener(2)
                    dismiss()
                } else {
                    // The offline failure shows a fixed message, while the online branch shows the
                    // server's errorMsg.
                    ToastUtils.showShort(getString(R.string.toast_offline_failed))
                }
            }
        }else{
            planListViewModel.requestNetOnline(planId ?: "").observeForever { state ->
                if (state.isSuccess) {
                    ToastUtils.showShort(getString(R.string.device_online_toast))
                    leftText.set(getString(R.string.offline_start_program))
                    listener(2)
                    dismiss()
                } else {
                    ToastUtils.showShort(state.errorMsg)
                }
            }
        }
    }


    private fun dismissPopup()
    {
        // The reference is cleared so that the next showOfflinePopup starts without a dialog and a
        // second dismissal is skipped.
        confirmPopup?.run {
            if (isShow) dismiss()
            confirmPopup = null
        }
    }
    private fun showOfflinePopup() {
        dismissPopup()
        var isOffLine = false
        // The direction comes from the response's first plan, not from mPlan. With no plans,
        // isOffLine stays false and the online prompt is shown.
        if(programDetailResponse?.plans.isNullOrEmpty()==false){
            val offonStatus = programDetailResponse?.plans?.get(0)?.publishStatus
            isOffLine = ProgramUtils.enableOfflineStatus(offonStatus)
        }
        var contet = getString(R.string.is_start_offline)
        var contetBototm = getString(R.string.is_start_offline_hint)
        if(!isOffLine)
        {
            contet = getString(R.string.is_start_online)
            contetBototm = getString(R.string.is_start_online_hint)
        }

        // With autoDismiss(false), the confirm dialog stays open until dismissPopup runs in the
        // confirm callback; the request is sent only after that.
        confirmPopup= XPopup.Builder(context)
            .autoDismiss(false)
            .asConfirm(contet,contetBototm) {
                dismissPopup()
                requestNet(isOffLine)
            }.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_program_detail_bottom
    }

    /**
     * Listener codes sent from here are 0 for edit and 1 for add devices; code 2 is sent from
     * requestNet after a successful on/offline switch.
     */
    var itemLabelClick = BindingCommand<String> { tag ->
        when(tag)
        {
            "PLAN_LABEL_OFFLINE" ->{
                // Page 0's left button asks for confirmation before switching on/offline, but only
                // while the status allows it.
                if (viewPager?.currentItem == 0) {
                    if(offonBtnEnable.get())
                    {
                        showOfflinePopup()
                    }

                } else if (viewPager?.currentItem == 1) {
                    if(offonBtnEnable.get()) {
                        // On pages 1 and 2 the left button deletes the checked devices in that
                        // page's fragment.
                        deviceDetailFragment?.delete()
                    }
                } else if (viewPager?.currentItem == 2) {
                    if(offonBtnEnable.get()){
                        publishFailFragment?.delete()
                    }
                }
            }
            "PLAN_LABEL_ADD_DEVICES"->{
                if (viewPager?.currentItem == 0) {
                   // Pages 0 and 1 both hand "add devices" to the caller.
                   listener(1)
                } else if (viewPager?.currentItem == 1) {
                    listener(1)
                } else if (viewPager?.currentItem == 2) {
                    // On page 2 the right button republishes instead, matching the
                    // re_publish_program label set in onPageSelected.
                    publishFailFragment?.publish()
                }
            }
            "PLAN_LABEL_EDIT"->{
                listener(0)
            }
            "PLAN_LABEL_DELETE"->{
                // These two tags act on the publish-failure fragment no matter which page is
                // showing.
                publishFailFragment?.delete()
            }
            "PLAN_LABEL_REPUBILSH"->{
                publishFailFragment?.publish()
            }
        }
    }

}
