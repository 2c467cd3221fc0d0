package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon delegate without an end icon: removes the icon, its description and its click listener.
 */
public class EndIconClearHelper extends EndIconDelegate {

  /**
   * EndIconClearHelper passes 0 to EndIconDelegate along with the layout.
   */
  public EndIconClearHelper(TextInputLayout textInputLayout) {
    super(textInputLayout, 0);
  }

  /**
   * The listener, drawable and description are all cleared, so no click handler or spoken label is
   * left behind for the removed icon.
   */
  @Override
  public void clearEndIcon() {
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconDrawable(null);
    textInputLayout.setEndIconContentDescription(null);
  }
}
