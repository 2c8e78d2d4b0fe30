/*
 * Performs one deferred view lookup on a stored item view, with the kind choosing the lookup when
 * invoke runs. Kind 0 returns the review list view and kind 1 the review view, each by plain
 * findViewById. Any other kind binds an article card by finding each of its six required views in
 * turn and building an ArticleCardBinding. If any of those views is absent, it throws
 * NullPointerException naming the first one missing.
 */
package app.groupbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import databinding.ArticleCardBinding;
import wd.a_2;
import app.kotlin.Intrinsics;
import views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyReviewListView;
import tw.com.norsatix.norsatix.view.component.ReviewView;

public final class ReviewViewFinder implements a_2 {
    /**
     * 0 and 1 select the review lookups; every other value takes the article-card path.
     */
    public final int kind;
    public final View itemView;

    public ReviewViewFinder(View itemView, int kind) {
        this.kind = kind;
        this.itemView = itemView;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                View itemView = this.itemView;
                Intrinsics.checkParameter("$itemView", itemView);
                // findViewById returns null when the id is absent, so unlike the default branch
                // this kind can return null instead of throwing.
                return (GroupBuyReviewListView) itemView.findViewById(R.id.reviewListView);
            }
            case 1: {
                View itemView = this.itemView;
                Intrinsics.checkParameter("$itemView", itemView);
                return (ReviewView) itemView.findViewById(R.id.reviewView);
            }
            default: {
                View itemView = this.itemView;
                // Tracks the id being looked up so a missing view can be reported by name.
                int id = R.id.actionGroup;
                Group group = (Group) ViewFinder.find(itemView, R.id.actionGroup);
                if (group != null) {
                    id = R.id.horizontal_line;
                    // horizontal_line must exist but is not stored in the binding.
                    if (ViewFinder.find(itemView, R.id.horizontal_line) != null) {
                        id = R.id.image_article_cover;
                        ImageView coverImage = (ImageView) ViewFinder.find(itemView, R.id.image_article_cover);
                        if (coverImage != null) {
                            id = R.id.text_article_sub_title;
                            TextView subTitleText = (TextView) ViewFinder.find(itemView, R.id.text_article_sub_title);
                            if (subTitleText != null) {
                                id = R.id.text_article_title;
                                TextView titleText = (TextView) ViewFinder.find(itemView, R.id.text_article_title);
                                if (titleText != null) {
                                    id = R.id.text_like_count;
                                    TextView likeCountText = (TextView) ViewFinder.find(itemView, R.id.text_like_count);
                                    if (likeCountText != null) {
                                        // The item view itself becomes the binding root and must
                                        // be a ConstraintLayout, or the cast throws
                                        // ClassCastException.
                                        return new ArticleCardBinding((ConstraintLayout) itemView, group, coverImage, subTitleText, titleText, likeCountText);
                                    }
                                }
                            }
                        }
                    }
                }
                // If text_article_title is the view missing, id holds that id here and the message
                // ends with id/text_article_title.
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
