// Stand-in for androidx.appcompat.widget.TintTypedArray under its compiled name (k3.c_2): z =
// obtainStyledAttributes, field r = the wrapped TypedArray, r(int) = getColorStateList, C = recycle.
package k3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class c_2 {
    public final TintTypedArray tintTypedArray;
    public final Object r;

    public c_2(TintTypedArray tintTypedArray) {
        this.tintTypedArray = tintTypedArray;
        this.r = tintTypedArray.getWrappedTypeArray();
    }

    public static c_2 z(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new c_2(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0));
    }

    public ColorStateList r(int index) {
        return tintTypedArray.getColorStateList(index);
    }

    public void C() {
        tintTypedArray.recycle();
    }
}
