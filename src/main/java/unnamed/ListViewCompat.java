package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

/**
 * Static utility methods to make it easier for apps to use ListView APIs introduced
 * in API level 19.
 */
public final class ListViewCompat {
  private ListViewCompat() {}

  /**
   * Call SDK appropriate version of {@code canScrollList} method.
   *
   * @param lv List view to check
   * @param direction +1 for Down, -1 for Up.
   * @return {@code true} if list view can be scrolled in specified direction,
   *     {@code false} otherwise.
   */
  public static boolean canScrollList(ListView lv, int direction) {
    // On API 19 and above the platform method is used; the code below is only the older fallback.
    if (Build.VERSION.SDK_INT >= 19) {
      return Api19Impl.canScrollList2(lv, direction);
    }
    // The fallback judges only from visible children, so an empty list reports it cannot scroll
    // either way.
    final int childCount = lv.getChildCount();
    if (childCount == 0) {
      return false;
    }

    final int firstPosition = lv.getFirstVisiblePosition();
    // Any positive direction means down; zero and negatives are treated as up.
    if (direction > 0) {
      final int lastBottom = lv.getChildAt(childCount - 1).getBottom();
      // This is one past the last visible adapter position, e.g. first 10 with 5 children gives
      // 15; with 20 items it can scroll down.
      final int lastPosition = firstPosition + childCount;
      return lastPosition < lv.getCount() || lastBottom > lv.getHeight() - lv.getListPaddingBottom();
    }
    final int firstTop = lv.getChildAt(0).getTop();
    return firstPosition > 0 || firstTop < lv.getListPaddingTop();
  }

  /**
   * Call SDK appropriate version of {@code scrollListBy} method.
   *
   * @param lv List view to scroll
   * @param delta Pixel delta to scroll list.
   */
  public static void scrollListBy(ListView lv, int delta) {
    if (Build.VERSION.SDK_INT >= 19) {
      Api19Impl.scrollListBy2(lv, delta);
    } else {
      int firstPosition = lv.getFirstVisiblePosition();
      if (firstPosition == ListView.INVALID_POSITION) {
        // Can't scroll without a valid first position
        return;
      }

      View firstView = lv.getChildAt(0);
      if (firstView == null) {
        // Can't scroll without a reference view
        return;
      }

      // A positive delta moves content up: a top of 0 with delta 30 gives -30.
      int newTop = firstView.getTop() - delta;

      lv.setSelectionFromTop(firstPosition, newTop);
    }
  }

  public static class Api19Impl {
    private Api19Impl() {}

    public static boolean canScrollList2(ListView lv, int direction) {
      return lv.canScrollList(direction);
    }

    public static void scrollListBy2(ListView lv, int y) {
      lv.scrollListBy(y);
    }
  }
}
