/*
 * Profile-info item types, each pairing a display name read through LocaleHelper from a string
 * resource with a numeric type from 1 to 9.
 */
package com.galmelix.cmsmobile.enums

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R

enum class MineInfoItemTypeEnum(var moduleName: String,var moduleType:Int,) {

    /**
     * Names are resolved once, when the enum is first loaded, so a later locale change leaves them
     * unchanged unless moduleName is reassigned.
     */
    USER_NAME(LocaleHelper.getString(R.string.cms_base_kt_1),1),
    GROUP(LocaleHelper.getString(R.string.cms_base_kt_2),2),
    GROUP_ID(LocaleHelper.getString(R.string.cms_base_kt_3),3),
    MEMBER_CHARACTER(LocaleHelper.getString(R.string.cms_base_kt_4),4),
    NAME(LocaleHelper.getString(R.string.cms_base_kt_5),5),
    PHONE(LocaleHelper.getString(R.string.cms_base_kt_6),6),
    EMAIL(LocaleHelper.getString(R.string.cms_base_kt_7),7),
    PASSWORD(LocaleHelper.getString(R.string.cms_base_kt_8),8),
    USER_TYPE(LocaleHelper.getString(R.string.cms_base_kt_9),9),

}
