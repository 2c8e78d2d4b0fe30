/*
 * Builds a DialogReviewMessageBinding from an already inflated dialog root view.
 * ReviewMessageDialogFragment hands the shared INSTANCE to bindViewBindingFragment. Its j takes
 * that view, looks up each required child in turn, and fails with the resource name of the first
 * child it cannot find.
 */
package app.review4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.DialogReviewMessageBinding;

import tw.com.norsatix.norsatix.R;

public final class DialogReviewMessageBindingFactory extends xd.h_2 implements wd.l {
    public static final DialogReviewMessageBindingFactory INSTANCE = new DialogReviewMessageBindingFactory(1, DialogReviewMessageBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogReviewMessageBinding;", 0);

    public DialogReviewMessageBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // missingId is set just before each lookup, in the order btn_exit, btn_review, imageView2,
        // textView2. So when a lookup fails, the thrown message names the child that was absent.
        int missingId = R.id.btn_exit;
        ImageView imageView = (ImageView) g7.f_2.f(view, R.id.btn_exit);
        if (imageView != null) {
            missingId = R.id.btn_review;
            Button button = (Button) g7.f_2.f(view, R.id.btn_review);
            if (button != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                missingId = R.id.imageView2;
                if (((ImageView) g7.f_2.f(view, R.id.imageView2)) != null) {
                    missingId = R.id.textView2;
                    if (((TextView) g7.f_2.f(view, R.id.textView2)) != null) {
                        // The root LinearLayout is passed twice, as the first and last argument.
                        // imageView2 and textView2 are checked for presence but not stored.
                        return new DialogReviewMessageBinding(linearLayout, imageView, button, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
