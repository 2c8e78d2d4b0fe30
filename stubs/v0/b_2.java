// Stand-in for androidx.core.view.AccessibilityDelegateCompat under its compiled name v0.b_2: the
// real delegate's node-info call is handed on to the compiled-name hook d, whose default does what
// the real class does; a is the platform delegate it starts from.
package v0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import w0.i_2;

public abstract class b_2 extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void d(View host, i_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info.compat);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new i_2(info));
    }
}
