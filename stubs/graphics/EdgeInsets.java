// Stand-in for androidx.core.graphics.Insets under a renamed name (graphics.EdgeInsets): the four
// edges of an inset, taken from the real Insets.
package graphics;

import androidx.core.graphics.Insets;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
