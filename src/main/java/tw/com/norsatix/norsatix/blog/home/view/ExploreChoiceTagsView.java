/*
 * Shows a curated tag section with a title, a description and exactly four posts, each handed to a
 * nested article view's setPostData. Only the "more" button takes clicks, through a
 * MultiClickListener built with this view. getChoicTag returns the tag last passed to setChoicTag.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.click.MultiClickListener;

import databinding.ExploreChoiceTagsViewBinding;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ExploreChoiceTag;
import tw.com.norsatix.norsatix.data.blog.ExplorePost;

import app.curation2.ViewHolderFactory;

public final class ExploreChoiceTagsView extends ConstraintLayout {
    public static final int $stable = 0;
    public ExploreChoiceTag choiceTag;

    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(25, this));

    private final ExploreChoiceTagsViewBinding getBinding() {
        return (ExploreChoiceTagsViewBinding) this.binding$delegate.getValue();
    }

    public final ExploreChoiceTag getChoicTag() {
        return this.choiceTag;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        getBinding().moreButton.setOnClickListener(new MultiClickListener(7, this));
    }

    public final void setChoicTag(ExploreChoiceTag exploreChoiceTag) {
        this.choiceTag = exploreChoiceTag;
        // With null, the stored tag is cleared and all four posts keep their previous content.
        if (exploreChoiceTag != null) {
            // Precondition: articles must be non-null and hold at least four posts; posts after
            // the fourth are not shown. A list of 6 shows posts 0 to 3, while a list of 3 fills
            // the first three views and then throws IndexOutOfBoundsException at get(3).
            List<ExplorePost> articles = exploreChoiceTag.articles;
            getBinding().title.setText(exploreChoiceTag.title);
            getBinding().description.setText(exploreChoiceTag.description);
            getBinding().post1.articleView.setPostData(articles.get(0));
            getBinding().post2.articleView.setPostData(articles.get(1));
            getBinding().post3.articleView.setPostData(articles.get(2));
            getBinding().post4.articleView.setPostData(articles.get(3));
        }
    }

    public ExploreChoiceTagsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.explore_choice_tags_view, this);
    }
}
