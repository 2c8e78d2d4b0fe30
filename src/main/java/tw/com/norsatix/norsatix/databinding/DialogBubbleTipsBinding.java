/*
 * Binds a bubble tip dialog under a ConstraintLayout root: a close image, a triangle image, two
 * ConstraintLayout containers and the bubble text. bind finds the five children by id in a set
 * order and throws with the name of the first absent id. Only a complete set reaches the
 * constructor, which stores each view in a final field.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of dialog_bubble_tips. Every field is set once in the constructor.
 */
public final class DialogBubbleTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final ConstraintLayout layoutBubbleContent;

    @NonNull
    public final ConstraintLayout layoutBubbleTarget;

    @NonNull
    public final TextView tvBubbleText;

    public DialogBubbleTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivTriangle,
            @NonNull ConstraintLayout layoutBubbleContent,
            @NonNull ConstraintLayout layoutBubbleTarget, @NonNull TextView tvBubbleText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTriangle = ivTriangle;
        this.layoutBubbleContent = layoutBubbleContent;
        this.layoutBubbleTarget = layoutBubbleTarget;
        this.tvBubbleText = tvBubbleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBubbleTipsBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups share one exit: each sets id first, so after a break the code below
        // reports the lookup that failed.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            // Containers are looked up the same way as leaf views; the generic return of
            // findChildViewById types the result as ConstraintLayout.
            id = R.id.layout_bubble_content;
            ConstraintLayout layoutBubbleContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutBubbleContent == null) {
                break missingId;
            }

            id = R.id.layout_bubble_target;
            ConstraintLayout layoutBubbleTarget = ViewBindings.findChildViewById(rootView, id);
            if (layoutBubbleTarget == null) {
                break missingId;
            }

            id = R.id.tv_bubble_text;
            TextView tvBubbleText = ViewBindings.findChildViewById(rootView, id);
            if (tvBubbleText == null) {
                break missingId;
            }

            // The arguments follow the lookup order, which matches the constructor's parameter
            // order; the root is cast, so a root of another type throws ClassCastException.
            return new DialogBubbleTipsBinding((ConstraintLayout) rootView, ivClose, ivTriangle, layoutBubbleContent, layoutBubbleTarget, tvBubbleText);
        }
        // For example, with the first three views present and layout_bubble_target absent, id is
        // R.id.layout_bubble_target and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
