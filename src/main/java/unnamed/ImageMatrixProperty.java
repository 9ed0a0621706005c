/*
 * Property giving an ImageView's image matrix to code that works through Property, such as
 * animators. get returns one shared Matrix, which each later get overwrites.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
  public final Matrix matrix = new Matrix();

  public ImageMatrixProperty() {
    super(Matrix.class, "imageMatrixProperty");
  }

  @Override
  public Matrix get(ImageView object) {
    // Copies into a reused Matrix instance.
    matrix.set(object.getImageMatrix());
    return matrix;
  }

  @Override
  public void set(ImageView object, Matrix value) {
    object.setImageMatrix(value);
  }
}
