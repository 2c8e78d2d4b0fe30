// Stand-in for the compiled name of androidx.core.view.WindowInsetsControllerCompat (a final
// class, so this one holds the real controller): a(light) = setAppearanceLightStatusBars.
package v0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class c2_2 {
    public final WindowInsetsControllerCompat controller;

    public c2_2(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    public void a(boolean isAppearanceLightStatusBars) {
        controller.setAppearanceLightStatusBars(isAppearanceLightStatusBars);
    }
}
