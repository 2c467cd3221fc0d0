package unnamed;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} implementation that describes a fixed corner size. */
public final class FixedCornerSize implements CornerSize {
  public final float cornerSize;

  public FixedCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  /** Returns the fixed corner size. */
  public float getCornerSize() {
    return cornerSize;
  }

  /** Returns the fixed corner size. */
  @Override
  public float getCornerSize(RectF bounds) {
    // The bounds are ignored, so the corner stays the same size on any shape size.
    return cornerSize;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;
    // This is an exact float comparison, so sizes that differ only by rounding are unequal.
    return cornerSize == that.cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize});
  }
}
