/*
 * Draws a corner as one straight diagonal cut instead of an arc: the path starts on one edge at
 * the scaled radius and runs a single line to the other edge, with angle read in degrees.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;
/** Defines corners that are diagonally cut. */
public class AngledCornerTreatment extends CornerTreatment {
  public float cornerSize  = -1;

  public AngledCornerTreatment() {}

  @Deprecated
  public AngledCornerTreatment(float sizePercent) {
    this.cornerSize = sizePercent;
  }

  @Override
  public void getCornerPath(
      ShapePath shapePath,
      float angle,
      float interpolation,
      float radius) {
    shapePath.reset(0, radius * interpolation, 180.0F, 180.0F - angle);
    double insideAngle = Math.toRadians(angle);
    // Example: angle 90, radius 10, interpolation 1 starts at (0, 10) and ends at (10, 0), since
    // sin 90° is 1 and sin 0° is 0.
    double angledCorner = Math.sin(insideAngle) * radius * interpolation;
    double complimentaryCorner = Math.toRadians(90 - angle);
    double nonAngledCorner = Math.sin(complimentaryCorner) * radius * interpolation;
    shapePath.lineTo((float) angledCorner, (float) nonAngledCorner);
  }
}
