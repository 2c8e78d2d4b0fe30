// Stand-in for the renamed androidx.core.widget.TextViewCompat helper: applyTint(textView, tint) is
// TextViewCompat.setCompoundDrawableTintList, which tints the text view's icons.
package widget;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class ViewTintUtils {

    private ViewTintUtils() {
    }

    public static void applyTint(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
