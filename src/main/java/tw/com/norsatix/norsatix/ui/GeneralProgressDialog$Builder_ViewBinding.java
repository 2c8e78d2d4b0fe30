/*
 * Fills the two bound fields of GeneralProgressDialog$Builder from the progress layout and clears
 * them on unbind.
 */
package tw.com.norsatix.norsatix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class GeneralProgressDialog$Builder_ViewBinding implements Unbinder {
    private GeneralProgressDialog$Builder target;

    public GeneralProgressDialog$Builder_ViewBinding(GeneralProgressDialog$Builder target, View source) {
        this.target = target;

        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text, "field 'textMessage'", TextView.class);
        // rainbowPb is looked up without a type check because the field is a plain View.
        target.rainbowPb = Utils.findRequiredView(source, R.id.rainbow_pb, "field 'rainbowPb'");
    }

    @Override
    public void unbind() {
        GeneralProgressDialog$Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.textMessage = null;
        target.rainbowPb = null;
    }
}
