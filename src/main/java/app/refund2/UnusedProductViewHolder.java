/*
 * Looks up the four views of the unused-product section by resource id and keeps them as typed
 * fields: a number picker, plus a title, radio group and error text whose ids carry the
 * isUnusedProduct prefix.
 */
package app.refund2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ButtonNumberPicker;
import app.kotlin.Intrinsics;

public final class UnusedProductViewHolder {
    public final ButtonNumberPicker numberPicker;
    public final RadioGroup unusedProductRadioGroup;
    public final TextView unusedProductErrorText;
    public final TextView unusedProductTitleText;

    /**
     * Unlike RefundItemViewHolder, it keeps no reference to the root view, only the four children.
     */
    public UnusedProductViewHolder(View view) {

        View findViewById = view.findViewById(R.id.numberPicker);
        Intrinsics.e("findViewById(...)", findViewById);
        this.numberPicker = (ButtonNumberPicker) findViewById;

        View findViewById2 = view.findViewById(R.id.isUnusedProductTitleText);
        Intrinsics.e("findViewById(...)", findViewById2);
        this.unusedProductTitleText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.isUnusedProductRadioGroup);
        Intrinsics.e("findViewById(...)", findViewById3);
        this.unusedProductRadioGroup = (RadioGroup) findViewById3;

        View findViewById4 = view.findViewById(R.id.isUnusedProductErrorText);
        Intrinsics.e("findViewById(...)", findViewById4);
        this.unusedProductErrorText = (TextView) findViewById4;
    }
}
