package app.model2;

/**
 * Describes a brand id.
 */
public final class BrandId {
  public final String value;

  /**
   * Holds the id as given; a null value is not rejected here.
   */
  public BrandId(String value) {
    this.value = value;
  }
}
