/*
 * A horizontal row with a title, an optional leading icon, a subtitle and a SlideSwitch at the
 * end. The constructor reads a subset of the MTFieldCell attributes into locals, inflates its
 * layout into itself and finds the children by numeric id. It then sets the initial switch state
 * and attaches a listener that forwards open and close events to the switchListener field. Because
 * the callback reads the field on every event, a listener can be set at any time after
 * construction; while it is null, events are dropped. The only constructor takes an AttributeSet.
 */
package com.galmelix.cmsmobile.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmelix.baselibrary.utils.ViewUtil;
import com.galmelix.cmsmobile.R;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 自定义字段样式控件：左侧标题 + 右侧副标文字 + 右侧开关（显示、隐藏）
 */
public class CmsCustomLabelSwitch extends LinearLayout {

    public int paddingLeft;
    public int paddingRight;
    public int paddingRightUnchecked;
    /**
     * Final; assigned once in the constructor from the inflated layout.
     */
    public final SlideSwitch slideSwitch;
    public TextView titleView;
    public TextView subTitleView;
    public View dotView;
    /**
     * May be null; both callbacks check it before calling.
     */
    public SwitchListener switchListener;

    public CmsCustomLabelSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MTFieldCell);
        String title = ViewUtil.getRealString(context, typedArray, 16);
        String subTitle = ViewUtil.getRealString(context, typedArray, 10);
        typedArray.getInt(28, CmsCustomLabelCell.VisibleStatus.VISIBLE.ordinal());
        int titleColor = typedArray.getColor(17, Color.TRANSPARENT);
        int subTitleColor = typedArray.getColor(24, Color.TRANSPARENT);
        int titleSize = typedArray.getDimensionPixelSize(21, 0);
        int subTitleSize = typedArray.getDimensionPixelSize(26, 0);
        int leadingIconRes = typedArray.getResourceId(18, 0);
        int iconSize = typedArray.getDimensionPixelSize(7, 0);
        int titleIconSpace = typedArray.getDimensionPixelOffset(20, 0);
        int subTitleForwardSpace = typedArray.getDimensionPixelOffset(14, 0);
        paddingLeft = typedArray.getDimensionPixelSize(8, SizeUtils.dp2px(16.0F));
        paddingRight = typedArray.getDimensionPixelSize(9, 0);
        paddingRightUnchecked = 0;
        boolean checked = typedArray.getBoolean(15, false);
        typedArray.recycle();

        // Padding is applied before inflation and never changes afterwards here.
        setPadding(paddingLeft, 0, paddingRight, 0);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(2131558809, this, true);
        ImageView leftImg = view.findViewById(2131362337);
        titleView = view.findViewById(2131362847);
        subTitleView = view.findViewById(2131362845);
        dotView = view.findViewById(2131362936);
        slideSwitch = view.findViewById(2131362768);

        // The initial state is set before the slide listener is attached, and switchListener is
        // still null at this point.
        slideSwitch.setState(checked);
        // close maps to onSwitch(false) and open maps to onSwitch(true).
        slideSwitch.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void close() {
                if (switchListener != null) {
                    switchListener.onSwitch(false);
                }
            }

            @Override
            public void open() {
                if (switchListener != null) {
                    switchListener.onSwitch(true);
                }
            }
        });
        setTitle(title);
        setSubTitle(subTitle);

        if (leadingIconRes == 0) { // 图标
            leftImg.setVisibility(View.GONE);
        } else {
            // iconSize sets both width and height, so the icon becomes square; 0 keeps the
            // layout's size.
            if (iconSize > 0) {
                LinearLayout.LayoutParams _layoutParams = (LayoutParams) leftImg.getLayoutParams();
                _layoutParams.width = _layoutParams.height = iconSize;
                leftImg.setLayoutParams(_layoutParams);
            }
            leftImg.setImageResource(leadingIconRes);
        }
        // The title's left margin is set only when the space is positive, and the subtitle's right
        // margin likewise.
        setTitleIconSpace(titleIconSpace);
        setSubTitleForwardSpace(subTitleForwardSpace);
        CmsCustomLabelCell.setTextViewSize(titleView, titleSize);
        CmsCustomLabelCell.setTextViewColor(titleView, titleColor);
        CmsCustomLabelCell.setTextViewSize(subTitleView, subTitleSize);
        // The subtitle colour goes straight through setTextViewColor, which ignores 0.
        CmsCustomLabelCell.setTextViewColor(subTitleView, subTitleColor);
    }

    private void setTitleIconSpace(int space) {
        if (space > 0) {
            LinearLayout.LayoutParams params = (LayoutParams) titleView.getLayoutParams();
            params.leftMargin = space;
            titleView.setLayoutParams(params);
        }
    }

    private void setSubTitleForwardSpace(int space) {
        if (space > 0) {
            LinearLayout.LayoutParams params = (LayoutParams) subTitleView.getLayoutParams();
            params.rightMargin = space;
            subTitleView.setLayoutParams(params);
        }
    }

    public TextView getSubTitleTextView() {
        return subTitleView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * Reads the live switch state instead of a cached value.
     */
    public boolean isChecked() {
        return slideSwitch.isOpen();
    }

    /**
     * A null argument leaves that aspect unchanged, the same as in the cell.
     */
    public void setDotState(Boolean dotVisible, Boolean enabled) {
        if (dotVisible != null) {
            dotView.setVisibility(dotVisible ? VISIBLE : GONE);
        }
        if (enabled != null) {
            dotView.setEnabled(enabled);
        }
    }

    public void setSubTitle(CharSequence text) {
        subTitleView.setText(text);
    }

    public void setSubTitle(int resId) {
        subTitleView.setText(resId);
    }

    /**
     * Changes the switch position from code; the constructor uses the same call for the initial
     * state.
     */
    public void setSwitchChecked(boolean checked) {
        if (slideSwitch != null) {
            slideSwitch.setState(checked);
        }
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * Receives true when the switch opens and false when it closes.
     */
    public interface SwitchListener {

        void onSwitch(boolean checked);
    }
}
