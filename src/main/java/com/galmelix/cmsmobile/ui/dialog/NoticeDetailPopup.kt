/*
 * Shows a notice's details as a bottom sheet with three swipeable pages: a summary, a device list
 * and a failed-device list. onCreate binds the layout and builds the three fragments from the same
 * noticeDetail and noticeInfo arguments. It keeps the two bound button labels and offonBtnEnable
 * in step with the current page. itemLabelClick sends each button tag to a page-specific action:
 * an offline request behind a confirm dialog, delete, republish, or the listener callback.
 * EventBus is registered in onCreate and unregistered in onDismiss, and an AddDeviceEvent in
 * between reloads both list fragments.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.BR
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.event.AddDeviceEvent
import com.galmelix.cmsmobile.ui.fragment.NoticeDetailPopDeviceDetailFragment
import com.galmelix.cmsmobile.ui.fragment.NoticeDetailPopDeviceFailDetailFragment
import com.galmelix.cmsmobile.ui.fragment.NoticeDetailPopFragment
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticeListViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FolderPagerAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import unnamed.NoticeDetailBinding
import unnamed.clickWithThrottle
import unnamed.getString

class NoticeDetailPopup(
    context: Context,
    var needOpenPopupView: Boolean,
    var noticeInfo: CmsNoticeInfo?,
    var noticeDetail: CmsNoticeDetail?,
    var listener: (Int) -> Unit
) :
    BottomPopupView(context) {

    /**
     * List order sets page indices: 0 is the summary, 1 the device list and 2 the failed-device
     * list. onPageSelected and itemLabelClick compare currentItem against these numbers.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Held as a field so the popup can read its hasChecked, call delete and refresh it. It stays
     * null until onCreate runs.
     */
    private var detailFragment: NoticeDetailPopDeviceDetailFragment? =
        null
    private var failDetailFragment: NoticeDetailPopDeviceFailDetailFragment? = null

    private var viewPager: ViewPager2? = null
    /**
     * Holds the confirm dialog currently shown, so dismissPopup can close it before another is
     * built.
     */
    private var popupView: BasePopupView? = null

    var showButton = ObservableBoolean(false)

    /**
     * Both labels start with the page-0 text, so the first page reads correctly before any page
     * change is handled.
     */
    var leftText = ObservableField<String>(getString(R.string.main_string_program_offline))
    var rightText = ObservableField<String>(getString(R.string.main_string_program_offline_one_device))

    var offonBtnEnable = ObservableBoolean(false)


    private val viewModel = HttpNoticeListViewModel()


    /**
     * Closes the dialog only if it is showing, but always drops the reference.
     */
    private fun dismissPopup() {
        if (popupView != null) {
            if (popupView!!.isShow) {
                popupView!!.dismiss()
            }
            popupView = null
        }

    }

    /**
     * Falls back to an empty id when noticeInfo is null. On success it sets the local status to 5,
     * calls listener with 1, disables the button and closes the sheet. On failure it only shows a
     * toast and leaves the sheet open.
     */
    private fun requestNet() {
        viewModel.requestNetOffline(noticeInfo?.id ?: "").observeForever {
            if (it.isSuccess) {
                ToastUtils.showShort(getString(R.string.main_string_program_offline_one_device_success))
                noticeInfo?.noticeStatus = 5
                listener.invoke(1)
                offonBtnEnable.set(false)
                 dismiss()

            } else {

                ToastUtils.showShort(getString(R.string.main_string_program_offline_one_device_failed))
            }
        }
    }

    /**
     * autoDismiss(false) keeps the confirm dialog from closing on its own, so the confirm callback
     * closes it through dismissPopup after starting the request.
     */
    private fun showOfflinePopup() {
        dismissPopup()
      val  title = getString(R.string.main_string_publish_offline_one_device_hint)
       val content = getString(R.string.main_string_publish_offline_one_device_cancel)
        popupView = XPopup.Builder(context).autoDismiss(false).asConfirm(
            title,
            content,
            {
               requestNet()
                dismissPopup()
            }
        ).show()
    }

    override fun onCreate() {
        super.onCreate()
        // bind returns null when the view has no data-binding layout. In that case all setup below
        // is skipped, while EventBus registration still happens.
        val  mBinding: NoticeDetailBinding? = DataBindingUtil.bind(popupImplView)
        EventBus.getDefault().register(this)
        if (mBinding != null) {
            val layoutParams = mBinding.root.layoutParams
            if(layoutParams!=null){
                // The sheet height is the screen height minus 56 dp and the status bar. For
                // example, with a 2400 px screen, density 3 (56 dp = 168 px) and a 72 px status
                // bar, the height is 2160 px.
                layoutParams.height = ScreenUtils.getScreenHeight()- SizeUtils.dp2px(56f)-StatusBarUtil.getStatusBarHeight(context)
                mBinding.root.layoutParams = layoutParams
            }

            // The popup itself is the layout's viewModel variable, so the layout binds to
            // leftText, rightText, offonBtnEnable and itemLabelClick on this object.
            mBinding.setVariable(BR.viewModel, this)
            viewPager = mBinding.viewPager
            ViewPager2Delegate.install(
                mBinding.viewPager, mBinding.indicator
            )
            // On each page change, the labels are reset and the enabled state is taken for that
            // page. Pages 1 and 2 read hasChecked.value with !!, so it must be non-null by the
            // time the page is selected.
            viewPager?.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            leftText.set(getString(R.string.main_string_program_offline))
                            rightText.set(getString(R.string.main_string_program_offline_one_device))
                            noticeInfo?.let {
                                val enableOfflineStatus =
                                    ProgramUtils.enableOfflineStatus(it.noticeStatus)
                                offonBtnEnable.set(enableOfflineStatus)
                            }

                        }
                        1 -> {
                            leftText.set(getString(R.string.main_string_program_make_sure))
                            rightText.set(getString(R.string.main_string_program_offline_one_device))
                            offonBtnEnable.set(detailFragment!!.hasChecked.value!!)
                        }
                        2 -> {
                            leftText.set(getString(R.string.main_string_program_make_sure))
                            rightText.set(getString(R.string.main_string_program_republish))
                            offonBtnEnable.set(failDetailFragment!!.hasChecked.value!!)
                        }
                    }
                }
            })
            fragments = ArrayList()
            // This local name shadows the field: it holds the page-0 summary fragment, while
            // this.detailFragment is the page-1 device list.
            val detailFragment = NoticeDetailPopFragment()
            val argument = Bundle()
            argument.putSerializable("FRAGMENT_CONTENT", noticeDetail)
            argument.putSerializable("FRAGMENT_CONTENT2", noticeInfo)
            detailFragment.setArguments(argument)
            fragments!!.add(detailFragment)
            this.detailFragment = NoticeDetailPopDeviceDetailFragment()
            val argument2 = Bundle()
            argument2.putSerializable("FRAGMENT_CONTENT", noticeDetail)
            argument2.putSerializable("FRAGMENT_CONTENT2", noticeInfo)
            this.detailFragment!!.setArguments(argument2)
            // The currentItem check stops a selection change on a page that is not shown from
            // changing the button state of the visible page.
            this.detailFragment!!.hasChecked.observeForever(Observer {
                if (viewPager?.currentItem == 1) {
                    offonBtnEnable.set(it)
                }
            })
            fragments?.add(this.detailFragment!!)
            this.failDetailFragment = NoticeDetailPopDeviceFailDetailFragment()
            val argument3 = Bundle()
            argument3.putSerializable("FRAGMENT_CONTENT", noticeDetail)
            argument3.putSerializable("FRAGMENT_CONTENT2", noticeInfo)
            this.failDetailFragment!!.setArguments(argument3)
            this.failDetailFragment!!.hasChecked.observeForever(Observer {
                if (viewPager?.currentItem == 2) {
                    offonBtnEnable.set(it)
                }
            })
            fragments?.add(this.failDetailFragment!!)
            // The context is cast to FragmentActivity, so the popup must be built with an activity
            // context.
            val adapter = FolderPagerAdapter(context as FragmentActivity, fragments)
            mBinding.viewPager.adapter = adapter

            val ivClose: ImageView = mBinding.ivClose
            ivClose.clickWithThrottle {
                dismiss()

            }
            // Sets the starting enabled state from the notice status, the same way the page-0
            // branch of onPageSelected does.
            val info = noticeInfo
            if (info != null) {
                val noticeStatus = info.noticeStatus
                val enableOfflineStatus = ProgramUtils.enableOfflineStatus(noticeStatus)
                println("tmp  === $noticeStatus")
                println("tmp  === $enableOfflineStatus")
                offonBtnEnable.set(
                    ProgramUtils.enableOfflineStatus(noticeStatus)
                )
                println("tmp  === ${offonBtnEnable.get()}")
            }
            // When needOpenPopupView is set, the pager jumps to the failed-device page (index 2 by
            // construction). The jump is posted 200 ms later rather than done at once.
            if(needOpenPopupView){
                mBinding.viewPager.postDelayed({
                    mBinding.viewPager.currentItem = fragments!!.indexOf(failDetailFragment!!)
                }, 200)
            }

        }

    }

    /**
     * Pairs with the register call in onCreate, so the popup stops receiving events once it is
     * dismissed.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handled on the main thread: reloads both device lists, skipping either one that was never
     * created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(loginEvent: AddDeviceEvent) {
       detailFragment?.autoRefresh()
        failDetailFragment?.autoRefresh()

    }

    /**
     * XPopup inflates this layout as popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_program_notice_bottom
    }

    /**
     * Receives a tag string from the layout. For the offline tag, each page acts only when
     * offonBtnEnable is true: page 0 asks for confirmation before the request, and pages 1 and 2
     * call delete on their fragment. The add-devices tag ignores the flag: pages 0 and 1 call
     * listener with 0, and page 2 republishes through the failed-device fragment.
     */
    var itemLabelClick =
        BindingCommand<String>(BindingConsumer {
            when (it) {
                "PLAN_LABEL_OFFLINE" -> {

                   if(viewPager?.currentItem == 0){
                       if(offonBtnEnable.get()){
                           showOfflinePopup()
                       }
                   }else if(viewPager?.currentItem == 1){
                       if(offonBtnEnable.get()){
                           detailFragment?.delete()
                       }
                   }else if(viewPager?.currentItem == 2){
                       if(offonBtnEnable.get()){
                           failDetailFragment?.delete()
                       }
                   }
                }
                "PLAN_LABEL_ADD_DEVICES" -> {
                    if(viewPager?.currentItem == 0){
                        listener.invoke(0)
                    }else if(viewPager?.currentItem == 1){
                        listener.invoke(0)
                    }else if(viewPager?.currentItem == 2){
                        failDetailFragment?.rePublish()

                    }

                }
            }
        })


}
