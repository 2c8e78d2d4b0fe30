/*
 * Listener pair for ShowImageActivity's controls: a flips controlsVisible and b forces it false.
 * Each then shows the close button (0, VISIBLE) or hides it (4, INVISIBLE), and INVISIBLE keeps
 * the button's layout space.
 */
package app.fetch;

import tw.com.norsatix.norsatix.base.ShowImageActivity;

public final class ToggleVisibilityListener implements y5.f_2, y5.e_2 {

    public final ShowImageActivity activity;

    public ToggleVisibilityListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        kotlin.reflect.KProperty[] properties = ShowImageActivity.PROPERTIES;
        ShowImageActivity activity = this.activity;
        activity.controlsVisible = !activity.controlsVisible;
        activity.getBinding().closeButton.setVisibility(!activity.controlsVisible ? 4 : 0);
    }

    @Override
    public void b() {
        kotlin.reflect.KProperty[] properties = ShowImageActivity.PROPERTIES;
        ShowImageActivity activity = this.activity;
        activity.controlsVisible = false;
        activity.getBinding().closeButton.setVisibility(!activity.controlsVisible ? 4 : 0);
    }
}
