/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: a bottom sheet to pick one
 * of a list of texts on a wheel, with an optional title. Confirm reports the position and text
 * to the CommonPickerListener and closes; cancel closes. When a bottom listener is set, an add
 * button under the wheel calls it and leaves the sheet open.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerBottomListener;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {
    private final CharSequence title;
    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener commonPickerListener;
    private CommonPickerBottomListener bottomListener;
    private NumberPicker wheel;

    public CommonPickerPopup(Context context) {
        this(context, null);
    }

    public CommonPickerPopup(Context context, String title) {
        super(context);
        this.title = title;
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    /** The position shown first. */
    public CommonPickerPopup setCurrentItem_2(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    public CommonPickerPopup setBottomListener(CommonPickerBottomListener bottomListener) {
        this.bottomListener = bottomListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout sheet = PickerSheet.sheet(context, title, v -> dismiss(), v -> {
            int index = wheel.getValue();
            if (commonPickerListener != null && index < data.size()) {
                commonPickerListener.onItemSelected(index, data.get(index));
            }
            dismiss();
        });
        wheel = PickerSheet.wheel(PickerSheet.wheelRow(sheet), false);
        if (bottomListener != null) {
            ImageView add = new ImageView(context);
            add.setImageResource(android.R.drawable.ic_input_add);
            add.setClickable(true);
            add.setOnClickListener(v -> bottomListener.onBottomClick());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PickerSheet.dp(context, 48),
                    PickerSheet.dp(context, 48));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            sheet.addView(add, params);
        }
        getContentFrame().addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onShow() {
        super.onShow();
        wheel.setDisplayedValues(null);
        PickerSheet.range(wheel, 0, data.size() - 1);
        if (!data.isEmpty()) wheel.setDisplayedValues(data.toArray(new String[0]));
        wheel.setValue(currentItem);
    }
}
