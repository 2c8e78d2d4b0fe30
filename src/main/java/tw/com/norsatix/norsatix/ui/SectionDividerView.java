/*
 * A divider filled with the section_divider color that keeps a height of at least 40dp when the
 * parent gives it too little room.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dimens.DimensionUtils;

import tw.com.norsatix.norsatix.R;

public final class SectionDividerView extends View {
    public SectionDividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setBackgroundResource(R.color.section_divider);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i2);
        int size = MeasureSpec.getSize(i2);
        // MIN_VALUE is AT_MOST, 0 is UNSPECIFIED and 1073741824 is EXACTLY. An AT_MOST limit of
        // 20dp, or an unspecified size of 0, becomes exactly 40dp. AT_MOST 100dp and any EXACTLY
        // spec pass through unchanged.
        super.onMeasure(i, ((mode == Integer.MIN_VALUE && size < DimensionUtils.dpToPx(40)) || (mode == 0 && size == 0)) ? MeasureSpec.makeMeasureSpec(DimensionUtils.dpToPx(40), 1073741824) : i2);
    }
}
