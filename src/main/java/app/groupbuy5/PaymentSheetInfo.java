/*
 * Value pairing the list of payment methods with optional installment data, compared, hashed and
 * printed by both fields.
 */
package app.groupbuy5;

import java.util.ArrayList;

import app.kotlin.RuntimeChecks;
import tw.com.norsatix.norsatix.data.installment.InstallmentDataInfoV2;

public final class PaymentSheetInfo {

    public final ArrayList<PaymentMethod> payments;
    /**
     * May be null; hashCode maps null to 0.
     */
    public final InstallmentDataInfoV2 installmentData;

    public PaymentSheetInfo(ArrayList<PaymentMethod> arrayList, InstallmentDataInfoV2 installmentDataInfoV2) {
        this.payments = arrayList;
        this.installmentData = installmentDataInfoV2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSheetInfo)) {
            return false;
        }
        PaymentSheetInfo paymentSheetInfo = (PaymentSheetInfo) obj;
        // payments is compared with its own equals, so it must be non-null.
        if (!this.payments.equals(paymentSheetInfo.payments) || !RuntimeChecks.areEqual(this.installmentData, paymentSheetInfo.installmentData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * payments hash + installment hash, so a payments hash of 2
        // with null installment data gives 62.
        int hashCode = this.payments.hashCode() * 31;
        InstallmentDataInfoV2 installmentDataInfoV2 = this.installmentData;
        return hashCode + (installmentDataInfoV2 == null ? 0 : installmentDataInfoV2.hashCode());
    }

    @Override
    public final String toString() {
        return "PaymentSheetInfo(payments=" + this.payments + ", installmentData=" + this.installmentData + ")";
    }
}
