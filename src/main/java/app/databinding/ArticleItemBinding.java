/*
 * Holds the views of one article entry: a cover image, a title, a like count and a
 * ConstraintLayout Group. All of these are supplied already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of article_item. Every field is set once in the constructor.
 */
public final class ArticleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     * Callers can therefore show or hide the like-related views together through this one field.
     */
    @NonNull
    public final Group likeGroup;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView likeCountText;

    /**
     * Stores each argument as given; no lookup or validation happens here.
     */
    public ArticleItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group likeGroup,
            @NonNull ImageView coverImage, @NonNull TextView titleText,
            @NonNull TextView likeCountText) {
        this.rootView = rootView;
        this.likeGroup = likeGroup;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.likeCountText = likeCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the constructor's first argument.
        return rootView;
    }
}
