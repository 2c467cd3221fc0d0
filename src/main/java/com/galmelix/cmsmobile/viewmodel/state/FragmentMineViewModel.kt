/*
 * Backs a "mine" page with footer text, header login data, a fixed item list and a label-click
 * command. header reads the app-wide view model's login info on each access, while loginInfo and
 * userInfo here are separate local holders. Clicks arrive as string keys, and itemLabelClick
 * routes them to startContainerActivity with a fragment's canonical class name; several keys do
 * nothing.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.MineItemBean
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.enums.MineItemTypeEnum
import com.galmelix.cmsmobile.ui.fragment.MineAboutFragment
import com.galmelix.cmsmobile.ui.fragment.MineLanguageFragment
import com.galmelix.cmsmobile.ui.fragment.MineSystemNoticeFragment
import com.galmelix.cmsmobile.ui.fragment.MineUserInfoFragment
import com.galmelix.cmsmobile.ui.fragment.TransferContainerFragment
import unnamed.ContactFragment
import unnamed.NonNullStringLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ObservableInt2
import unnamed.getString

/**
 * FragmentMine
 */
class FragmentMineViewModel : BaseCmsViewModel() {

    /**
     * Looked up again on every read rather than stored at construction.
     */
    val footer: String
        get() = IBaseApp.getString(R.string.check_update)

    var loginInfo = MutableLiveData<CmsLoginResponse>()
    var userInfo = MutableLiveData<CmsUserInfo>()

    /**
     * Reads the app-wide login info each time, so it is null until that shared holder has a value.
     */
    val header: CmsLoginResponse?
        get() = BaseApp.instance.appViewModel.loginInfo.value

    var test = NonNullStringLiveData()

    /**
     * Builds a new list on every access: six entries in fixed order, each with the same background
     * drawable. Callers comparing by identity get a fresh list each time.
     */
    val list: List<MineItemBean>
        get() {
            val list = arrayListOf<MineItemBean>()
            list.add(MineItemBean(type = MineItemTypeEnum.MEMBER_MANAGER, bg = com.galmelix.school_bu.common_work.R.drawable.ic_cms_home_light))
            list.add(MineItemBean(type = MineItemTypeEnum.PERMISSION_MANAGER, bg = com.galmelix.school_bu.common_work.R.drawable.ic_cms_home_light))
            list.add(MineItemBean(type = MineItemTypeEnum.SCHOOL_GROUP, bg = com.galmelix.school_bu.common_work.R.drawable.ic_cms_home_light))
            list.add(MineItemBean(type = MineItemTypeEnum.SERVER_ADDR, bg = com.galmelix.school_bu.common_work.R.drawable.ic_cms_home_light))
            list.add(MineItemBean(type = MineItemTypeEnum.CONTACT_US, bg = com.galmelix.school_bu.common_work.R.drawable.ic_cms_home_light))
            list.add(MineItemBean(type = MineItemTypeEnum.CHECK_UPDATE, bg = com.galmelix.school_bu.common_work.R.drawable.ic_cms_home_light))

            return list
        }

    var bgColor1 = ObservableInt2()
    /**
     * Holds a color resource id, not a resolved color value.
     */
    var bgColor = com.galmelix.school_bu.common_work.R.color.white

    /**
     * Keys match exactly; unknown keys and the mechanism, member and permission keys fall through
     * with no effect.
     */
    var itemLabelClick = BindingCommand<String>(BindingConsumer {
        when (it) {
            // 个人信息
            "MINE_MY_SETTING" -> {
                // Opens user info only once the app-wide user info is loaded; when it is null, the
                // click is silently ignored.
                if (BaseApp.instance.appViewModel.userInfo.value != null) {
                    startContainerActivity(MineUserInfoFragment::class.java.canonicalName)
                }
            }
            // 机构
            "MINE_MY_MECHANISM" -> {

            }
            // 会员
            "MINE_MY_MEMBER" -> {

            }
            // 设备权限
            "MINE_MY_PERMISSION" -> {

            }
            // 传输项
            "MINE_MY_TRANSFER" -> {
                // Each navigating branch passes only a fragment class's canonical name, with no
                // arguments.
                startContainerActivity(TransferContainerFragment::class.java.canonicalName)
            }
            // 消息
            "MINE_MY_MSG" -> {
                startContainerActivity(MineSystemNoticeFragment::class.java.canonicalName)
            }
            // 关于
            "MINE_MY_ABOUT" -> {
                startContainerActivity(MineAboutFragment::class.java.canonicalName)
            }
            // 联系我们
            "MINE_MY_CONTACT" -> {
                startContainerActivity(ContactFragment::class.java.canonicalName)
            }
            // 语言
            "MINE_MY_LANGUAGE" -> {
                startContainerActivity(MineLanguageFragment::class.java.canonicalName)
            }
        }
    })
}
