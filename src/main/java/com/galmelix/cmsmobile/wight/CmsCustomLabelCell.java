/*
 * A horizontal row that inflates its child layout into itself and shows a title, optional leading
 * and trailing icons, an avatar, a subtitle with hint and icon, a dot indicator and a forward
 * icon. The three-argument constructor reads all styling from the MTFieldCell attributes into
 * public fields, recycles the array and then calls init, which applies those fields to the
 * inflated children, so init must run after the fields are set. Public setters later change text,
 * icons and the dot. setCheckState and setForwardVisibility also switch the right padding between
 * paddingRight and paddingRightUnchecked.
 */
package com.galmelix.cmsmobile.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 自定义字段样式控件：左侧标题 + 右侧副标图标 + 右侧文字信息 + 标尺（禁用点、显示、隐藏）
 */
public class CmsCustomLabelCell extends LinearLayout {

    /**
     * Initial state from attributes; init passes it to setCheckState, which sets forward-icon
     * visibility and right padding before forwardStatus is applied.
     */
    public boolean checked;
    public int tintColor;
    public ImageView forwardIcon;
    public ImageView avatarIcon;
    public String title;
    public String subTitle;
    public String subHint;
    public int titleColor;
    public int subTitleColor;
    public int titleSize;
    public int subTitleSize;
    public int leadingIconRes;
    public int subTitleIconRes;
    public int trailingIconRes;
    public int avatarRes;
    public int forwardRes;
    public View dotView;
    public TextView titleView;
    public TextView subTitleView;
    public ImageView subTitleIcon;
    /**
     * Holds a VisibleStatus ordinal; a value other than 0, 1 or 2 leaves the forward icon as
     * setCheckState left it.
     */
    public int forwardStatus;
    public int iconSize;
    public int titleIconSpace;
    public int subTitleForwardSpace;
    public int paddingLeft;
    public int paddingRight;
    /**
     * Always 0 here; used as the right padding whenever the forward icon is hidden, so content
     * reaches the right edge.
     */
    public int paddingRightUnchecked;

    public CmsCustomLabelCell(Context context) {
        this(context, null);
    }

    public CmsCustomLabelCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsCustomLabelCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MTFieldCell);
        title = ViewUtil.getRealString(context, typedArray, 16);
        subTitle = ViewUtil.getRealString(context, typedArray, 10);
        subHint = ViewUtil.getRealString(context, typedArray, 6);
        forwardStatus = typedArray.getInt(28, VisibleStatus.VISIBLE.ordinal());
        tintColor = typedArray.getColor(27, Color.TRANSPARENT);
        titleColor = typedArray.getColor(17, Color.TRANSPARENT);
        subTitleColor = typedArray.getColor(24, Color.TRANSPARENT);
        titleSize = typedArray.getDimensionPixelSize(21, 0);
        subTitleSize = typedArray.getDimensionPixelSize(26, 0);
        leadingIconRes = typedArray.getResourceId(18, 0);
        subTitleIconRes = typedArray.getResourceId(11, 0);
        trailingIconRes = typedArray.getResourceId(19, 0);
        avatarRes = typedArray.getResourceId(2, 0);
        forwardRes = typedArray.getResourceId(0, 0);
        iconSize = typedArray.getDimensionPixelSize(7, 0);
        checked = typedArray.getBoolean(5, false);
        titleIconSpace = typedArray.getDimensionPixelOffset(20, 0);
        subTitleForwardSpace = typedArray.getDimensionPixelOffset(14, 0);
        // The left padding defaults to 16dp converted to pixels when the attribute is absent, and
        // the right padding defaults to 0.
        paddingLeft = typedArray.getDimensionPixelSize(8, SizeUtils.dp2px(16.0F));
        paddingRight = typedArray.getDimensionPixelSize(9, 0);
        paddingRightUnchecked = 0;
        typedArray.recycle();
        // Called last because init reads every field assigned above.
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(paddingLeft, 0, paddingRight, 0);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the returned view is this row itself and the lookups below
        // search its new children.
        View view = layoutInflater.inflate(2131558808, this, true);
        ImageView leftImg = view.findViewById(R.id.left_icon);
        ImageView rightImg = view.findViewById(R.id.right_icon);
        titleView = view.findViewById(R.id.title);
        subTitleView = view.findViewById(R.id.sub_title);
        avatarIcon = view.findViewById(R.id.avatar_icon);
        subTitleIcon = view.findViewById(R.id.sub_title_icon);
        dotView = view.findViewById(R.id.dot_view);
        forwardIcon = view.findViewById(R.id.forward_icon);

        // setCheckState sets visibility and padding first, and the forwardStatus block below then
        // overrides only visibility; for example checked false with forwardStatus VISIBLE leaves
        // the icon shown but the right padding at 0.
        setCheckState(checked);
        setTitle(title);
        setSubTitle(subTitle);
        setSubHint(subHint);

        // Maps the ordinal to a View constant, e.g. 1 becomes INVISIBLE, which hides the icon but
        // keeps its space.
        if (forwardStatus == VisibleStatus.VISIBLE.ordinal()) {
            forwardIcon.setVisibility(View.VISIBLE);
        } else if (forwardStatus == VisibleStatus.INVISIBLE.ordinal()) {
            forwardIcon.setVisibility(View.INVISIBLE);
        } else if (forwardStatus == VisibleStatus.GONE.ordinal()) {
            forwardIcon.setVisibility(View.GONE);
        }

        // The avatar is shown only when a resource is given; otherwise it keeps the visibility set
        // in the layout.
        if (avatarRes != 0) {
            avatarIcon.setVisibility(View.VISIBLE);
            avatarIcon.setImageResource(avatarRes);
        }

        // A tintColor of 0 (the transparent default) means no tint. With forwardRes the drawable
        // is loaded, wrapped and tinted. Without it, the layout's existing drawable is tinted, but
        // only while the icon is visible.
        if (forwardRes != 0) {
            if (tintColor != 0) {
                Drawable drawable = getResources().getDrawable(forwardRes, context.getTheme());
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(drawable, tintColor);
                forwardIcon.setImageDrawable(drawable);
            } else {
                forwardIcon.setImageResource(forwardRes);
            }
        } else if (forwardIcon.getVisibility() == View.VISIBLE) {
            if (tintColor != 0) {
                Drawable drawable = DrawableCompat.wrap(forwardIcon.getDrawable());
                DrawableCompat.setTint(drawable, tintColor);
                forwardIcon.setImageDrawable(drawable);
            }
        }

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
            setTitleIconSpace(leftImg, titleIconSpace);
        }

        if (trailingIconRes == 0) { // 图片
            rightImg.setVisibility(View.GONE);
        } else {
            if (iconSize > 0) {
                LinearLayout.LayoutParams _layoutParams = (LayoutParams) rightImg.getLayoutParams();
                _layoutParams.width = _layoutParams.height = iconSize;
                rightImg.setLayoutParams(_layoutParams);
            }
            // Unlike the leading icon, the trailing icon is made visible explicitly rather than
            // relying on the layout's default.
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(trailingIconRes);
            setTitleIconSpace(rightImg, titleIconSpace);
        }

        if (subTitleIconRes == 0) { // 副标图标
            subTitleIcon.setVisibility(View.GONE);
        } else {
            subTitleIcon.setVisibility(View.VISIBLE);
            subTitleIcon.setImageResource(subTitleIconRes);
        }

        // The title gets the same left margin as the icons, and only when it is positive.
        setTitleIconSpace(titleIconSpace);
        setSubTitleForwardSpace(subTitleForwardSpace);
        // Sizes are stored in pixels and converted to sp in setTextViewSize, because
        // TextView.setTextSize(float) takes sp.
        setTextViewSize(titleView, titleSize);
        setTextViewColor(titleView, titleColor);
        setTextViewSize(subTitleView, subTitleSize);

        if (subTitleColor != 0) {
            setTextViewColor(subTitleView, subTitleColor);
        }
    }

    /**
     * Sets a left margin on the given icon; space of 0 or less leaves the layout's margin
     * untouched. The cast needs the icon's parent to be a LinearLayout.
     */
    private void setTitleIconSpace(View iconView, int space) {
        if (space > 0) {
            LinearLayout.LayoutParams params = (LayoutParams) iconView.getLayoutParams();
            params.leftMargin = space;
            iconView.setLayoutParams(params);
        }
    }

    private void setTitleIconSpace(int space) {
        if (space > 0) {
            LinearLayout.LayoutParams params = (LayoutParams) titleView.getLayoutParams();
            params.leftMargin = space;
            titleView.setLayoutParams(params);
        }
    }

    /**
     * Puts a right margin on the subtitle, spacing it from the forward icon.
     */
    private void setSubTitleForwardSpace(int space) {
        if (space > 0) {
            LinearLayout.LayoutParams params = (LayoutParams) subTitleView.getLayoutParams();
            params.rightMargin = space;
            subTitleView.setLayoutParams(params);
        }
    }

    /**
     * Treats 0 (transparent) as unset, so a fully transparent colour cannot be applied through
     * this helper.
     */
    public static void setTextViewColor(TextView textView, int color) {
        if (color != 0) {
            textView.setTextColor(color);
        }
    }

    /**
     * Converts pixels to sp before setting the size; for example, 42 px at a scaled density of 3
     * gives about 14 sp. A size of 0 or less keeps the layout's size.
     */
    public static void setTextViewSize(TextView textView, int size) {
        if (size > 0) {
            textView.setTextSize(SizeUtils.px2sp(size));
        }
    }

    public ImageView getAvatarIcon() {
        return avatarIcon;
    }

    public TextView getSubTitleTextView() {
        return subTitleView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * Shows the forward icon with paddingRight, or hides it with paddingRightUnchecked; the
     * checked field itself is not updated.
     */
    public void setCheckState(boolean checked) {
        if (checked) {
            forwardIcon.setVisibility(View.VISIBLE);
            setPadding(paddingLeft, 0, paddingRight, 0);
        } else {
            forwardIcon.setVisibility(View.GONE);
            setPadding(paddingLeft, 0, paddingRightUnchecked, 0);
        }
    }

    /**
     * Passing 0 is ignored and keeps the current image.
     */
    public void setCheckedImageResource(int resId) {
        if (resId != 0) {
            forwardIcon.setImageResource(resId);
        }
    }

    /**
     * A null argument leaves that aspect unchanged; for example, setDotState(null, false) only
     * disables the dot.
     */
    public void setDotState(Boolean dotVisible, Boolean enabled) {
        if (dotVisible != null) {
            dotView.setVisibility(dotVisible ? VISIBLE : GONE);
        }
        if (enabled != null) {
            dotView.setEnabled(enabled);
        }
    }

    /**
     * Has the same visibility and padding effect as setCheckState.
     */
    public void setForwardVisibility(boolean visible) {
        if (visible) {
            forwardIcon.setVisibility(View.VISIBLE);
            setPadding(paddingLeft, 0, paddingRight, 0);
        } else {
            forwardIcon.setVisibility(View.GONE);
            setPadding(paddingLeft, 0, paddingRightUnchecked, 0);
        }
    }

    /**
     * A TextView shows its hint only while its text is empty.
     */
    public void setSubHint(CharSequence hint) {
        subTitleView.setHint(hint);
    }

    public void setSubTitle(CharSequence text) {
        subTitleView.setText(text);
    }

    public void setSubTitle(int resId) {
        subTitleView.setText(resId);
    }

    /**
     * Passing 0 hides the icon; any other id shows it with that image.
     */
    public void setSubTitleIcon(int resId) {
        if (resId == 0) {
            subTitleIcon.setVisibility(View.GONE);
        } else {
            subTitleIcon.setVisibility(View.VISIBLE);
            subTitleIcon.setImageResource(resId);
        }
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * The ordinals 0, 1 and 2 are compared with the integer forwardStatus attribute.
     */
    public enum VisibleStatus {
        VISIBLE, INVISIBLE, GONE
    }
}
