/*
 * Nested-scrolling parent contract that redeclares the callbacks of NestedScrollingParent2 and its
 * base and adds one onNestedScroll overload. Overloads with a type argument tell touch input from
 * non-touch input such as flings. The overloads without it are the older single-type forms.
 */
package unnamed;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollingParentExt extends NestedScrollingParent2 {
    @Override
    int getNestedScrollAxes();

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] unConsumedList);

    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    @Override
    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    @Override
    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    @Override
    void onStopNestedScroll(View target, int type);

    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    @Override
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    @Override
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    @Override
    void onNestedScrollAccepted(View child, View target, int axes);

    @Override
    boolean onStartNestedScroll(View child, View target, int axes);

    @Override
    void onStopNestedScroll(View target);
}
