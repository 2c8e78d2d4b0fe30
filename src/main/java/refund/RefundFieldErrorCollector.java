/*
 * Flow collector that turns each emitted FieldConfig into error states on five input layouts.
 * Three layouts only show or hide their error view from boolean flags. phoneLayout and idLayout
 * also get error text, picked from the formatCheck and passwordCheck enums through the
 * WhenMappings tables. Each emission overwrites all five states and finishes with Unit.INSTANCE
 * without suspending.
 */
package refund;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;

public final class RefundFieldErrorCollector implements FlowCollector {
    public final RefundFillUserInfoAdapter adapter;
    public final NorsaTixTextInputLayout addressLayout;
    public final NorsaTixTextInputLayout emailLayout;
    public final NorsaTixTextInputLayout idLayout;
    public final NorsaTixTextInputLayout nameLayout;
    public final NorsaTixTextInputLayout phoneLayout;

    public RefundFieldErrorCollector(NorsaTixTextInputLayout nameLayout, NorsaTixTextInputLayout phoneLayout, NorsaTixTextInputLayout emailLayout, NorsaTixTextInputLayout addressLayout, NorsaTixTextInputLayout idLayout, RefundFillUserInfoAdapter refundFillUserInfoAdapter) {
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.idLayout = idLayout;
        this.adapter = refundFillUserInfoAdapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FieldConfig fieldConfig = (FieldConfig) obj;
        boolean enabled = fieldConfig.formatValid;
        PasswordCheck passwordCheck = fieldConfig.passwordCheck;
        NorsaTixTextInputLayout norsaTixTextInputLayout = this.nameLayout;
        // nameLayout's error view follows formatValid directly.
        norsaTixTextInputLayout.setErrorViewVisible(enabled);
        FormatCheck formatCheck = fieldConfig.formatCheck;
        String string = "";
        // A null check maps to -1 and an unmapped ordinal to 0; neither matches a case, so the
        // text stays empty. Ordinal 0 gives the required message and ordinal 1 gives the
        // cell-phone message.
        switch (formatCheck == null ? -1 : WhenMappings.FORMAT_CHECK_CASES[formatCheck.ordinal()]) {
            case 1:
                string = RefundFillUserInfoAdapter.getAdapterContext(this.adapter).getString(R.string.required);
                break;
            case 2:
                string = RefundFillUserInfoAdapter.getAdapterContext(this.adapter).getString(R.string.please_input_correct_cell_phone);
                break;
        }
        Intrinsics.checkNotNull(string);
        NorsaTixTextInputLayout norsaTixTextInputLayout2 = this.phoneLayout;
        norsaTixTextInputLayout2.setErrorText(string);
        // The phone error shows whenever formatCheck is non-null, so a null check both empties and
        // hides it.
        norsaTixTextInputLayout2.setErrorViewVisible(formatCheck != null);
        // These two layouts follow passwordValid and passwordEnabled respectively, with no change
        // to their text.
        this.emailLayout.setErrorViewVisible(fieldConfig.passwordValid);
        this.addressLayout.setErrorViewVisible(fieldConfig.passwordEnabled);
        String passwordError = "";
        // PasswordCheck ordinals 0, 1 and 2 select the required, digits-only and length messages.
        switch (passwordCheck == null ? -1 : WhenMappings.PASSWORD_CHECK_CASES[passwordCheck.ordinal()]) {
            case 1:
                passwordError = RefundFillUserInfoAdapter.getAdapterContext(this.adapter).getString(R.string.required);
                break;
            case 2:
                passwordError = RefundFillUserInfoAdapter.getAdapterContext(this.adapter).getString(R.string.please_input_digit);
                break;
            case 3:
                // Formats the length message with 10 and 16 as its two arguments.
                passwordError = RefundFillUserInfoAdapter.getAdapterContext(this.adapter).getString(R.string.please_input_within_length, new Integer(10), new Integer(16));
                break;
        }
        Intrinsics.checkNotNull(passwordError);
        NorsaTixTextInputLayout norsaTixTextInputLayout3 = this.idLayout;
        norsaTixTextInputLayout3.setErrorText(passwordError);
        // Same rule as the phone field: the error is visible exactly when passwordCheck is
        // non-null.
        norsaTixTextInputLayout3.setErrorViewVisible(passwordCheck != null);
        return Unit.INSTANCE;
    }
}
