/*
 * Subclass of xm.BaseDialog; setStyle passes its state straight to setBehaviorState.
 */
package dialogs;

import android.content.Context;

/** Another name of {@link xm.BaseDialog}. */
public class BaseDialog extends xm.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public void setStyle(int state) {
        setBehaviorState(state);
    }
}
