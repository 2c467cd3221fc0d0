/*
 * Settings-menu item types, each pairing a localized display name with a numeric type from 1 to 6.
 */
package com.galmelix.cmsmobile.enums

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R

enum class MineItemTypeEnum(var moduleName: String,var moduleType:Int,) {

    /**
     * Each label is fetched once at enum load, so it keeps the locale active at that moment.
     */
    MEMBER_MANAGER(LocaleHelper.getString(R.string.cms_base_kt_10),1),
    PERMISSION_MANAGER(LocaleHelper.getString(R.string.cms_base_kt_11),2),
    SCHOOL_GROUP(LocaleHelper.getString(R.string.cms_base_kt_12),3),
    SERVER_ADDR(LocaleHelper.getString(R.string.cms_base_kt_13),4),
    CONTACT_US(LocaleHelper.getString(R.string.cms_base_kt_14),5),
    CHECK_UPDATE(LocaleHelper.getString(R.string.cms_base_kt_15),6),

}
