/*
 * Lets a view take an image tint list and tint blend mode through nullable support-style setters
 * and getters.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface ImageTintable {
    /**
     * 对应ImageView的setImageTintList方法
     */
    void setSupportImageTintList(@Nullable ColorStateList tint);

    /**
     * Marked nullable, so callers must handle the case where no tint list is set.
     */
    @Nullable
    ColorStateList getSupportImageTintList();

    /**
     * 对应ImageView的setImageTintMode方法
     */
    void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);

    @Nullable
    PorterDuff.Mode getSupportImageTintMode();
}
