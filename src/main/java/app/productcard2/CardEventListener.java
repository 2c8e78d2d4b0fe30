/*
 * Receives a PageData together with a CategoryItem for an item update.
 */
package app.productcard2;

import app.link.CategoryItem;
import app.link.PageData;

public interface CardEventListener {
    void onItemUpdated(PageData groupBuy, CategoryItem item);
}
