// Stand-in for appcompat's R.styleable under its compiled name (i.a_2): f = AppCompatImageView.
package i;

public final class a_2 {
    public static final int[] f = androidx.appcompat.R.styleable.AppCompatImageView;

    private a_2() {
    }
}
