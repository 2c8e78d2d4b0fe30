/*
 * Inflates the force update layout and builds a ForceUpdateActivityBinding from it, checking each
 * required child in turn: action button, picture, dialog container, message text and title text.
 * The first one not found stops the chain, and its resource name goes into a NullPointerException,
 * so a layout that drops or renames one of these ids fails at inflation rather than later.
 * INFLATER is the single shared instance, and its j() takes the LayoutInflater.
 */
package app.forceupdate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ForceUpdateActivityBinding;
import app.viewbinding.ViewFinder;

import tw.com.norsatix.norsatix.R;

import wd.l;

import app.kotlin.h_2;
import app.kotlin.j_2;

public final class ForceUpdateBindingInflater extends h_2 implements l {
    public static final ForceUpdateBindingInflater INFLATER = new ForceUpdateBindingInflater(1, ForceUpdateActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ForceUpdateActivityBinding;", 0);

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.f("p0", layoutInflater);
        // Inflated with no parent and attachToRoot false, so the inflated root itself comes back
        // and is later cast to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.force_update_activity, null, false);
        // Holds the id of the view checked last, reported when it is missing
        int missingId = R.id.actionButton;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.actionButton);
        // Each successful lookup moves missingId on before the next check, so if iv_pic is absent
        // the message names iv_pic, not actionButton.
        if (textView != null) {
            missingId = R.id.iv_pic;
            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_pic)) != null) {
                missingId = R.id.layout_dialog_container;
                // The picture and dialog container are only checked for presence; neither is
                // passed to the binding.
                if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.layout_dialog_container)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.messageText;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.messageText);
                    if (textView2 != null) {
                        missingId = R.id.titleText;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.titleText);
                        if (textView3 != null) {
                            return new ForceUpdateActivityBinding(constraintLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ForceUpdateBindingInflater(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }
}
