/*
 * Sets a view's tooltip text by calling View.setTooltipText directly on API 26 and later, and
 * handing older versions to TooltipCompatHelper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    /**
     * The constructor is private because only static methods are used.
     */
    private TooltipCompat() {
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(view, charSequence);
        } else {
            TooltipCompatHelper.setTooltipText(view, charSequence);
        }
    }

    public static class Api26Impl {
        private Api26Impl() {
        }

        public static void setTooltipText(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }
}
