/*
 * Binds the do-you-like layout. It checks six ids in this order: iv_pic, layout_dialog_container,
 * tv_has_suggestion, tv_like, tv_not_to_answer and tv_title. It throws on the first id that is
 * missing, and DoYouLikeNorsaTixDialog uses BINDER as its binder.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DialogDoYouLikeMamiloveBinding;

import tw.com.norsatix.norsatix.R;

public final class DoYouLikeBinder extends xd.h_2 implements wd.l {
    public static final DoYouLikeBinder BINDER = new DoYouLikeBinder(1, DialogDoYouLikeMamiloveBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogDoYouLikeMamiloveBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // missingId is updated before each lookup, so the final throw reports whichever id failed.
        int missingId = R.id.iv_pic;
        ImageView picView = (ImageView) g7.f_2.f(view, R.id.iv_pic);
        if (picView != null) {
            missingId = R.id.layout_dialog_container;
            ConstraintLayout dialogContainer = (ConstraintLayout) g7.f_2.f(view, missingId);
            if (dialogContainer != null) {
                // The inflated root itself serves as layoutRoot, so it is cast to
                // ConstraintLayout. A root of any other type would make this cast throw
                // ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.tv_has_suggestion;
                TextView hasSuggestionView = (TextView) g7.f_2.f(view, missingId);
                if (hasSuggestionView != null) {
                    missingId = R.id.tv_like;
                    TextView likeView = (TextView) g7.f_2.f(view, missingId);
                    if (likeView != null) {
                        missingId = R.id.tv_not_to_answer;
                        TextView notToAnswerView = (TextView) g7.f_2.f(view, missingId);
                        if (notToAnswerView != null) {
                            missingId = R.id.tv_title;
                            TextView titleView = (TextView) g7.f_2.f(view, missingId);
                            if (titleView != null) {
                                // The root is passed twice, once as the root and once as
                                // layoutRoot. picView and titleView are only checked for presence
                                // and are not handed to the constructor.
                                return new DialogDoYouLikeMamiloveBinding(rootLayout, dialogContainer, rootLayout, hasSuggestionView, likeView, notToAnswerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public DoYouLikeBinder(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
