/*
 * A LinearLayout that inflates view_time and shows a live clock with hour:minute, month and day
 * with localized suffixes, and the weekday name. startClock posts clockTicker on a new Handler,
 * and the ticker refreshes the three text views and reposts itself every second. stopClock removes
 * the pending tick and drops the handler.
 */
package com.galmelix.cmsmobile.ui.fragment.carousel;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galmelix.baselibrary.base.IBaseApp;
import com.galmelix.cmsmobile.R;

import java.util.Calendar;

public class TimeView extends LinearLayout {
    public AutoTextView hourMinuteView;
    public AutoTextView dateView;
    public AutoTextView weekdayView;
    public Handler clockHandler;
    /**
     * Resolved once when the class loads, so later locale changes don't update it. Indexes 0 to 6
     * run Sunday to Saturday, matching Calendar.DAY_OF_WEEK minus 1.
     */
    public static final String[] weekdayNames = {
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_sunday),
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_monday),
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_tuesday),
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_wednesday),
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_thursday),
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_friday),
            IBaseApp.Companion.getInstance().getString(R.string.date_view_chinese_saturday)
    };

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_time, this, true);
        hourMinuteView = findViewById(R.id.hourMinuteView);
        dateView = findViewById(R.id.dateView);
        weekdayView = findViewById(R.id.weekdayView);
    }

    public void startClock() {
        // Removes ticks from a previous start, so calling startClock twice doesn't run two loops.
        if (clockHandler != null) {
            clockHandler.removeCallbacks(clockTicker);
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread with a Looper, normally the UI thread.
        clockHandler = new Handler();
        clockHandler.post(clockTicker);
    }

    public void stopClock() {
        if (clockHandler != null) {
            clockHandler.removeCallbacks(clockTicker);
        }
        clockHandler = null;
    }

    public final Runnable clockTicker = new Runnable() {
        @Override
        public void run() {
            Calendar c = Calendar.getInstance();
            // Zero-pads both parts; for example, 9:05 shows as "09:05".
            hourMinuteView.setText(String.format("%02d", c.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", c.get(Calendar.MINUTE)));
            // Calendar.MONTH is zero-based, hence the +1; for example, March 7 gives "03" plus the
            // month string, then "07" plus the day string.
            dateView.setText((String.format("%02d", c.get(Calendar.MONTH) + 1) + IBaseApp.Companion.getInstance().getString(R.string.date_view_month) + String.format("%02d",c.get(Calendar.DAY_OF_MONTH)) + IBaseApp.Companion.getInstance().getString(R.string.date_view_day)));
            weekdayView.setText(weekdayNames[c.get(Calendar.DAY_OF_WEEK) - 1]);
            clockHandler.postDelayed(this, 1000);
        }
    };
}
