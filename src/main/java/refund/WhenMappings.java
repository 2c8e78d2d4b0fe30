/*
 * Builds, once at class load, the tables that RefundFieldErrorCollector switches on. Each table is
 * sized by the enum's values().length, so any ordinal left unassigned holds 0 and matches no case.
 */
package refund;

// Maps enum ordinals to the case numbers used by RefundFieldErrorCollector.
public abstract class WhenMappings {
    public static final int[] FORMAT_CHECK_CASES;
    public static final int[] PASSWORD_CHECK_CASES;

    static {
        int[] formatCases = new int[FormatCheck.values().length];
        try {
            // FormatCheck ordinals 0 and 1 map to cases 1 and 2; for example, formatCases[1] is 2.
            formatCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        FORMAT_CHECK_CASES = formatCases;
        int[] passwordCases = new int[PasswordCheck.values().length];
        try {
            passwordCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            passwordCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            passwordCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        PASSWORD_CHECK_CASES = passwordCases;
    }
}
