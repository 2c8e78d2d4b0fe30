/*
 * Function1 that, depending on the type code given at construction, either styles the view passed
 * in or opens a URL. Codes 0 and 2 style text views as wrap-content chips for a LinearLayout, and
 * codes 3 and 4 apply the same OvalTextView tag styling. Code 1 takes a URL string and opens it,
 * which needs the context to be a BaseActivity. Any other code styles an ImageView as a small
 * tinted icon. The argument must match the code or its cast throws, and every branch returns Unit.
 */
package app.groupbuy.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import app.fetch.BaseActivity;
import app.layout.ColorStateUtil;
import dimen.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import layout.TagLayoutParams;
import app.actions.LinkRouter;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market.view.ProdRelatedCategoryView;
import tw.com.norsatix.norsatix.qa.view.QAAuthorBabyView;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.productcard.StatusProductCardView;

public final class ViewStyler implements Function1 {
    public final int type;
    public final Context context;

    public ViewStyler(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context2 = this.context;
        // Stays 0 and fills two arguments of applyStyleWithDefaults$default in cases 3 and 4.
        int i = 0;
        switch (this.type) {
            case 0:
                TextView textView2 = (TextView) obj;
                textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                ViewUtils.setMarginsWithFlags(textView2, 0, 0, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), 3);
                int iN = DimensionUtils.dpToPx(17);
                int iN2 = DimensionUtils.dpToPx(5);
                // The same pixel values are used on both sides of each axis: 17dp left and right,
                // 5dp top and bottom.
                textView2.setPadding(iN, iN2, iN, iN2);
                textView2.setTextSize(15.0f);
                textView2.setTextColor(ContextCompat.getColor(context2, R.color.pink_f6798d));
                textView2.setBackgroundResource(R.color.grey_f5f4f9);
                // View.setForeground on a plain view needs API 23 or higher.
                textView2.setForeground(ContextCompat.getDrawable(context2, R.drawable.foreground_ripple_mask));
                break;
            case 1:
                String str = (String) obj;
                StringBuilder sb = new StringBuilder();
                // Relative paths are resolved against the site host
                if (!StringsKt.startsWith(str, "http", false)) {
                    sb.append("https://shop.example");
                }
                sb.append(str);
                // context2 is cast to BaseActivity, so this code works only with an activity
                // context.
                LinkRouter.openUrl((BaseActivity) context2, sb.toString(), true, false, null);
                break;
            case 2:
                RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) obj;
                int i4 = ProdRelatedCategoryView.DEFAULT_VALUE;
                radiusCornerTextView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                ViewUtils.setMarginsWithFlags(radiusCornerTextView2, 0, 0, DimensionUtils.dpToPx(8), 0, 11);
                radiusCornerTextView2.setTextSize(14.0f);
                radiusCornerTextView2.setTextColor(ContextCompat.getColor(context2, R.color.grey_4a4a4a));
                int iN3 = DimensionUtils.dpToPx(12);
                int iN4 = DimensionUtils.dpToPx(8);
                radiusCornerTextView2.setPadding(iN3, iN4, iN3, iN4);
                // Takes -1, two colors resolved from this context, and two sizes converted from
                // dp, the second of them as a float.
                radiusCornerTextView2.setStyle(-1, ContextCompat.getColor(context2, R.color.ripple), ContextCompat.getColor(context2, R.color.grey_DEDEDE), DimensionUtils.dpToPx(1), DimensionUtils.dpToPxFloat(5.0f));
                break;
            case 3:
                OvalTextView ovalTextView = (OvalTextView) obj;
                ovalTextView.setLayoutParams(new TagLayoutParams());
                ovalTextView.setPadding(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(2));
                ovalTextView.setTextColor(ContextCompat.getColor(context2, R.color.pink_f6798d));
                // Mask 14 is binary 1110 and marks the last three parameters as defaulted. Only
                // the color comes from this call; the 0, i and i passed after it are ignored.
                OvalTextView.applyStyleWithDefaults$default(ovalTextView, ContextCompat.getColor(context2, R.color.pink_FEF0F4), 0, i, i, 14);
                ovalTextView.setTextSize(10.0f);
                break;
            case 4:
                OvalTextView ovalTextView2 = (OvalTextView) obj;
                int i6 = StatusProductCardView.DEFAULT_STYLE_RES;
                ovalTextView2.setLayoutParams(new TagLayoutParams());
                ovalTextView2.setPadding(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(2));
                ovalTextView2.setTextColor(ContextCompat.getColor(context2, R.color.pink_f6798d));
                // Identical to case 3, step for step.
                OvalTextView.applyStyleWithDefaults$default(ovalTextView2, ContextCompat.getColor(context2, R.color.pink_FEF0F4), 0, i, i, 14);
                ovalTextView2.setTextSize(10.0f);
                break;
            default:
                ImageView imageView = (ImageView) obj;
                int i7 = QAAuthorBabyView.TYPE_TEXT;
                // A fixed 14dp-by-14dp square inside a LinearLayout.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtils.dpToPx(14), DimensionUtils.dpToPx(14)));
                imageView.setImageResource(2131231094);
                // The tint is built as a ColorStateList from grey_929292 and applied over the icon
                // set above.
                imageView.setImageTintList(ColorStateUtil.getColorStateList(context2, R.color.grey_929292));
                break;
        }
        return unit;
    }
}
