package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

/**
 * Extended {@link SpinnerAdapter} that adds the ability to define the theme used for Views created
 * from the Spinner dropdown.
 */
public interface ThemedSpinnerAdapter extends SpinnerAdapter {

  /** Returns the {@link android.content.res.Resources.Theme} used to create dropdown Views. */
  Resources.Theme getDropDownViewTheme();

  /**
   * Specifies the {@link android.content.res.Resources.Theme} used to create dropdown Views.
   */
  void setDropDownViewTheme(Resources.Theme theme);
}
