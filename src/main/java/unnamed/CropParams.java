/*
 * Mutable holder for a crop position (posX, posY), a size and the aspect ratio of the target
 * surface; the getters return the public fields unchanged and nothing is validated.
 */
package unnamed;

import android.util.Rational;

public class CropParams {

  public float posX;
  public float posY;
  public float size;
  public Rational surfaceAspectRatio;

  public CropParams(float posX, float posY, float size, Rational surfaceAspectRatio) {
    this.posX = posX;
    this.posY = posY;
    this.size = size;
    this.surfaceAspectRatio = surfaceAspectRatio;
  }

  public float getX() {
    return posX;
  }

  public float getY() {
    return posY;
  }

  public float getSize() { return size; }

  public Rational getSurfaceAspectRatio() {
    return surfaceAspectRatio;
  }
}
