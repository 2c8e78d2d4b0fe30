/*
 * Shows up to three of an author's babies as styled text rows in this LinearLayout, then one image
 * view when the list holds more. Rows and the image view come from a ViewPool keyed by type 0 and
 * type 1. setBaby first hands every existing child back to the pool and then draws fresh ones, so
 * it can be called again with a new list. A 4dp divider drawable sits between the children.
 */
package tw.com.norsatix.norsatix.qa.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layout.ColorStateUtil;

import com.google.android.gms.internal.measurement.ValueKind;

import content.ColorResolver;

import app.viewfactory.ViewCreator;

import app.groupbuy.ui.ViewStyler;

import java.util.List;

import qa.detail.BabyInfo2;

import tw.com.norsatix.norsatix.R;

import animation2.ViewPool;

import androidx.core.widget.TextViewCompat;

public final class QAAuthorBabyView extends LinearLayout {
    /**
     * Pool key for the text rows registered in the constructor; the image view uses key 1.
     */
    public static final int TYPE_TEXT = 0;
    public final ViewPool viewPool;

    public QAAuthorBabyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPool viewPool = new ViewPool(context);
        // Type 0 yields the TextView rows and type 1 the ImageView added when there are more than
        // three babies; the same keys must be used when obtaining and releasing.
        viewPool.registerViewType(0, TextView.class, new ViewCreator(14));
        viewPool.registerViewType(1, ImageView.class, new ViewStyler(context, 5));
        this.viewPool = viewPool;
        // 2 is SHOW_DIVIDER_MIDDLE, so the divider appears only between children, never before the
        // first or after the last.
        setShowDividers(2);
        setDividerDrawable(ValueKind.loadDrawable(context, R.drawable.divider_4dp));
    }

    public final void setBaby(List<BabyInfo2> babies) {
        int childCount = getChildCount();
        int childIndex = 0;
        ViewPool viewPool;
        // Hand the current children back to the pool before rebuilding
        while (true) {
            viewPool = this.viewPool;
            // The count is read before any child is released, so the loop runs once per child
            // present on entry, reading child 0 on each pass.
            if (childIndex >= childCount) {
                break;
            }
            View childAt = getChildAt(0);
            // Children of any other type are not handed back to the pool.
            if (childAt instanceof TextView) {
                viewPool.releaseView(childAt, 0);
            } else if (childAt instanceof ImageView) {
                viewPool.releaseView(childAt, 1);
            }
            childIndex++;
        }
        int index = 0;
        for (Object obj : babies) {
            int nextIndex = index + 1;
            BabyInfo2 babyInfo2 = (BabyInfo2) obj;
            // At most three babies are listed
            if (index > 2) {
                break;
            }
            TextView textView = (TextView) viewPool.obtainView(0);
            int gender = babyInfo2.gender;
            // Gender 1 tints the row's compound drawable blue, 2 pink, and any other value grey.
            ColorStateList tint = gender != 1 ? gender != 2 ? ColorStateUtil.getColorStateList(textView.getContext(), R.color.grey_B0B0B0) : ColorStateUtil.getColorStateList(textView.getContext(), R.color.pink_f6798d) : ColorStateUtil.getColorStateList(textView.getContext(), R.color.blue_6ab6f7);
            TextViewCompat.setCompoundDrawableTintList(textView, tint);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Bold plus mid-grey; both spans cover only the name's range, and flag 17
            // (SPAN_INCLUSIVE_EXCLUSIVE) keeps them off the text appended after it.
            Object[] spans = {new StyleSpan(1), new ForegroundColorSpan(ColorResolver.getColor(textView.getContext(), R.color.grey_929292))};
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) babyInfo2.name);
            for (int spanIndex = 0; spanIndex < 2; spanIndex++) {
                spannableStringBuilder.setSpan(spans[spanIndex], length, spannableStringBuilder.length(), 17);
            }
            // Full-width ideographic space between name and age; the age that follows gets its own
            // lighter grey span.
            spannableStringBuilder.append((CharSequence) "\u3000");
            Context context = textView.getContext();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorResolver.getColor(context, R.color.grey_B0B0B0));
            int length2 = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) babyInfo2.age);
            spannableStringBuilder.setSpan(foregroundColorSpan, length2, spannableStringBuilder.length(), 17);
            // SpannedString takes an immutable copy, so the view does not share the builder.
            textView.setText(new SpannedString(spannableStringBuilder));
            addView(textView);
            index = nextIndex;
        }
        // For example, five babies give three text rows plus this image view, while exactly three
        // give only the rows.
        if (babies.size() > 3) {
            addView(viewPool.obtainView(1));
        }
    }
}
