/*
 * Contract for card parts that redraw themselves from a PaymentOption each time bind is called.
 */
package app.productcard2;

import app.groupbuy5.PaymentOption;

public interface ProductCardBinder {
    void bind(PaymentOption product);
}
