/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the base of every popup. It is
 * a full-window layer added to the activity's decor view; the popup's own layout
 * (getImplLayoutId()) is inflated into a content frame inside it, which each kind of popup places
 * (centred, at the bottom, at an anchor view). Showing and hiding are instant. The popup is a
 * LifecycleOwner: created with its content, resumed while it shows, stopped while it is hidden and
 * destroyed by destroy() (or with its activity).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FrameLayout contentFrame;
    private final Paint shadowPaint = new Paint();
    private int contentWidth;
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private OnBackPressedCallback backCallback;
    private PopupAnimator initializedAnimator;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        shadowPaint.setColor(SHADOW_COLOR);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !showing) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) handleBackPressed();
            return true;
        });
    }

    /** The layout of the popup's own content; 0 when the popup builds its content in onCreate(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The widest the content may be, in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Called once, on the first show, after the content has been inflated. */
    protected void onCreate() {
    }

    /** Called after every show. */
    protected void onShow() {
    }

    /** Called after every dismiss. */
    protected void onDismiss() {
    }

    /** Called once, from destroy(). */
    protected void onDestroy() {
    }

    /** How the content frame sits in the popup layer (the kinds of popup override this). */
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Where the dimmed background starts, from the top of the popup layer. */
    protected int getShadowTop() {
        return 0;
    }

    /** The popup's own content view, inflated from getImplLayoutId(); null before the first show. */
    public View getPopupImplView() {
        return contentFrame.getChildCount() > 0 ? contentFrame.getChildAt(0) : null;
    }

    /** The frame holding the popup's content. */
    protected FrameLayout getContentFrame() {
        return contentFrame;
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    public boolean isShow() {
        return showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            FrameLayout.LayoutParams params = createContentParams();
            contentWidth = params.width;
            addView(contentFrame, params);
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            }
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroy();
                });
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        contentFrame.getLayoutParams().width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : contentWidth;
        contentFrame.requestLayout();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(contentFrame) : null;
        if (editText != null) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) inputMethodManager().showSoftInput(editText, 0);
        } else {
            requestFocus();
        }
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            if (animator.targetView == null) animator.targetView = contentFrame;
            if (animator != initializedAnimator) {
                animator.initAnimator();
                initializedAnimator = animator;
            }
            animator.animateShow();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        showing = false;
        if (findFocus() instanceof EditText) inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        leaveWindow();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Takes the popup out of the window for good, without the dismiss callbacks. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        showing = false;
        leaveWindow();
        if (created) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    private void leaveWindow() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private void handleBackPressed() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (x >= contentFrame.getLeft() && x < contentFrame.getRight()
                && y >= contentFrame.getTop() && y < contentFrame.getBottom()) {
            return true;
        }
        if (popupInfo.isDismissOnTouchOutside) dismiss();
        return !popupInfo.isTouchThrough;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) canvas.drawRect(0, getShadowTop(), getWidth(), getHeight(), shadowPaint);
        super.dispatchDraw(canvas);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The content frame, kept within getMaxWidth(). */
    private final class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = BasePopupView.this.getMaxWidth();
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthMeasureSpec) > max)) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(max,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
