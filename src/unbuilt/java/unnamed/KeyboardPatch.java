/*
 * Changes a content view's bottom padding while the soft keyboard is open by listening to global
 * layout passes on the window's decor view. The constructor picks the view to pad and records its
 * starting padding. enable sets the soft input mode and registers the listener once, disable
 * unregisters it, and resetPadding restores padding; below API 19 all three do nothing.
 * onGlobalLayout measures how far the visible frame falls short of the view's height, pads to
 * match, and reports the result through the bar params' onKeyboardChange listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;

public class KeyboardPatch implements ViewTreeObserver.OnGlobalLayoutListener {
    public com.gyf.immersionbar.c immersionBar;
    public Window window;
    public View decorView;
    public View fragmentView;
    public View targetView;
    /**
     * Last gap measured between the target's height and the bottom of the visible frame;
     * onGlobalLayout skips passes where it has not changed.
     */
    public int keyboardHeight;
    /**
     * Padding of fragmentView at construction, used by resetPadding and as the base when padding
     * for the keyboard.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    /**
     * Keeps the listener from being added twice or removed when it was never added.
     */
    public boolean listening;

    public void disable() {
        if (Build.VERSION.SDK_INT >= 19 && listening) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            listening = false;
        }
    }

    public void resetPadding() {
        if (Build.VERSION.SDK_INT >= 19 && listening) {
            // With a fragment view the recorded padding is restored; otherwise the padding comes
            // from the bar object's g(), i(), h() and f().
            if (fragmentView != null) {
                targetView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                targetView.setPadding(immersionBar.g(), immersionBar.i(), immersionBar.h(), immersionBar.f());
            }
        }
    }

    public void enable(int softInputMode) {
        if (Build.VERSION.SDK_INT >= 19) {
            window.setSoftInputMode(softInputMode);
            if (!listening) {
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                this.listening = true;
            }
        }
    }

    /**
     * Clearing the cached gap makes the next layout pass recompute padding even when the gap is
     * unchanged.
     */
    public void resetKeyboardHeight() {
        this.keyboardHeight = 0;
    }

    public KeyboardPatch(com.gyf.immersionbar.c immersionBar) {
        View view;
        this.immersionBar = immersionBar;
        this.window = immersionBar.k();
        this.decorView = this.window.getDecorView();
        FrameLayout frameLayout = (FrameLayout) this.decorView.findViewById(android.R.id.content);
        // When m() is true the padded view is the fragment's view, trying the androidx fragment
        // before the platform one; otherwise it is the content frame's first child, or that
        // child's first child if it is a DrawerLayout.
        if (this.immersionBar.m()) {
            Fragment fragment = immersionBar.j();
            if (fragment != null) {
                this.fragmentView = fragment.getView();
            } else {
                android.app.Fragment appFragment = immersionBar.e();
                if (appFragment != null) {
                    this.fragmentView = appFragment.getView();
                }
            }
        } else {
            this.fragmentView = frameLayout.getChildAt(0);
            if (this.fragmentView != null && (this.fragmentView instanceof DrawerLayout)) {
                this.fragmentView = ((DrawerLayout) this.fragmentView).getChildAt(0);
            }
        }
        if (this.fragmentView != null) {
            this.paddingLeft = this.fragmentView.getPaddingLeft();
            this.paddingTop = this.fragmentView.getPaddingTop();
            this.paddingRight = this.fragmentView.getPaddingRight();
            this.paddingBottom = this.fragmentView.getPaddingBottom();
        }
        // Falls back to the content frame when no view was found; the recorded padding then stays
        // at zero.
        view = this.fragmentView != null ? this.fragmentView : frameLayout;
        this.targetView = view;
    }

    @Override
    public void onGlobalLayout() {
        // Does nothing unless the bar object and its params exist and the params' L flag is true.
        if (this.immersionBar == null || this.immersionBar.getBarParams() == null || !this.immersionBar.getBarParams().L) {
            return;
        }
        com.gyf.immersionbar.a navigationConfig = this.immersionBar.d();
        int navigationBarSize = navigationConfig.i() ? navigationConfig.c() : navigationConfig.e();
        Rect rect = new Rect();
        this.decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.bottom;
        // Example: a 2000 px target with a visible frame ending at 1200 gives a diff of 800; with
        // the keyboard closed the frame reaches 2000 and the diff is 0.
        int diff = this.targetView.getHeight() - height;
        if (diff == this.keyboardHeight) {
            return;
        }
        this.keyboardHeight = diff;
        boolean keyboardShown = false;
        // When the content frame fits system windows, padding is left alone and only the keyboard
        // state is worked out.
        if (!com.gyf.immersionbar.c.checkFitsSystemWindows(this.window.getDecorView().findViewById(android.R.id.content))) {
            if (this.fragmentView != null) {
                // K and E add further amounts, from b() and the config's g(), before the threshold
                // test.
                if (this.immersionBar.getBarParams().K) {
                    diff += this.immersionBar.b() + navigationConfig.g();
                }
                height = diff;
                if (this.immersionBar.getBarParams().E) {
                    height = diff + navigationConfig.g();
                }
                // Example: diff 800, navigationBarSize 100, K and E false: 800 exceeds 100, so the
                // bottom padding becomes 800 plus paddingBottom and the keyboard counts as shown;
                // with a diff of 0 the bottom padding is 0.
                diff = height > navigationBarSize ? height + this.paddingBottom : 0;
                keyboardShown = height > navigationBarSize;
                this.targetView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, diff);
            } else {
                // Example: diff 800, navigationBarSize 100: height 700 exceeds 100, so the bottom
                // padding is 800 and 700 is reported; otherwise the bottom padding comes from f().
                height = diff - navigationBarSize;
                diff = this.immersionBar.f();
                if (height > navigationBarSize) {
                    keyboardShown = true;
                    diff = height + navigationBarSize;
                } else {
                    keyboardShown = false;
                }
                this.targetView.setPadding(this.immersionBar.g(), this.immersionBar.i(), this.immersionBar.h(), diff);
            }
        } else {
            height = diff - navigationBarSize;
            if (height > navigationBarSize) {
                keyboardShown = true;
            }
        }
        // A negative height, as when the visible frame ends below the target's height, is reported
        // as 0.
        if (height < 0) {
            height = 0;
        }
        if (this.immersionBar.getBarParams().R != null) {
            this.immersionBar.getBarParams().R.onKeyboardChange(keyboardShown, height);
        }
        // q() runs when the keyboard is hidden and p is not BarHide.FLAG_SHOW_BAR; a() runs
        // whenever the keyboard is hidden.
        if (!(keyboardShown || this.immersionBar.getBarParams().p == BarHide.FLAG_SHOW_BAR)) {
            this.immersionBar.q();
        }
        if (!keyboardShown) {
            this.immersionBar.a();
        }
    }
}
