package unnamed;

import android.view.View;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * A reason tied to a {@link View} instance. It has a {@link #reasonCode} and may have a
 * {@link #detailedReason} describing it with more details.
 */
public final class ViewReason {

  /** The reason's subject. */
  public final View view;

  /** An integer key value describing the encountered reason. */
  public final int reasonCode;

  /** A dynamic string message describing {@link #reasonCode} with more details. */
  public final String detailedReason;

  @Deprecated
  public ViewReason(View view, int reasonCode) {
    // With this constructor, detailedReason is always null.
    this(view, reasonCode, /* detailedReason= */ null);
  }

  @Deprecated
  public ViewReason(
      View view, int reasonCode, String detailedReason) {
    this.view = view;
    this.reasonCode = reasonCode;
    this.detailedReason = detailedReason;
  }

  /** Builder class to help construct {@link ViewReason}. */
  public static final class Builder {
    public final View view;
    public final int reasonCode;
    /**
     * This is optional. It stays null unless setDetailedReason is called, and build passes it on
     * as is.
     */
    public String detailedReason;

    /**
     * Constructs a builder for {@link ViewReason}.
     *
     * @param view the {@link View} instance this reason describes
     * @param reasonCode the code for this reason
     */
    public Builder(View view, int reasonCode) {
      // The view and reasonCode are fixed for the builder, and only the detailed reason can
      // change.
      this.view = view;
      this.reasonCode = reasonCode;
    }

    /** Constructs a new {@link ViewReason} instance. */
    public ViewReason build() {
      // Each build returns a new instance. Later setDetailedReason calls do not affect reasons
      // already built.
      return new ViewReason(view, reasonCode, detailedReason);
    }

    /**
     * Sets a detailed reason message describing the reason code with more details.
     */
    @CanIgnoreReturnValue
    public Builder setDetailedReason(String detailedReason) {
      // Null is accepted and clears a previously set message.
      this.detailedReason = detailedReason;
      return this;
    }
  }
}
