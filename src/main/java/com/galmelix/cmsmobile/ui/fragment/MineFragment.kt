/*
 * Builds the profile screen from several shared sources: user info, an unread-notice dot, the
 * current language label and an upload-count badge. User info is copied once in initData and kept
 * current by an observer on appViewModel. The unread count is observed in initData and again on
 * each onVisible. The language label is refreshed whenever a LanguageEvent arrives on the main
 * thread. The badge follows BoeUploadManager's notifyCountItem, and the scan icon opens
 * ScanFragment in a container activity.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.event.LanguageEvent
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.viewmodel.http.HttpSystemNoticeViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineViewModel
import com.galmelix.cmsmobile.wight.badgeview.Badge
import com.galmelix.cmsmobile.wight.badgeview.QBadgeView
import org.greenrobot.eventbus.ThreadMode
import unnamed.MineBindingBase
import org.greenrobot.eventbus.Subscribe
import unnamed.clickWithThrottle

class MineFragment : MyBaseDatabindingFragment<MineBindingBase, FragmentMineViewModel>() {
    private val mSystemNoticeViewModel: HttpSystemNoticeViewModel by viewModels()
    /**
     * Stays null until initBadgeView runs; the ?. calls below guard that.
     */
    var badgeGravity: Badge? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }


    override fun initData() {

        // The FRAGMENT_CONTENT string is copied into test only when the fragment has arguments.
        arguments?.let {
            mViewModel.test.value = it.getString("FRAGMENT_CONTENT")!!
        }
        mViewModel.userInfo.value = appViewModel.userInfo.value
        // The dot is shown only when the count is above 0, and null data counts as 0. A failed
        // result leaves the dot as it was.
        mSystemNoticeViewModel.notReadCount.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                mBinding.noticeCell.setDotState((it.data ?: 0) > 0, true)
            }
        })
        updateLanguage()
    }

    override fun initListener() {
        mBinding.ivMore.clickWithThrottle {
            startContainerActivity(ScanFragment::class.java.canonicalName)
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mSystemNoticeViewModel)
        watchUserInfo()
        initBadgeView()
    }


    override  fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible it observes the same unread count again with the
        // same dot rule.
        mSystemNoticeViewModel.notReadCount.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                mBinding.noticeCell.setDotState((it.data ?: 0) > 0, true)
            }
        })
    }

    /**
     * Runs on the main thread because it changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLanguageEvent(languageEvent: LanguageEvent) {
        updateLanguage()
    }

    private fun updateLanguage() {
        val language = getSavedLanguage(thisActivity)
        // "zh" gives the Chinese label and "en" the English one. Any other value, including null,
        // gives the Korean label.
        @StringRes val labelId =
                if (language == "zh") R.string.language_chinese else if (language == "en") R.string.language_english else R.string.language_korea
        mBinding.languageCell.setSubTitle(labelId)
    }

    private fun watchUserInfo() {
        appViewModel.userInfo.removeObservers(this)
        appViewModel.userInfo.observe(this) {
            mViewModel.userInfo.value = it
        }
    }


    /**
     * Clears the in-memory uploading list first, then the stored upload records.
     */
    fun deleteAllUploadInfoDB() {
        val boeUploadManager: BoeUploadManager = BoeUploadManager.instance
        boeUploadManager.uploadingList.clear()
        boeUploadManager.deleteAllUploadInfoDB()
    }

    private fun initBadgeView() {
        badgeGravity = QBadgeView(context)
                .bindTarget(mBinding.badgeTarget)
                .setBadgeTextSize(7f, true)
                .setBadgeGravity(Gravity.END or Gravity.TOP)

        val boeUploadManager: BoeUploadManager = BoeUploadManager.instance
        // Sets the badge's starting state before observing. A null value is not equal to 0, so it
        // leads to setBadgeNumber(0) rather than hide.
        if (boeUploadManager.notifyCountItem.value != 0)
            badgeGravity?.setBadgeNumber(boeUploadManager.notifyCountItem.value
                    ?: 0)
        else
            badgeGravity?.hide(false)
        // Afterwards the badge is hidden on 0 and shows the number otherwise, for example 3 shows
        // "3".
        boeUploadManager.notifyCountItem.observe(this) {
            if (it == 0) {
                badgeGravity?.hide(false)
            } else {
                badgeGravity?.setBadgeNumber(it)
            }
        }
    }
}
