package unnamed;

import android.os.Bundle;

/** Base class for ratings that can be stored in a {@link Bundle}. */
public abstract class Rating {

  /** Whether the rating instance has been rated. */
  public abstract boolean isRated();

  public static final String FIELD_RATING_TYPE = Util.intToStringMaxRadix(0);

  public abstract Bundle toBundle();

  public static Rating fromBundle(Bundle bundle) {
    // A bundle without this key yields -1, which falls to the default branch and throws
    // IllegalArgumentException.
    int ratingType = bundle.getInt(FIELD_RATING_TYPE, /* defaultValue= */ -1);
    // Type codes 0 to 3 each pick a subclass parser.
    switch (ratingType) {
      case 0:
        return HeartRating.fromBundle(bundle);
      case 1:
        return PercentageRating.fromBundle(bundle);
      case 2:
        return StarRating.fromBundle(bundle);
      case 3:
        return ThumbRating.fromBundle(bundle);
      default:
        throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
    }
  }
}
