/*
 * Connects TouchImageViewLayout's tivTouch field to the view with id img_touch inside the given
 * source view and clears it again on unbind; a second unbind throws IllegalStateException.
 */
package tw.com.norsatix.norsatix.image.touch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class TouchImageViewLayout_ViewBinding implements Unbinder {
    private TouchImageViewLayout target;

    public TouchImageViewLayout_ViewBinding(TouchImageViewLayout target, View source) {
        this.target = target;

        // Binding fails with an exception when the view is absent or is not a TouchImageView.
        target.tivTouch = Utils.findRequiredViewAsType(source, R.id.img_touch, "field 'tivTouch'", TouchImageView.class);
    }

    @Override
    public void unbind() {
        TouchImageViewLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tivTouch = null;
    }
}
