/*
 * Holds one page of shopping mall content: a title, the next page number, a link and a product
 * list, compared as a value over all four fields.
 */
package shoppingmall;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class ShoppingMallPage {
  public final String title;
  public final int nextPage;
  public final LinkV2 link;
  public final ArrayList<ShoppingMallProduct> productList;

  public ShoppingMallPage(int nextPage, String title, ArrayList productList, LinkV2 link) {
    this.title = title;
    this.nextPage = nextPage;
    this.link = link;
    this.productList = productList;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ShoppingMallPage)) return false;
    ShoppingMallPage rhs = (ShoppingMallPage)other;
    // Calls equals directly on title, link and productList, so a null in any of these on this
    // object throws NullPointerException.
    return this.title.equals(rhs.title) && this.nextPage == rhs.nextPage && this.link.equals(rhs.link) && this.productList.equals(rhs.productList);
  }

  @Override
  public final int hashCode() {
    // Also calls hashCode directly on productList and title, so neither may be null when hashed.
    return this.productList.hashCode() + errors.ErrorHandler.mixObject(this.link, helpers.HashUtils.mixInt(this.nextPage, this.title.hashCode() * 31, 31), 31);
  }

  @Override
  public final String toString() {
    return "ShoppingMall(title=" + this.title + ", nextPage=" + this.nextPage + ", link=" + this.link + ", productList=" + this.productList + ")";
  }
}
