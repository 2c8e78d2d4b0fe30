/*
 * Thin static pass-throughs to AccessibilityNodeInfo members, several of which exist only from API
 * level 34. The two millisecond helpers convert between long milliseconds and java.time.Duration,
 * and reach the node through AccessibilityCompatDelegate.
 */
package accessibility;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityNodeInfoHelper {
    /**
     * AccessibilityActionCompat reads this constant only when SDK_INT is 34 or higher.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Writes the node's window-relative bounds into rect, which the caller supplies and which is
     * overwritten.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Duration.toMillis drops any sub-millisecond part, so 1.5 ms comes back as 1. It throws
     * ArithmeticException if the value does not fit in a long.
     */
    public static long getMinDurationMillis(AccessibilityNodeInfo accessibilityNodeInfo) {
        return AccessibilityCompatDelegate.getMinDurationBetweenContentChanges(accessibilityNodeInfo).toMillis();
    }

    public static boolean hasRequestInitialAccessibilityFocus(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.hasRequestInitialAccessibilityFocus();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }

    public static void setBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.setBoundsInWindow(rect);
    }

    public static void setContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setContainerTitle(charSequence);
    }

    /**
     * Duration.ofMillis(250) gives a 250 ms interval; the value is passed on without a range
     * check, negatives included.
     */
    public static void setMinDurationMillis(AccessibilityNodeInfo accessibilityNodeInfo, long millis) {
        AccessibilityCompatDelegate.setMinDurationBetweenContentChanges(accessibilityNodeInfo, Duration.ofMillis(millis));
    }

    public static void setQueryFromAppProcessEnabled(AccessibilityNodeInfo accessibilityNodeInfo, View view, boolean enabled) {
        accessibilityNodeInfo.setQueryFromAppProcessEnabled(view, enabled);
    }

    public static void setRequestInitialAccessibilityFocus(AccessibilityNodeInfo accessibilityNodeInfo, boolean requestFocus) {
        accessibilityNodeInfo.setRequestInitialAccessibilityFocus(requestFocus);
    }
}
