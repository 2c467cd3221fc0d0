/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: a bottom sheet to pick a
 * start and an end time of day, each on an hour and a minute wheel, starting at the two default
 * dates (their day is kept). Year and date ranges are kept for each side; with no date wheels they
 * bound nothing. Changes of either side are reported to the listener; confirm reports both times
 * and closes.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimeRangePickerListener;

import java.util.Calendar;

public class TimePickerHourMinutesPopup extends BottomPopupView {
    private Calendar defaultDate;
    private Calendar defaultDateEnd;
    private int startYear;
    private int endYear;
    private int startYearEnd;
    private int endYearEnd;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar startDateEnd;
    private Calendar endDateEnd;
    private TimeRangePickerListener timePickerListener;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private NumberPicker startHour;
    private NumberPicker startMinute;
    private NumberPicker endHour;
    private NumberPicker endMinute;

    public TimePickerHourMinutesPopup(Context context) {
        super(context);
    }

    public TimePickerHourMinutesPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerHourMinutesPopup setDefaultDateEnd(Calendar date) {
        this.defaultDateEnd = date;
        return this;
    }

    public TimePickerHourMinutesPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerHourMinutesPopup setYearRangeEnd(int startYear, int endYear) {
        this.startYearEnd = startYear;
        this.endYearEnd = endYear;
        return this;
    }

    public TimePickerHourMinutesPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerHourMinutesPopup setDateRangeEnd(Calendar startDate, Calendar endDate) {
        this.startDateEnd = startDate;
        this.endDateEnd = endDate;
        return this;
    }

    public TimePickerHourMinutesPopup setTimePickerListener(TimeRangePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout sheet = PickerSheet.sheet(getContext(), null, v -> dismiss(), this::confirm);
        LinearLayout row = PickerSheet.wheelRow(sheet);
        startHour = PickerSheet.wheel(row, true);
        startMinute = PickerSheet.wheel(row, true);
        TextView to = new TextView(getContext());
        to.setText("-");
        to.setGravity(Gravity.CENTER);
        row.addView(to, new LinearLayout.LayoutParams(PickerSheet.dp(getContext(), 24),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        endHour = PickerSheet.wheel(row, true);
        endMinute = PickerSheet.wheel(row, true);
        for (NumberPicker hour : new NumberPicker[]{startHour, endHour}) PickerSheet.range(hour, 0, 23);
        for (NumberPicker minute : new NumberPicker[]{startMinute, endMinute}) PickerSheet.range(minute, 0, 59);
        NumberPicker.OnValueChangeListener startChanged = (picker, oldValue, newValue) -> {
            read();
            if (timePickerListener != null) timePickerListener.onTimeChangedStart(start.getTime());
        };
        NumberPicker.OnValueChangeListener endChanged = (picker, oldValue, newValue) -> {
            read();
            if (timePickerListener != null) timePickerListener.onTimeChangedEnd(end.getTime());
        };
        startHour.setOnValueChangedListener(startChanged);
        startMinute.setOnValueChangedListener(startChanged);
        endHour.setOnValueChangedListener(endChanged);
        endMinute.setOnValueChangedListener(endChanged);
        getContentFrame().addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onShow() {
        super.onShow();
        start.setTimeInMillis((defaultDate != null ? defaultDate : Calendar.getInstance()).getTimeInMillis());
        end.setTimeInMillis((defaultDateEnd != null ? defaultDateEnd : Calendar.getInstance()).getTimeInMillis());
        startHour.setValue(start.get(Calendar.HOUR_OF_DAY));
        startMinute.setValue(start.get(Calendar.MINUTE));
        endHour.setValue(end.get(Calendar.HOUR_OF_DAY));
        endMinute.setValue(end.get(Calendar.MINUTE));
    }

    private void read() {
        start.set(Calendar.HOUR_OF_DAY, startHour.getValue());
        start.set(Calendar.MINUTE, startMinute.getValue());
        end.set(Calendar.HOUR_OF_DAY, endHour.getValue());
        end.set(Calendar.MINUTE, endMinute.getValue());
    }

    private void confirm(View view) {
        read();
        if (timePickerListener != null) timePickerListener.onTimeConfirm(start.getTime(), end.getTime(), view);
        dismiss();
    }
}
