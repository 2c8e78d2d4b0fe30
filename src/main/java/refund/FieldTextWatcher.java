/*
 * Copies text from a bank refund input into a BankRefundInfo on every change. The index fixed at
 * construction picks the field: 0 account name, 1 account number, 2 branch name, and any other
 * value the ID number. Only onTextChanged writes; the before and after callbacks read the index
 * and do nothing else.
 */
package refund;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {

    public final int index;
    public final RefundListItem item;

    public FieldTextWatcher(RefundListItem refundListItem, int i) {
        this.index = i;
        this.item = refundListItem;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.index;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.index;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.index;
        // The item must be a BankRefundInfo, since every branch casts it; any other RefundListItem
        // throws ClassCastException on the first change.
        RefundListItem refundListItem = this.item;
        // The index selects which bank info field this watcher writes to.
        switch (i4) {
            case 0:
                ((BankRefundInfo) refundListItem).accountName = String.valueOf(charSequence);
                break;
            case 1:
                ((BankRefundInfo) refundListItem).accountNumber = String.valueOf(charSequence);
                break;
            case 2:
                ((BankRefundInfo) refundListItem).branchName = String.valueOf(charSequence);
                break;
            // Catches 3 and every other index, including negatives; for example, 7 writes
            // idNumber.
            default:
                ((BankRefundInfo) refundListItem).idNumber = String.valueOf(charSequence);
                break;
        }
    }

    private final void afterEditFour(Editable s2) {
    }

    private final void afterEditOne(Editable s2) {
    }

    private final void afterEditThree(Editable s2) {
    }

    private final void afterEditTwo(Editable s2) {
    }

    private final void beforeEditFour(int start, int count, int after, CharSequence s2) {
    }

    private final void beforeEditOne(int start, int count, int after, CharSequence s2) {
    }

    private final void beforeEditThree(int start, int count, int after, CharSequence s2) {
    }

    private final void beforeEditTwo(int start, int count, int after, CharSequence s2) {
    }
}
