/*
 * Page data for a payment option, exposing its amount, selection state and label.
 */
package app.groupbuy5;

import app.link.PageData;

public interface PaymentOption extends PageData {

    long getAmount();

    boolean isSelected();

    String getLabel();
}
