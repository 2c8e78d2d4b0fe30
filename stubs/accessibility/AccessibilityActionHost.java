// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under a renamed name
// (accessibility.AccessibilityActionHost): holds the platform node that a clicked span's action is
// performed on, and names an action id the way the real class does (its own naming is private, so the
// name is taken from the real AccessibilityActionCompat's toString, which prints it after a prefix).
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityActionHost {
    private static final String PREFIX = "AccessibilityActionCompat: ";

    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityActionHost(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public static String actionSymbolicName(int actionId) {
        String text = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null).toString();
        return text.substring(PREFIX.length());
    }
}
