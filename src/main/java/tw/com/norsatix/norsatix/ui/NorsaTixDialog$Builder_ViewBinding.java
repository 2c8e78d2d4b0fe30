/*
 * Fills the four TextView fields of NorsaTixDialog$Builder from a given view and sets them back to
 * null on unbind. The message comes from text_message, not the dialog_text_message id that
 * GeneralDialog$Builder uses.
 */
package tw.com.norsatix.norsatix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class NorsaTixDialog$Builder_ViewBinding implements Unbinder {
    private NorsaTixDialog$Builder target;

    public NorsaTixDialog$Builder_ViewBinding(NorsaTixDialog$Builder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view is not a TextView.
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'leftBtn'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'rightBtn'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTitle'", TextView.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    }

    
    @Override
    public void unbind() {
        NorsaTixDialog$Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws instead of clearing them
        // again.
        this.target = null;

        target.leftBtn = null;
        target.rightBtn = null;
        target.textTitle = null;
        target.textMessage = null;
    }
}
