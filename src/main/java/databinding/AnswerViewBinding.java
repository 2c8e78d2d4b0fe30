/*
 * Holds the views of a single answer entry: a root ConstraintLayout with the author's avatar, name
 * and QAAuthorBabyView, the content and floor texts, an attached image, a like TextView, a menu
 * button and a Group. Whoever creates it passes every view to the constructor, and getRoot returns
 * the root it was given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.qa.view.QAAuthorBabyView;

/**
 * Holds the views of qa_answer_view. Every field is set once in the constructor.
 */
public final class AnswerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView attachImage;

    @NonNull
    public final ShapeableImageView authorAvatarImage;

    @NonNull
    public final QAAuthorBabyView authorBabyView;

    @NonNull
    public final TextView authorNameText;

    @NonNull
    public final TextView contentText;

    /**
     * A ConstraintLayout Group sets visibility for the views it references together rather than
     * containing them.
     */
    @NonNull
    public final Group dirtyMaskGroup;

    @NonNull
    public final TextView floorText;

    /**
     * Typed as TextView, unlike menuButton, so callers can set text on it directly.
     */
    @NonNull
    public final TextView likeButton;

    @NonNull
    public final ImageView menuButton;

    public AnswerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attachImage,
            @NonNull ShapeableImageView authorAvatarImage,
            @NonNull QAAuthorBabyView authorBabyView, @NonNull TextView authorNameText,
            @NonNull TextView contentText, @NonNull Group dirtyMaskGroup,
            @NonNull TextView floorText, @NonNull TextView likeButton,
            @NonNull ImageView menuButton) {
        this.rootView = rootView;
        this.attachImage = attachImage;
        this.authorAvatarImage = authorAvatarImage;
        this.authorBabyView = authorBabyView;
        this.authorNameText = authorNameText;
        this.contentText = contentText;
        this.dirtyMaskGroup = dirtyMaskGroup;
        this.floorText = floorText;
        this.likeButton = likeButton;
        this.menuButton = menuButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
