/*
 * View whose reported window system UI visibility depends on the constructor used. The
 * one-argument constructor sets mode 1, so getWindowSystemUiVisibility returns 0. The
 * three-argument constructor sets mode 0 and defers to View.
 */
package app.click;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class SystemUiHidingView extends View {
    public final int mode;

    public SystemUiHidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mode = 0;
    }

    @Override
    public int getWindowSystemUiVisibility() {
        switch (this.mode) {
            case 1:
                return 0;
            default:
                return super.getWindowSystemUiVisibility();
        }
    }

    public SystemUiHidingView(Context context) {
        super(context);
        this.mode = 1;
    }
}
