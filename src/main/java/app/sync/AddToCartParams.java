/*
 * Immutable value that describes one add-to-cart request: the page path and title it came from,
 * the product and its chosen option, the quantity, and optional tracking data. Equality, hash and
 * string form cover all six fields, so two requests are equal only when every field matches.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorHandler;

import hashing.HashUtils;

import helpers.BundleFactory;

import app.link.CategoryItem;
import app.link.PageData;

import tracking.TrackingEvent;

public final class AddToCartParams {
  /**
   * This field may be null, because it is the only reference field that the constructor does not
   * check.
   */
  public final TrackingEvent algoliaTrackingData;
  /**
   * The count is not validated here, so zero or negative quantities pass through unchanged.
   */
  public final int count;
  public final String path;
  public final PageData product;
  public final CategoryItem productOption;
  public final String pageTitle;

  /**
   * Throws on a null path, title, product or option before any field is assigned.
   */
  public AddToCartParams(final String path, final String pageTitle, final PageData product, final CategoryItem productOption, final int count, final TrackingEvent algoliaTrackingData) {
    Intrinsics.checkNotNullParameter((Object)path, "path");
    Intrinsics.checkNotNullParameter((Object)pageTitle, "pageTitle");
    Intrinsics.checkNotNullParameter((Object)product, "product");
    Intrinsics.checkNotNullParameter((Object)productOption, "productOption");
    this.path = path;
    this.pageTitle = pageTitle;
    this.product = product;
    this.productOption = productOption;
    this.count = count;
    this.algoliaTrackingData = algoliaTrackingData;
  }

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddToCartParams)) {
      return false;
    }
    final AddToCartParams addToCartParams = (AddToCartParams)o;
    if (!Intrinsics.areEqual((Object)this.path, (Object)addToCartParams.path)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)this.pageTitle, (Object)addToCartParams.pageTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)this.product, (Object)addToCartParams.product)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)this.productOption, (Object)addToCartParams.productOption)) {
      return false;
    }
    if (this.count != addToCartParams.count) {
      return false;
    }
    // Intrinsics.areEqual treats two null tracking values as equal, so requests without tracking
    // data still compare equal.
    if (!Intrinsics.areEqual((Object)this.algoliaTrackingData, (Object)addToCartParams.algoliaTrackingData)) {
      return false;
    }
    return true;
  }

  /**
   * Builds the usual multiply-by-31 chain one field at a time. The path seeds it, combineHash
   * folds in the title, product and option are each added and then multiplied by 31, and hashInt
   * mixes in count. For example, with product hash 2 and pageTitleHash 5, productHash is (2+5)*31
   * = 217.
   */
  public int hashCode() {
    final int pageTitleHash = BundleFactory.combineHash(this.path.hashCode() * 31, 31, this.pageTitle);
    final int productHash = (this.product.hashCode() + pageTitleHash) * 31;
    final int productOptionHash = (this.productOption.hashCode() + productHash) * 31;
    final int countHash = HashUtils.hashInt(this.count, productOptionHash, 31);
    // A null tracking value adds 0, which keeps the hash consistent with equals, since equals also
    // allows null here.
    return countHash + ((this.algoliaTrackingData == null) ? 0 : this.algoliaTrackingData.hashCode());
  }

  public String toString() {
    // newBuilder starts the text with the path and title pairs, and the remaining fields are
    // appended in the same order as the constructor parameters.
    final StringBuilder newBuilder = ErrorHandler.newBuilder("Params(path=", this.path, ", pageTitle=", this.pageTitle, ", product=");
    newBuilder.append(this.product);
    newBuilder.append(", productOption=");
    newBuilder.append(this.productOption);
    newBuilder.append(", count=");
    newBuilder.append(this.count);
    newBuilder.append(", algoliaTrackingData=");
    newBuilder.append(this.algoliaTrackingData);
    newBuilder.append(")");
    return newBuilder.toString();
  }
}
