/*
 * Transfer states, each paired with a label read from string resources through LocaleHelper.
 */
package com.galmelix.cmsmobile.data.response;

import com.galmelix.baselibrary.utils.LocaleHelper;
import com.galmelix.cmsmobile.data.R;

public enum MaterialTransferStatusEnum {

    INIT(LocaleHelper.INSTANCE.getString(R.string.cms_base_kt_45)),
    DOING(LocaleHelper.INSTANCE.getString(R.string.cms_base_kt_42)),
    TRANSFER_SUCCESS(LocaleHelper.INSTANCE.getString(R.string.cms_base_kt_43)),
    TRANSFER_FAIL(LocaleHelper.INSTANCE.getString( R.string.cms_base_kt_44));

    /**
     * Runs once per constant when the enum loads, so desc keeps the label of that moment's locale.
     */
    MaterialTransferStatusEnum(String s) {
        this.desc = s;
    }

    public String getDesc() {
        return desc;
    }

    public String desc;

    /**
     * Holds the same value as name().
     */
    public String name = name();
}
