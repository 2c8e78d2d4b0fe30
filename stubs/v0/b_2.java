// Stand-in for androidx.core.view.AccessibilityDelegateCompat under its compiled name v0.b_2: the
// real delegate's calls are handed on to the compiled-name hooks d (node info) and e (populate
// event), whose defaults do what the real class does; a is the platform delegate it starts from.
package v0;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import w0.i_2;

public abstract class b_2 extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void d(View host, i_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info.compat);
    }

    public void e(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new i_2(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        e(host, event);
    }
}
