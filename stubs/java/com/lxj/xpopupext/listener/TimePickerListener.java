/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: a TimePickerPopup's
 * selection, on every wheel change and on confirm.
 */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
