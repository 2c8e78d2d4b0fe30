// Stand-in for androidx.activity.EdgeToEdge under its compiled name app.analytics.q_2:
// b(activity, statusBarStyle, mask) = enable$default, where bit 1 of mask means the default status
// bar style; it hands on to the real EdgeToEdge.enable.
package app.analytics;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

public final class q_2 {
    private q_2() {
    }

    public static void b(ComponentActivity activity, SystemBarStyle statusBarStyle, int mask) {
        if ((mask & 1) != 0 || statusBarStyle == null) {
            EdgeToEdge.enable(activity);
        } else {
            EdgeToEdge.enable(activity, statusBarStyle);
        }
    }
}
