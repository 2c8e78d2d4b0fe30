/*
 * Applies validation state from a flow to a RefundItemView's comment and reason inputs. mode,
 * fixed at construction, picks how k reads each collected value: mode 0 takes a FieldRule and sets
 * error visibility and the comment error message, while any other mode takes a LabeledFlag and
 * refreshes the comment title. Both branches end by returning Unit.INSTANCE.
 */
package app.refund2;

import android.widget.TextView;

import app.ui2.UiUtils;
import kotlin.Unit;
import le.FlowCollector;
import kotlin.coroutines.Continuation;
import refund.BasicCheck;
import refund.FieldRule;
import refund.LabeledFlag;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import app.kotlin.Intrinsics;

public final class ErrorTextUpdater implements FlowCollector {
    /**
     * 0 selects the FieldRule branch; every other value falls through to the LabeledFlag branch.
     */
    public final int mode;
    public final RefundItemView owner;

    public ErrorTextUpdater(RefundItemView refundItemView, int i) {
        this.mode = i;
        this.owner = refundItemView;
    }

    @Override
    public final Object k(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                FieldRule fieldRule = (FieldRule) obj;
                RefundItemView refundItemView = this.owner;
                refundItemView.getViewHolder().reasonInputLayout.setErrorViewVisible(fieldRule.showError);
                NorsaTixTextInputLayout norsaTixTextInputLayout = refundItemView.getViewHolder().commentInputLayout;
                BasicCheck basicCheck = fieldRule.failedCheck;
                // The comment error view is shown exactly when some check failed, independent of
                // showError, which only drives the reason layout.
                norsaTixTextInputLayout.setErrorViewVisible(basicCheck != null);
                // Maps failedCheck to its 1-based position, or -1 for none: the first BasicCheck
                // constant gives 1 and the required message, the second gives 2 and the
                // over-length message filled with 150, and null or any later constant gives empty
                // text.
                int ordinal = basicCheck == null ? -1 : basicCheck.ordinal() + 1;
                String string = ordinal != 1 ? ordinal != 2 ? "" : norsaTixTextInputLayout.getContext().getString(R.string.over_string_max_length, new Integer(150)) : norsaTixTextInputLayout.getContext().getString(R.string.required);
                Intrinsics.c(string);
                norsaTixTextInputLayout.setErrorText(string);
                break;
            default:
                LabeledFlag labeledFlag = (LabeledFlag) obj;
                RefundItemView refundItemView2 = this.owner;
                // This branch always hides the comment error, whatever the flag says.
                refundItemView2.getViewHolder().commentInputLayout.setErrorViewVisible(false);

				String title = refundItemView2.getContext().getString(R.string.additional_remarks);
				CharSequence carSeq = title;
				Intrinsics.e("getString(...)", carSeq);

                TextView textView = refundItemView2.getViewHolder().commentTitleText;
                // When flag is true the title goes through UiUtils.requiredLabel; otherwise the
                // plain additional-remarks string is shown.
                textView.setText(labeledFlag.flag ? UiUtils.requiredLabel(title) : carSeq);
                break;
        }
        return Unit.INSTANCE;
    }
}
