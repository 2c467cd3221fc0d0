/*
 * Declares setter and getter pairs for a button's tint color list and its PorterDuff tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable {
   void setSupportButtonTintList(ColorStateList tintList);

   ColorStateList getSupportButtonTintList();

   void setSupportButtonTintMode(PorterDuff.Mode tintMode);

   PorterDuff.Mode getSupportButtonTintMode();
}
