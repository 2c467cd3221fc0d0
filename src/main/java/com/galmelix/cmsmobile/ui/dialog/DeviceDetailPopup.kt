/*
 * Bottom sheet showing one physical device. It is sized to nearly full screen height and has a
 * title coloured by device status and tabbed pages below it. onCreate sets up the binding,
 * tab/pager link and close button, creates the empty fragment list, then calls requestNet.
 * requestNet loads the device detail by id and, on success, fills the pager with info, install and
 * status fragments sharing the same data. On failure it shows a toast instead.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.BR
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.ui.fragment.DeviceDetailInfoFragment
import com.galmelix.cmsmobile.ui.fragment.DeviceDetailInstallFragment
import com.galmelix.cmsmobile.ui.fragment.DeviceDetailStatusFragment
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceDetailViewModel
import com.lxj.xpopup.core.BottomPopupView
import unnamed.DeviceDetailPopupBinding
import unnamed.FolderPagerAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ScreenUtils
import unnamed.clickWithThrottle
import unnamed.dimenPx
import unnamed.getColor
import unnamed.getString

/**
 * 物理设备详情页底部弹出框
 *
 */
open class DeviceDetailPopup(context: Context, info: CmsDeviceInfo?) :
    BottomPopupView(context) {


    private var binding: DeviceDetailPopupBinding? = null
    var cmsDeviceInfo = info
    /**
     * Built immediately from the constructor's info, or from an empty CmsDeviceInfo when info is
     * null. It supplies the title's text and background colours.
     */
    var deviceItemModel : DeviceItemModel =  DeviceItemModel(false,info ?: CmsDeviceInfo(),)

    private val viewModel: HttpDeviceDetailViewModel = HttpDeviceDetailViewModel()

    /**
     * Null until onCreate assigns an empty list. The apply blocks in requestNet add nothing while
     * it is null.
     */
    private var fragments: ArrayList<Fragment>? =null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_device_detail_bottom
    }

    private fun requestNet() {
        // An id of "" is requested when no device info is present. The result is observed with the
        // popup as lifecycle owner.
        viewModel.getData(cmsDeviceInfo?.id ?: "").observe(this) {
            if (it.isSuccess) {
                fragments?.apply {
                    val fragment = DeviceDetailInfoFragment()
                    Bundle().run {
                        this.putSerializable("FRAGMENT_CONTENT", it.data)
                        fragment.arguments = this
                    }
                    this.add(fragment)
                }
                fragments?.apply {
                    val fragment = DeviceDetailInstallFragment()
                    Bundle().run {
                        this.putSerializable("FRAGMENT_CONTENT", it.data)
                        fragment.arguments = this
                    }
                    this.add(fragment)
                }
                fragments?.apply {
                    val fragment = DeviceDetailStatusFragment()
                    Bundle().run {
                        this.putSerializable("FRAGMENT_CONTENT", it.data)
                        fragment.arguments = this
                    }
                    this.add(fragment)
                }
                // The context passed to the constructor must be a FragmentActivity, or this cast
                // throws.
                binding?.viewPager?.adapter =
                    FolderPagerAdapter(context as FragmentActivity, fragments)
            } else {
                ToastUtils.showShort(
                    getString(R.string.loading_fail_tips_with_colon_format) + "：" + it.errorMsg)
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DeviceDetailPopupBinding>(popupImplView)
        binding?.let {
            // The height is the screen minus dp_56 minus the status bar. For example, with a 2400
            // px screen, dp_56 at 168 px and a 72 px status bar, the sheet is 2160 px tall.
            it.root.layoutParams?.let { layoutParams ->
                layoutParams.height =
                    (ScreenUtils.getScreenHeight() - dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_56)- StatusBarUtil.getStatusBarHeight(context))
                it.root.layoutParams = layoutParams
            }
            it.setVariable(BR.popupView, this)
            ViewPager2Delegate.install(it.viewPager, it.tabLayout)
            // This must run before requestNet so that a successful response has a list to add its
            // three fragments to.
            fragments = arrayListOf()
            it.ivClose.clickWithThrottle {
                dismiss()
            }
            requestNet()
            it.titleText.setTextColor(getColor(deviceItemModel.getStatusStrColor()))
            // Mutating first gives the title its own drawable state, so the status tint does not
            // spread to other views sharing that background.
            val background = it.titleText.background.mutate()
            DrawableCompat.setTint(background, getColor(deviceItemModel.getStatusBgColor()))
            it.titleText.background = background
        }
    }







}
