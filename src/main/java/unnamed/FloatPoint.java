package unnamed;

/**
 * Mutable pair of float coordinates, set to 1,1 by default.
 */
public class FloatPoint {

  public float x;
  public float y;

	public FloatPoint() {
    this(1.0f, 1.0f);
	}

  public FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public boolean isAt(float x, float y) {
    // Uses exact float equality, so values that are merely close do not match.
    return this.x == x && this.y == y;
  }

  public void set(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getY() {
    return y;
  }

  public float getX() {
    return x;
  }

  @Override
  public String toString() {
    // Formats as x then y, joined by "x", for example "2.0x3.0".
    return getX() + "x" + getY();
  }
}
