/*
 * Holds a payment title and the PaymentSheetInfo, whose payment list and installment data fill the
 * payment bottom sheet, as one immutable value.
 */
package app.checkout.paymentshipping;

import app.groupbuy5.PaymentSheetInfo;

public final class PaymentData {
    public final String title;
    public final PaymentSheetInfo sheetInfo;

    public PaymentData(String title, PaymentSheetInfo sheetInfo) {
        this.title = title;
        this.sheetInfo = sheetInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PaymentData)) {
            return false;
        }

        PaymentData paymentData = (PaymentData) o;

        if (!xd.j_2.a(title, paymentData.title)) {
            return false;
        }

        if (!xd.j_2.a(sheetInfo, paymentData.sheetInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null title or sheetInfo makes hashCode throw. The result is title * 31 + sheetInfo;
        // for example, hashes 1 and 4 give 35.
        int result = title.hashCode();
        int value = result * 31;

        return value + sheetInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentData(title=" + title + ", sheetInfo=" + sheetInfo + ")";
    }
}
