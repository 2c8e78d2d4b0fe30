/*
 * Shows a cashback badge as three styled runs: the feedback label on its own line, the percentage
 * number in larger bold text, and a small plain percent sign. updateText rebuilds the whole text
 * each time setCashbackPercentage runs. Outside the layout editor nothing is shown until that
 * setter is first called, while the editor preview shows the field's initial 0.
 */
package tw.com.norsatix.norsatix.ui.badge;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import app.kotlin.j_2;

public final class ProductCardCashbackBadgeView extends AppCompatTextView {

    public int cashbackPercentage;

    public ProductCardCashbackBadgeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j_2.f("context", context);
        setBackgroundResource(R.drawable.bg_cashback_badge);
        // 1 is Gravity.CENTER_HORIZONTAL.
        setGravity(1);
        setPadding(
                DimensionUtils.dpToPx(4),
                DimensionUtils.dpToPx(4),
                DimensionUtils.dpToPx(4),
                DimensionUtils.dpToPx(2)
        );
        setTextColor(context.getColor(R.color.yellow_FFF5C8));
        if (this.isInEditMode()) {
            updateText();
        }
    }

    public final void updateText() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // Each run gets new span objects, because setting a span object that is already attached
        // moves it rather than adding a second copy. Style 1 is bold and 0 is normal.
        Object[] objArr = new Object[]{
                new AbsoluteSizeSpan(DimensionUtils.spToPx(8)),
                new StyleSpan(1)
        };
        int cursor = spanBuilder.length();
        SpannableStringBuilder appendable = spanBuilder.append(getContext().getString(R.string.feedback));
        j_2.e("append(...)", appendable);
        Appendable appendable1 = appendable.append('\n');
        j_2.e("append(...)", appendable1);
        for (int i = 0; i < 2; i++) {
            Object elemLabel = objArr[i];
            // Each span covers from the run's start to the builder's current end; flag 0x11 is
            // SPAN_INCLUSIVE_EXCLUSIVE.
            spanBuilder.setSpan(elemLabel, cursor, spanBuilder.length(), 0x11);
        }
        Object[] objArr1 = new Object[]{
                new AbsoluteSizeSpan(DimensionUtils.spToPx(14)),
                new StyleSpan(1)
        };
        int cursor1 = spanBuilder.length();
        // Example: 15 appends 15 at 14 sp after the 8 sp label line, then % at 8 sp in normal
        // weight.
        spanBuilder.append(String.valueOf(cashbackPercentage));
        for (int i2 = 0; i2 < 2; i2++) {
            Object elemLabel = objArr1[i2];
            spanBuilder.setSpan(elemLabel, cursor1, spanBuilder.length(), 0x11);
        }
        Object[] objArr2 = new Object[]{
                new AbsoluteSizeSpan(DimensionUtils.spToPx(8)),
                new StyleSpan(0)
        };
        int cursor2 = spanBuilder.length();
        spanBuilder.append("%");
        for (int i3 = 0; i3 < 2; i3++) {
            Object elemLabel = objArr2[i3];
            spanBuilder.setSpan(elemLabel, cursor2, spanBuilder.length(), 0x11);
        }
        setText(new SpannedString(spanBuilder));
    }

    public final int getCashbackPercentage() {
        return cashbackPercentage;
    }

    public final void setCashbackPercentage(int percentageValue) {
        cashbackPercentage = percentageValue;
        updateText();
    }
}
