/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: a bottom sheet to pick a
 * date and/or time on wheels. The mode chooses the wheels: year-month-day (the default), those
 * plus hour-minute-second, or hour-minute-second alone. The wheels start at the default date; the
 * year range and the date range bound the date wheels (a default outside them is moved inside).
 * Every change is reported to the TimePickerListener; confirm reports the date and closes.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

public class TimePickerPopup extends BottomPopupView {
    public enum Mode {
        YMD,
        YMDHMS,
        HMS
    }

    private Mode mode = Mode.YMD;
    private Calendar defaultDate;
    private Calendar startDate;
    private Calendar endDate;
    private int startYear = 1900;
    private int endYear = 2100;
    private TimePickerListener timePickerListener;
    private final Calendar selected = Calendar.getInstance();
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;
    private NumberPicker second;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout sheet = PickerSheet.sheet(getContext(), null, v -> dismiss(), this::confirm);
        LinearLayout row = PickerSheet.wheelRow(sheet);
        if (mode != Mode.HMS) {
            year = PickerSheet.wheel(row, false);
            month = PickerSheet.wheel(row, true);
            day = PickerSheet.wheel(row, true);
        }
        if (mode != Mode.YMD) {
            hour = PickerSheet.wheel(row, true);
            minute = PickerSheet.wheel(row, true);
            second = PickerSheet.wheel(row, true);
            PickerSheet.range(hour, 0, 23);
            PickerSheet.range(minute, 0, 59);
            PickerSheet.range(second, 0, 59);
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            ((NumberPicker) row.getChildAt(i)).setOnValueChangedListener((picker, oldValue, newValue) -> {
                read();
                if (timePickerListener != null) timePickerListener.onTimeChanged(selected.getTime());
            });
        }
        getContentFrame().addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onShow() {
        super.onShow();
        selected.setTimeInMillis((defaultDate != null ? defaultDate : Calendar.getInstance()).getTimeInMillis());
        if (year != null) {
            // wide ranges first, so that the default's values fit; read() narrows them
            PickerSheet.range(year, 0, 9999);
            year.setValue(selected.get(Calendar.YEAR));
            PickerSheet.range(month, 1, 12);
            month.setValue(selected.get(Calendar.MONTH) + 1);
            PickerSheet.range(day, 1, 31);
            day.setValue(selected.get(Calendar.DAY_OF_MONTH));
        }
        if (hour != null) {
            hour.setValue(selected.get(Calendar.HOUR_OF_DAY));
            minute.setValue(selected.get(Calendar.MINUTE));
            second.setValue(selected.get(Calendar.SECOND));
        }
        read();
    }

    /** Bounds the date wheels by the ranges, then copies the wheels into the selected date. */
    private void read() {
        if (year != null) {
            int minYear = startDate != null ? Math.max(startYear, startDate.get(Calendar.YEAR)) : startYear;
            int maxYear = endDate != null ? Math.min(endYear, endDate.get(Calendar.YEAR)) : endYear;
            PickerSheet.range(year, minYear, maxYear);
            int y = year.getValue();
            boolean firstYear = startDate != null && y == startDate.get(Calendar.YEAR);
            boolean lastYear = endDate != null && y == endDate.get(Calendar.YEAR);
            PickerSheet.range(month, firstYear ? startDate.get(Calendar.MONTH) + 1 : 1,
                    lastYear ? endDate.get(Calendar.MONTH) + 1 : 12);
            int m = month.getValue();
            Calendar monthStart = Calendar.getInstance();
            monthStart.clear();
            monthStart.set(y, m - 1, 1);
            boolean firstMonth = firstYear && m == startDate.get(Calendar.MONTH) + 1;
            boolean lastMonth = lastYear && m == endDate.get(Calendar.MONTH) + 1;
            int days = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
            PickerSheet.range(day, firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                    lastMonth ? Math.min(days, endDate.get(Calendar.DAY_OF_MONTH)) : days);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, y);
            selected.set(Calendar.MONTH, m - 1);
            selected.set(Calendar.DAY_OF_MONTH, day.getValue());
        }
        if (hour != null) {
            selected.set(Calendar.HOUR_OF_DAY, hour.getValue());
            selected.set(Calendar.MINUTE, minute.getValue());
            selected.set(Calendar.SECOND, second.getValue());
        }
    }

    private void confirm(View view) {
        read();
        if (timePickerListener != null) timePickerListener.onTimeConfirm(selected.getTime(), view);
        dismiss();
    }
}
