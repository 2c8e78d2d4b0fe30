/*
 * Resolves the child views of a refund item's layout once and keeps them as typed fields, so
 * RefundItemView reaches the product image, name, price, remove button, reason and comment inputs
 * without repeated lookups. Each lookup searches the given root view by resource id and is cast to
 * the field's declared type.
 */
package app.refund2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import app.kotlin.Intrinsics;

public final class RefundItemViewHolder {
    public final NorsaTixTextInputLayout commentInputLayout;
    public final EditText commentEditText;
    public final TextView commentTitleText;
    public final NorsaTixTextInputLayout reasonInputLayout;
    public final TextView reasonTitleText;
    public final TextView removeButton;
    public final TextView priceText;
    public final TextView nameText;
    public final ImageView productImage;
    public final EditText reasonText;
    /**
     * The root that every lookup ran against, kept alongside the resolved children.
     */
    public final View rootView;

    public RefundItemViewHolder(View view) {
        this.rootView = view;

        // Every cast below needs the layout to use that widget type for the id; a different type
        // fails with ClassCastException when the holder is built.
        View findViewById = view.findViewById(R.id.productImage);
        Intrinsics.e("findViewById(...)", findViewById);
        this.productImage = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.nameText);
        Intrinsics.e("findViewById(...)", findViewById2);
        this.nameText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.priceText);
        Intrinsics.e("findViewById(...)", findViewById3);
        this.priceText = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.removeButton);
        Intrinsics.e("findViewById(...)", findViewById4);
        this.removeButton = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.reasonTitleText);
        Intrinsics.e("findViewById(...)", findViewById5);
        this.reasonTitleText = (TextView) findViewById5;

        // RefundItemView fills this from the item's refund reason and gives it a click listener.
        View findViewById6 = view.findViewById(R.id.reasonText);
        Intrinsics.e("findViewById(...)", findViewById6);
        this.reasonText = (EditText) findViewById6;

        View findViewById7 = view.findViewById(R.id.reasonInputLayout);
        Intrinsics.e("findViewById(...)", findViewById7);
        this.reasonInputLayout = (NorsaTixTextInputLayout) findViewById7;

        View findViewById8 = view.findViewById(R.id.commentTitleText);
        Intrinsics.e("findViewById(...)", findViewById8);
        this.commentTitleText = (TextView) findViewById8;

        View findViewById9 = view.findViewById(R.id.commentEditText);
        Intrinsics.e("findViewById(...)", findViewById9);
        this.commentEditText = (EditText) findViewById9;

        // ErrorTextUpdater drives its error view and error text from FieldRule.failedCheck.
        View findViewById10 = view.findViewById(R.id.commentInputLayout);
        Intrinsics.e("findViewById(...)", findViewById10);
        this.commentInputLayout = (NorsaTixTextInputLayout) findViewById10;
    }
}
