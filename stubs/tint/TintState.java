// Stand-in for the button tint that Material's check-box animation callback reads (private in MaterialCheckBox):
// the tint list and the drawable state its color is picked for.
package tint;

import android.content.res.ColorStateList;

public class TintState {
    public ColorStateList tintList;
    public int[] state;

    public TintState(ColorStateList tintList, int[] state) {
        this.tintList = tintList;
        this.state = state;
    }
}
