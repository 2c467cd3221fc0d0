package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;
public class ArcCornerTreatment extends CornerTreatment {
  /**
   * getCornerPath never reads this. Example: radius 10 with interpolation 0.5 starts the path at
   * (0, 5) and draws the arc in a 10 by 10 box.
   */
  public float size = -1.0F;

  public ArcCornerTreatment() {}
  
  @Deprecated
  public ArcCornerTreatment(float size) { this.size = size; }
  
  // Draws the corner as an arc whose bounding square has twice the scaled radius as its side.
  @Override
  public void getCornerPath(ShapePath path, float angle, float interpolation, float radius) { path.reset(0.0F, radius * interpolation, 180.0F, 180.0F - angle); radius *= 2.0F; interpolation *= radius; path.addArc(0.0F, 0.0F, interpolation, interpolation, 180.0F, angle); }
}
