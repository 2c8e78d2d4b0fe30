/*
 * Callbacks for selecting a payment option item at a position, or for clicking it.
 */
package app.groupbuy5;

import app.link.CategoryItem;

public interface PaymentCallback {

    void onItemSelected(PaymentOption option, CategoryItem item, int position);

    void onItemClicked(PaymentOption option, CategoryItem item);
}
