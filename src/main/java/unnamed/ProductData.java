/*
 * Value class for one nullable Integer productId, with equality, hash and text form based on it.
 */
package unnamed;

public final class ProductData extends AbstractProductData {
  public final Integer productId;

  public ProductData(Integer productId) {
    this.productId = productId;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AbstractProductData through getProductId, treating two nulls as equal.
    if (o instanceof AbstractProductData) {
      AbstractProductData that = (AbstractProductData) o;
      return (this.productId == null ? that.getProductId() == null : this.productId.equals(that.getProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null id hashes to 1000003; id 5 gives 1000003 ^ 5 = 1000006.
    h ^= (productId == null) ? 0 : productId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "productId=" + productId
        + "}";
  }

}
