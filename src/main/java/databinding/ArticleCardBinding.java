/*
 * Holds the views of an article card: a root ConstraintLayout, a cover image, title and subtitle
 * texts, a like-count text and a Group. The constructor stores each reference once, and getRoot
 * returns the root for attaching the card to a parent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of article_card. Every field is set once in the constructor.
 */
public final class ArticleCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Group toggles the visibility of the views it references as one unit, so hiding it hides
     * every view listed for it in the layout.
     */
    @NonNull
    public final Group actionGroup;

    @NonNull
    public final ImageView imageArticleCover;

    @NonNull
    public final TextView textArticleSubTitle;

    @NonNull
    public final TextView textArticleTitle;

    @NonNull
    public final TextView textLikeCount;

    public ArticleCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group actionGroup,
            @NonNull ImageView imageArticleCover, @NonNull TextView textArticleSubTitle,
            @NonNull TextView textArticleTitle, @NonNull TextView textLikeCount) {
        this.rootView = rootView;
        this.actionGroup = actionGroup;
        this.imageArticleCover = imageArticleCover;
        this.textArticleSubTitle = textArticleSubTitle;
        this.textArticleTitle = textArticleTitle;
        this.textLikeCount = textLikeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
