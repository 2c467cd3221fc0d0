/*
 * Exposes an ImageView's image matrix as a Property whose get reads and whose set writes the
 * view's matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
  /**
   * get copies into this single reused Matrix, so each call overwrites the value it returned
   * before.
   */
  public final Matrix matrix = new Matrix();

  public ImageMatrixProperty() {
    super(Matrix.class,
      "imageMatrixProperty");
  }

  @Override
  public Matrix get(@NonNull ImageView object) {
    matrix.set(object.getImageMatrix());
    return matrix;
  }

  @Override
  public void set(@NonNull ImageView object, @Nullable Matrix value) {
    object.setImageMatrix(value);
  }
}
