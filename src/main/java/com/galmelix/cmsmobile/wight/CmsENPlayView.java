/*
 * An image view that toggles between a play icon and a stop icon and tracks a two-value state. The
 * view starts paused. The attribute constructor shows the play icon, but the one-argument
 * constructor sets no image. play and pause return early when the state already matches, so the
 * image is replaced only on a real change. duration is only stored here.
 */
package com.galmelix.cmsmobile.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galmelix.school_bu.common_work.R;

public class CmsENPlayView extends AppCompatImageView {
    public static int STATE_PLAYING = 0;
    public static int STATE_PAUSED = 1;
    public int currentState = STATE_PAUSED;

    public float scale = 1f;
    public int duration;

    public CmsENPlayView(Context context) {
        super(context);
    }

    public CmsENPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_cms_video_play);
    }

    /**
     * Converts dp to pixels with the display metrics, and the cast truncates; for example, 10dp at
     * density 2 becomes 20 px.
     */
    private int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 控件尺寸改变时会调用
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Shows the play icon while paused.
     */
    public void pause() {
        if (currentState == STATE_PAUSED) return;
        currentState = STATE_PAUSED;
        setImageResource(R.drawable.ic_cms_video_play);
    }

    /**
     * Shows the stop icon while playing.
     */
    public void play() {
        if (currentState == STATE_PLAYING) return;
        currentState = STATE_PLAYING;
        setImageResource(R.drawable.ic_cms_video_stop);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
