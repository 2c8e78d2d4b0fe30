// Stand-in for TextInputLayout members that Material keeps package-private (the tree's copies of
// Material code read them directly under compiled names): placed in Material's own package so it
// can hand each read on to the real member.
package com.google.android.material.textfield;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.internal.CollapsingTextHelper;

public final class TextInputLayoutInternals {
    private TextInputLayoutInternals() {
    }

    /** The helper that draws the hint and animates it between expanded and collapsed. */
    public static CollapsingTextHelper collapsingTextHelper(TextInputLayout layout) {
        return layout.collapsingTextHelper;
    }

    public static boolean isHintExpanded(TextInputLayout layout) {
        return layout.isHintExpanded();
    }

    /** What the counter says when the text is longer than its maximum, or null. */
    public static CharSequence counterOverflowDescription(TextInputLayout layout) {
        return layout.getCounterOverflowDescription();
    }

    /** The helper text view, or null while helper text has never been enabled. */
    public static AppCompatTextView helperTextView(TextInputLayout layout) {
        View view = layout.findViewById(R.id.textinput_helper_text);
        return view instanceof AppCompatTextView ? (AppCompatTextView) view : null;
    }

    /** Lets the current end icon mode add its part of the field's node info. */
    public static void initializeEndIconNodeInfo(TextInputLayout layout, View host, AccessibilityNodeInfoCompat info) {
        EndCompoundLayout endLayout = findEndLayout(layout);
        if (endLayout != null) {
            endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(host, info);
        }
    }

    /** Lets the current end icon mode add its part of the field's accessibility event. */
    public static void populateEndIconEvent(TextInputLayout layout, View host, AccessibilityEvent event) {
        EndCompoundLayout endLayout = findEndLayout(layout);
        if (endLayout != null) {
            endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(host, event);
        }
    }

    private static EndCompoundLayout findEndLayout(ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child instanceof EndCompoundLayout) {
                return (EndCompoundLayout) child;
            }
            if (child instanceof ViewGroup) {
                EndCompoundLayout found = findEndLayout((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
