/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: a
 * TimePickerHourMinutesPopup's two times, on every change of either side and, together, on
 * confirm.
 */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimeRangePickerListener {
    void onTimeChangedStart(Date date);

    void onTimeChangedEnd(Date date);

    void onTimeConfirm(Date start, Date end, View view);
}
