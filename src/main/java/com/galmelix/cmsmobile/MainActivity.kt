/*
 * Runs the app's main screen: a five-slot bottom tab bar whose page tabs switch between cached
 * fragments in one container, and whose middle slot opens a publish popup instead of a page.
 * initFragment fills mFragments in the same order that initBottomTab adds the tab items, so a tab
 * index serves as both the list position and the fragment tag. Every page switch also requests
 * user info, and the observer on that result logs the user out when changePermission comes back
 * true. The activity fetches the latest system notice at start and after a login intent, and
 * recreates itself on a language event.
 */
package com.galmelix.cmsmobile

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import com.galmelix.cmsmobile.event.LanguageEvent
import com.galmelix.cmsmobile.ui.fragment.DeviceFragment
import com.galmelix.cmsmobile.ui.fragment.FolderUploadListFragment
import com.galmelix.cmsmobile.ui.fragment.HomeFragment
import com.galmelix.cmsmobile.ui.fragment.LoginFragment
import com.galmelix.cmsmobile.ui.fragment.MineFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramFragment
import com.galmelix.cmsmobile.ui.fragment.ProgramPublishFragment
import com.galmelix.cmsmobile.ui.fragment.UploadAnnouncementSettingFragment
import com.galmelix.cmsmobile.utils.HomeTabUtils
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpSystemNoticeViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.state.ActivityHomeViewModel
import com.galmelix.cmsmobile.wight.CmsTabCenterItemView
import com.galmelix.cmsmobile.wight.CmsTabNormalItemView
import com.lxj.xpopup.core.BasePopupView

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityHomeBinding
import unnamed.CmsPopupHelper
import androidx.core.content.ContextCompat
import unnamed.LocaleInitializer
import me.majiajie.pagerbottomtabstrip.NavigationController
import unnamed.PermissionChecker
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.Subscribe
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class MainActivity :
    MyBaseDatabindingActivity<ActivityHomeBinding, ActivityHomeViewModel>() {
    /**
     * Index 2 holds a bare Fragment for the center tab, which is never committed, so indexes 3 and
     * 4 stay aligned with the device and mine tabs.
     */
    val mFragments by lazy { ArrayList<Fragment>() }
    private val userInfoViewModel by viewModels<HttpUserInfoViewModel>()
    private val systemNoticeViewModel by viewModels<HttpSystemNoticeViewModel>()
    private var centerTab: CmsTabCenterItemView? = null
    private var tabController: NavigationController? = null
    /**
     * Holds the tab that was selected before the latest selection; the center tab and popup
     * dismissal use it to return to the previous page.
     */
    private var selectedTabIndex = 0
    private var lastRepeatTapTime = 0L


    override fun getLayoutId(): Int = R.layout.activity_cms_main
    override fun shouldCreateActivityHelper(): Boolean = true

    override fun isEventBusEnabled(): Boolean = true


    override fun initData() {
        requestNetLastSystemNotice()
    }

    override fun initListener() {
        // Both refresh flags jump to tab 1, the program page; a false value is ignored.
        appViewModel.refreshProgram.observe(this) {
            if (it) {
                tabController?.setSelect(1)
            }
        }
        appViewModel.refreshNotice.observe(this) {
            if (it) {
                tabController?.setSelect(1)
            }
        }
        // commitAllowingStateLoss refreshes user info on each page switch, so this check runs
        // again after every switch; when changePermission is true, the login flag is cleared in
        // memory and in MMKV before the login screen opens.
        userInfoViewModel.mUserInfoDataState.observe(this) { state ->
            if (state.isSuccess) {
                state.data?.let {
                    if (it?.changePermission == true) {
                        toast(R.string.apiSSO_0x2712)
                        AppViewModel.isLogin = false
                        MMKVUtils.getInstance().put("LOGIN_FLAG", false)
                        startContainerActivity(LoginFragment::class.java.canonicalName)
                    }
                }
            }
        }


    }


    override fun initViews(savedInstanceState: Bundle?) {
        LocaleHelper.setFooterString()

        registerViewModels(userInfoViewModel)

        // Fragments are set up before the tab bar is built; initFragment already shows page 0 and
        // requests user info, which is why userInfoViewModel is registered first.
        initFragment()
        initBottomTab()
        BaseApp.instance.mServerManager.startServer()
    }


    private fun initBottomTab() {
        centerTab = CmsTabCenterItemView(this)
        // Each lookup result is read as [0] title, [1] normal icon, [2] checked icon; any other
        // element type fails the cast with ClassCastException.
        val home = HomeTabUtils.titleAndIconNames("home")
        val navHome = newItem(home[1] as Int, home[2] as Int, home[0] as String, false)
        val materialTab = HomeTabUtils.titleAndIconNames("program")
        val navMaterial = newItem(materialTab[1] as Int, materialTab[2] as Int, materialTab[0] as String, false)
        val deviceTab = HomeTabUtils.titleAndIconNames("device")
        val navDevice = newItem(deviceTab[1] as Int, deviceTab[2] as Int, deviceTab[0] as String, false)
        val userTab = HomeTabUtils.titleAndIconNames("mine")
        val navUser = newItem(userTab[1] as Int, userTab[2] as Int, userTab[0] as String, false)

        // Items are added in the order home 0, program 1, center 2, device 3, mine 4, matching the
        // positions in mFragments.
        tabController = mBinding.bottomTabs.custom()
            .addItem(navHome)
            .addItem(navMaterial)
            .addItem(centerTab)
            .addItem(navDevice)
            .addItem(navUser)
            .build()
        tabController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onRepeat(index: Int) {
                // Tapping the center tab again while it is selected restores the previous page tab
                // instead of reopening the popup.
                if (index == 2) {
                    tabController?.setSelect(selectedTabIndex)
                } else {
                    val now = System.currentTimeMillis()
                    val previousTapTime = lastRepeatTapTime
                    lastRepeatTapTime = now
                }
            }

            override fun onSelected(index: Int, old: Int) {
                // Page switches go through commitAllowingStateLoss; index 2 only opens the popup
                // and leaves the visible fragment as it is.
                centerTab?.reset()
                if (index == 2) {
                    toggleMenuAnim()
                } else {
                    commitAllowingStateLoss(index)
                }
                // Storing old rather than index means that after the center tab is chosen,
                // selectedTabIndex points at the page that was visible, which showPop and
                // beforeDismiss then reselect.
                selectedTabIndex = old
            }
        })
    }

    private fun initFragment() {
        mFragments.add(HomeFragment())
        mFragments.add(ProgramFragment())
        mFragments.add(Fragment())
        mFragments.add(DeviceFragment())
        mFragments.add(MineFragment())
        commitAllowingStateLoss(0)
    }

    /**
     * Builds a normal page tab with grey text when unchecked and the primary color when checked.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String, isAnim: Boolean): BaseTabItem {
        val normalItemView = CmsTabNormalItemView(this)
        normalItemView.initialize(drawable, checkedDrawable, text)
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, com.galmelix.school_bu.common_work.R.color.text_color_999999))
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, com.galmelix.school_bu.common_work.R.color.bg_color_primary))
        return normalItemView
    }


    /**
     * 展开收起动画
     */
    private fun toggleMenuAnim() {
        showPop()
    }

    /*
    Fragment切换，保持加载的Fragment为同一实例
     */
    private fun commitAllowingStateLoss(index: Int) {
        //加载获取到用户信息
        getUserInfo()
        // Hiding runs in its own transaction before this one, so only the target fragment is left
        // visible.
        hideAllFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments are looked up by the tags "0" to "4" first, so one already in the manager,
        // including one the system restored, is shown instead of being added twice; only a missing
        // one is added from mFragments.
        val fragment = supportFragmentManager.findFragmentByTag("$index")
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_container, mFragments[index], "$index")
        }
        // Allowing state loss lets a switch happen after state has been saved without throwing,
        // but the change may then not be kept.
        transaction.commitAllowingStateLoss()
    }

    private fun getUserInfo() {
        userInfoViewModel.getData()
    }

    private fun hideAllFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments already in the manager under their index tag are hidden; fragments that
        // were never added are skipped.
        mFragments.forEachIndexed { index, baseFragment ->
            val fragment = supportFragmentManager.findFragmentByTag("$index")
            fragment?.let {
                transaction.hide(it)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示底部写入菜单
     */
    private fun showPop() {
        // For example, a center tab at screen position x=400, y=1800 with a size of 120x100
        // anchors the popup at (460, 1850).
        val loc = IntArray(2)
        centerTab?.getLocationOnScreen(loc)

        // The popup opens only if at least one of the five material, program or notice permissions
        // is held; otherwise a toast is shown and the previous page tab is selected again.
        if (!PermissionChecker.checkPermissionMaterial() && !PermissionChecker.checkPermissionMaterialList()
            && !PermissionChecker.checkPermissionProgram() && !PermissionChecker.checkPermissionProgramList()
            && !PermissionChecker.checkPermissionNotice()) {
            toast(R.string.valid_permission_3)
            // Posting defers the reselect until the current selection callback has returned, so
            // the tab bar switches back to the earlier page.
            centerTab?.post { tabController?.setSelect(selectedTabIndex) }
            return
        }
        CmsPopupHelper.showPublishBottomOperatePop(this, loc[0] + centerTab!!.width / 2, loc[1] + centerTab!!.height / 2, {
            // Menu choice 1 opens program publishing, 2 opens announcement upload and 3 opens
            // folder upload; any other value does nothing.
            when (it) {
                1 -> {
                    startContainerActivity(ProgramPublishFragment::class.java.canonicalName)
                }
                //发布快讯
                2 -> {
                    startContainerActivity(UploadAnnouncementSettingFragment::class.java.canonicalName)
                }
                //文件夹上传
                3 -> {
                    val bundle = Bundle()
                    // Folder upload is started with FRAGMENT_CONTENT set to -1 in its arguments.
                    bundle.putInt("FRAGMENT_CONTENT", -1)
                    startContainerActivity(
                        FolderUploadListFragment::class.java.canonicalName,
                        bundle
                    )
                }
            }
        }, object : SimpleCallback() {
            override fun beforeShow(popupView: BasePopupView?) {
                centerTab?.openAnim()
            }

            override fun beforeDismiss(popupView: BasePopupView?) {
                centerTab?.closeAnim()
                centerTab?.isSelected = false

                // Reselects the stored page tab only when it falls within the built item range, so
                // closing the popup returns the bar to that page.
                if (selectedTabIndex >= 0 && selectedTabIndex < tabController?.itemCount!!) {
                    tabController?.setSelect(selectedTabIndex)
                }

            }
        })
    }

    override fun onBackPressedSupport() {
        logger.debug("onBackPressedSupport")
        //点击返回退出
        val curTime = System.currentTimeMillis()
        // Exiting needs two presses within one second. A press at 5000 ms shows the tip and stores
        // the time. A second press at 5600 ms (600 is not over 1000) closes every activity and
        // ends the process, while one at 6200 ms would show the tip again.
        if (curTime - lastBackPressTime > 1000L) {
            lastBackPressTime = curTime
            toast(getString(R.string.exit_tip))
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            System.exit(0)
        }
    }

    private var lastBackPressTime = 0L

    override fun onDestroy() {
        super.onDestroy()

    }

    /* LOGIN_FLAG 跳转到首页后，重新获取系统通知*/
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing intent or extra counts as false, so only an intent with LOGIN_FLAG set to true
        // fetches the notice again.
        if (intent?.getBooleanExtra("LOGIN_FLAG", false) == true) {
            requestNetLastSystemNotice()
        }
    }

    /**
     * 获取通知状态
     */
    fun requestNetLastSystemNotice() {
        // Each call observes the LiveData returned by getSystemNoticeLast; the popup appears only
        // on success with non-null data whose sign is 0.
        systemNoticeViewModel.getSystemNoticeLast().observe(this) { state ->
            if (state.isSuccess) {
                if (state?.data != null) {
                    if (state.data!!.sign == 0) {
                        CmsPopupHelper.showSystemNoticePopup(thisActivity, state.data!!, false, {
                        })
                    }
                }
            }
        }
    }

    /**
     * 多语言切换通知
     * @param languageEvent LanguageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLanguageEvent(languageEvent: LanguageEvent) {
        // EventBus delivers this event on the main thread, where recreate must be called; the
        // locale initializer then runs again for the application.
        recreate()
        val localeInit = LocaleInitializer()
        localeInit.init(application)
    }
}
