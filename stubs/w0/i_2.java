// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under its compiled name
// w0.i_2: wraps the real node; a is the platform node, and s/n/r hand on to setText, setHintText and
// setShowingHintText.
package w0;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class i_2 {
    public final AccessibilityNodeInfo a;
    public final AccessibilityNodeInfoCompat compat;

    public i_2(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.a = compat.unwrap();
    }

    public void s(CharSequence text) {
        this.compat.setText(text);
    }

    public void n(CharSequence hintText) {
        this.compat.setHintText(hintText);
    }

    public void r(boolean showingHintText) {
        this.compat.setShowingHintText(showingHintText);
    }
}
