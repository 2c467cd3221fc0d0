/*
 * Declares a nested-scrolling parent contract. Alongside the NestedScrollingParent methods, which
 * it redeclares, it adds overloads that take an extra int type for start, accept, pre-scroll,
 * scroll and stop, so an implementer must supply both forms.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent;
import android.view.View;

public interface NestedScrollHandler extends NestedScrollingParent {

    /**
     * The typed overloads have no default bodies, so each must be implemented separately from the
     * untyped method of the same name.
     */
    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    @Override
    int getNestedScrollAxes();

    @Override
    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    @Override
    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    @Override
    void onNestedScrollAccepted(View child, View target, int axes);

    @Override
    boolean onStartNestedScroll(View child, View target, int axes);

    @Override
    void onStopNestedScroll(View target);

}
