/*
 * Builds a new list of nine profile rows, in a fixed order, each time list is read. Nickname,
 * orgId and username come from the current login info in appViewModel, and each becomes an empty
 * string when loginInfo is null. The GROUP, MEMBER_CHARACTER, PHONE, EMAIL, PASSWORD and USER_TYPE
 * rows are always created with empty values.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.MineInfoItemBean
import com.galmelix.cmsmobile.enums.MineInfoItemTypeEnum

open class ActivityMineInfoViewModel : BaseCmsViewModel() {

    /**
     * The element type is Any, so callers can add other kinds of rows to the returned copy.
     */
    val list: MutableList<Any> get() {
        val it = BaseApp.instance.appViewModel.loginInfo.value
        val list = mutableListOf<Any>()
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.USER_NAME, it?.nickname ?: "", true))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.GROUP, "", false))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.GROUP_ID, it?.orgId ?: "", false))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.MEMBER_CHARACTER, "", false))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.NAME, it?.username ?: "", true))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.PHONE, "", true))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.EMAIL, "", true))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.PASSWORD, "", true))
        list.add(MineInfoItemBean(MineInfoItemTypeEnum.USER_TYPE, "", false))
        return list
    }
}
