/*
 * Fills the four @BindView fields of GeneralDialog$Builder from the inflated dialog view and
 * clears them on unbind. ButterKnife.bind finds this class from the target's class name plus
 * _ViewBinding.
 */
package tw.com.norsatix.norsatix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class GeneralDialog$Builder_ViewBinding implements Unbinder {
    private GeneralDialog$Builder target;

    public GeneralDialog$Builder_ViewBinding(GeneralDialog$Builder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not a TextView, so
        // the builder's setters never see a null field after binding.
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'leftBtn'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'rightBtn'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTitle'", TextView.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.dialog_text_message, "field 'textMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        GeneralDialog$Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.rightBtn = null;
        target.textTitle = null;
        target.textMessage = null;
    }
}
