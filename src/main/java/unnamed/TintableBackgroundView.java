/*
 * Lets a view expose get and set methods for the tint list and PorterDuff mode applied to its
 * background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackgroundView {
  void setSupportBackgroundTintList(ColorStateList tintList);

  ColorStateList getSupportBackgroundTintList();

  void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);

  PorterDuff.Mode getSupportBackgroundTintMode();
}
