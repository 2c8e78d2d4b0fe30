/*
 * Lays out children left to right in a single row, with no wrapping, separated by a fixed spacing
 * read from a styled attribute. onMeasure sums the widths and clamps the total to the offered
 * width. onLayout places each child at the top padding and stops at the first child whose right
 * edge passes the layout's width, so later children are not positioned.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import sequence.ChildViewIterator;

import app.search2.ThemeAttrIds;

import java.util.Iterator;

import kd.IndexOverflow;

import app.kotlin.Intrinsics;

public final class OneRowLayout extends ViewGroup {
    public final int spacing;

        public OneRowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.oneRowLayoutAttrs);
        // Spacing in pixels, read from the first entry of the attribute array; it is 0 when not
        // set.
        this.spacing = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        }

        @Override
        public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        Iterator it = new ChildViewIterator(2, this);
        while (it.hasNext()) {
                View view = (View) it.next();
                int measuredWidth = view.getMeasuredWidth() + paddingLeft;
                // Children that no longer fit in the single row are not laid out
                if (measuredWidth > right - left) {
                        return;
                }
                view.layout(paddingLeft, getPaddingTop(), measuredWidth, view.getMeasuredHeight() + getPaddingTop());
                paddingLeft = this.spacing + measuredWidth;
        }
        }

        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int paddingRight = getPaddingRight() + getPaddingLeft();
        Iterator it = new ChildViewIterator(2, this);
        int maxHeight = 0;
        int index = 0;
        while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                IndexOverflow.throwIndexOverflow();
                throw null;
                }
                View view = (View) next;
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                // Spacing is added only between children, never before the first one.
                paddingRight += view.getMeasuredWidth() + (index > 0 ? this.spacing : 0);
                // Height is the tallest child plus the vertical padding; with no children it stays
                // 0.
                maxHeight = Math.max(maxHeight, getPaddingBottom() + getPaddingTop() + view.getMeasuredHeight());
                // Mode 0 is UNSPECIFIED. For EXACTLY or AT_MOST, the running width is clamped to
                // the offered size after each child, so the result never exceeds it. Example:
                // padding 8+8, children 40 and 60, spacing 4 gives 56, then 120, clamped to 100.
                if (mode != 0 && paddingRight > size) {
                paddingRight = size;
                }
                index = nextIndex;
        }
        setMeasuredDimension(paddingRight, maxHeight);
        }
}
