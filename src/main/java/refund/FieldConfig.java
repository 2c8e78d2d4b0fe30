/*
 * Immutable holder that pairs a format flag with a FormatCheck, and two password flags with a
 * PasswordCheck. The constructor stores its five arguments in order, without checks.
 */
package refund;

public final class FieldConfig {

    public final boolean formatValid;
    public final FormatCheck formatCheck;

    public final boolean passwordValid;
    public final boolean passwordEnabled;
    public final PasswordCheck passwordCheck;

    public FieldConfig(boolean z, FormatCheck formatCheck, boolean z2, boolean z3, PasswordCheck passwordCheck) {
        this.formatValid = z;
        this.formatCheck = formatCheck;
        this.passwordValid = z2;
        this.passwordEnabled = z3;
        this.passwordCheck = passwordCheck;
    }
}
