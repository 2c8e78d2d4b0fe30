/*
 * Holds bank refund input in mutable fields, plus a checked flag and a BankInfo, under a
 * caller-given section type; FieldTextWatcher writes the four strings.
 */
package refund;

import tw.com.norsatix.norsatix.data.order.BankInfo;

public final class BankRefundInfo extends RefundListItem {

    public String accountName;
    public String accountNumber;
    public String branchName;
    public String idNumber;

    public boolean checked;
    public BankInfo bankInfo;

    public BankRefundInfo(RefundSectionType refundSectionType) {
        super(refundSectionType);
    }
}
