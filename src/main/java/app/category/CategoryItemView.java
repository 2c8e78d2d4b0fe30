/*
 * Builds a list row in code: a vertical layout holding a horizontal line of title, description and
 * right arrow, followed by a 1dp divider. The name and description setters store the value and
 * refresh the text. The description line shows the description in pink when it is set, or else the
 * all_categories_format string built from the name in grey.
 */
package app.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dimens.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import app.util2.ViewUtils;

import app.kotlin.j_2;

public final class CategoryItemView extends LinearLayout
{
    public final TextView titleView;
    public final TextView descriptionView;
    public String name;
    public String description;
    
    public CategoryItemView(final Context context) {
        super(context, null);
        // 1 is LinearLayout.VERTICAL, so the inner row stacks above the divider that is added
        // last.
        this.setOrientation(1);
        ViewUtils.setHorizontalPadding(this, DimensionUtils.dp(15));
        final LinearLayout linearLayout = new LinearLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // 16 is Gravity.CENTER_VERTICAL, which lines the title, description and arrow up on one
        // centre line.
        linearLayout.setGravity(16);
        this.addView(linearLayout);
        final TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewUtils.setVerticalPadding(textView, DimensionUtils.dp(15));
        textView.setTextAppearance(R.style.TextViewMedium);
        textView.setTextSize(15.0f);
        linearLayout.addView(textView);
        this.titleView = textView;
        final TextView descriptionView = new TextView(context);
        // Width 0 with weight 1 gives the description all the space left after the title and
        // arrow, so long text is cut with an ellipsis instead of pushing the arrow off the row.
        descriptionView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        ViewUtils.setMarginsWithFlags(descriptionView, DimensionUtils.dp(12), 0, 0, 0, 14);
        descriptionView.setTextSize(14.0f);
        descriptionView.setSingleLine(true);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        linearLayout.addView(descriptionView);
        this.descriptionView = descriptionView;
        final ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtils.dp(20), DimensionUtils.dp(20)));
        ViewUtils.setMarginsWithFlags(imageView, DimensionUtils.dp(10), 0, 0, 0, 14);
        imageView.setImageResource(R.drawable.ic_arrow_right);
        linearLayout.addView(imageView);
        final View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensionUtils.dp(1)));
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.divider));
        this.addView(view);
        // Both start empty rather than null, and the constructor does not call
        // updateDescriptionView, so the description line stays blank until a setter runs.
        this.name = "";
        this.description = "";
    }
    
    public final void updateDescriptionView() {
        final TextView descriptionView = this.descriptionView;
        // Example: name "Shoes" with description "" shows the format string filled with "Shoes" in
        // grey, while description "Red" shows "Red" in pink.
        if (this.description.length() > 0) {
            descriptionView.setText(this.description);
            final Context context = descriptionView.getContext();
            j_2.e("getContext(...)", context);
            descriptionView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.pink_f6798d));
            return;
        }
        descriptionView.setText(descriptionView.getContext().getString(R.string.all_categories_format, this.name));
        final Context context = descriptionView.getContext();
        j_2.e("getContext(...)", context);
        descriptionView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_B0B0B0));
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final void setDescription(final String description) {
        j_2.f("value", description);
        this.description = description;
        this.updateDescriptionView();
    }
    
    public final void setName(final String name) {
        j_2.f("value", name);
        this.name = name;
        this.titleView.setText(name);
        // The description is refreshed here too because the empty-description text is built from
        // the name.
        this.updateDescriptionView();
    }
}
