/*
 * Immutable pair of a text label and a boolean flag, stored as given.
 */
package refund;

public final class LabeledFlag {

    public final String label;
    public final boolean flag;

    public LabeledFlag(String str, boolean z) {
        this.label = str;
        this.flag = z;
    }
}
