/*
 * Describes one shopping mall product: id, title, description, link, image, price, total sold
 * count, rating and a flag for hiding the price. Equality, hash and text cover all nine fields.
 */
package shoppingmall;

import bundle.BundleFactory;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

import app.kotlin.j_2;

public final class ShoppingMallProduct {
  public final String id;
  public final String title;
  public final String description;
  public final LinkV2 link;
  public final Image image;
  public final PriceInfo price;
  public final int totalSoldCount;
  public final float rating;
  public final boolean isHidePrice;

  public ShoppingMallProduct(String id, String title, String description, LinkV2 link, Image image, PriceInfo price, int totalSoldCount, float rating, boolean isHidePrice) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.link = link;
    this.image = image;
    this.price = price;
    this.totalSoldCount = totalSoldCount;
    this.rating = rating;
    this.isHidePrice = isHidePrice;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ShoppingMallProduct)) return false;
    ShoppingMallProduct rhs = (ShoppingMallProduct)other;
    // The object fields are compared through j_2.a. Rating uses Float.compare, so NaN equals NaN
    // and 0.0f is not equal to -0.0f.
    return j_2.a(this.id, rhs.id) && j_2.a(this.title, rhs.title) && j_2.a(this.description, rhs.description) && j_2.a(this.link, rhs.link) && j_2.a(this.image, rhs.image) && j_2.a(this.price, rhs.price) && this.totalSoldCount == rhs.totalSoldCount && Float.compare(this.rating, rhs.rating) == 0 && this.isHidePrice == rhs.isHidePrice;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31. id and price are dereferenced
    // directly, so a null in either throws NullPointerException here.
    return Boolean.hashCode(this.isHidePrice) + (Float.hashCode(this.rating) + helpers.HashUtils.mixInt(this.totalSoldCount, (this.price.hashCode() + errors.ErrorHandler.mixItem(this.image, errors.ErrorHandler.mixObject(this.link, BundleFactory.mixString(BundleFactory.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31), 31)) * 31, 31)) * 31;
  }

  @Override
  public final String toString() {
    // The fields appear in declaration order, with the boolean appended last before the closing
    // parenthesis.
    return BundleFactory.appendBooleanAndClose(errors.ErrorHandler.startBuilder("ShoppingMallProduct(id=", this.id, ", title=", this.title, ", description=").append(this.description).append(", link=")
        .append(this.link).append(", image=").append(this.image).append(", price=").append(this.price).append(", totalSoldCount=")
        .append(this.totalSoldCount).append(", rating=").append(this.rating).append(", isHidePrice="), this.isHidePrice, ")");
  }
}
