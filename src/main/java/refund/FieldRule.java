/*
 * Immutable holder of a text, a validity flag, a show-error flag and a failed BasicCheck, all
 * stored as given.
 */
package refund;

public final class FieldRule {

    public final String text;
    public final boolean valid;

    public final boolean showError;
    public final BasicCheck failedCheck;

    public FieldRule(String str, boolean z, boolean z2, BasicCheck basicCheck) {
        this.text = str;
        this.valid = z;
        this.showError = z2;
        this.failedCheck = basicCheck;
    }
}
