/*
 * Binds a tag-choice section: a title, a description, a more button and four article slots, each
 * slot wrapped in its own ExploreArticleViewBinding. bind looks up the four article views first,
 * binding each one as soon as it is found, then the three text views, and hands all seven to the
 * constructor. If any id is absent the lookup stops there and a NullPointerException names that
 * id. Because each slot is bound before the next lookup, nested binds for earlier slots have
 * already run when a later id turns out to be missing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ExploreArticleViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreChoiceTagsView;

/**
 * Holds the views of explore_choice_tags_view. Every field is set once in the constructor.
 */
public final class ExploreChoiceTagsViewBinding implements ViewBinding {
    @NonNull
    public final ExploreChoiceTagsView rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView moreButton;

    /**
     * Wraps the child found under article_1; post2 to post4 follow article_2 to article_4 in the
     * same way.
     */
    @NonNull
    public final ExploreArticleViewBinding post1;

    @NonNull
    public final ExploreArticleViewBinding post2;

    @NonNull
    public final ExploreArticleViewBinding post3;

    @NonNull
    public final ExploreArticleViewBinding post4;

    @NonNull
    public final TextView title;

    public ExploreChoiceTagsViewBinding(@NonNull ExploreChoiceTagsView rootView,
            @NonNull TextView description, @NonNull TextView moreButton,
            @NonNull ExploreArticleViewBinding post1, @NonNull ExploreArticleViewBinding post2,
            @NonNull ExploreArticleViewBinding post3, @NonNull ExploreArticleViewBinding post4,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.moreButton = moreButton;
        this.post1 = post1;
        this.post2 = post2;
        this.post3 = post3;
        this.post4 = post4;
        this.title = title;
    }

    @Override
    @NonNull
    public ExploreChoiceTagsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreChoiceTagsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.article_1;
            View post1View = ViewBindings.findChildViewById(rootView, id);
            if (post1View == null) {
                break missingId;
            }

            // The found child is handed to ExploreArticleViewBinding.bind for that slot's own
            // views, and this binding keeps the nested result rather than the raw view.
            ExploreArticleViewBinding post1 = ExploreArticleViewBinding.bind(post1View);

            id = R.id.article_2;
            View post2View = ViewBindings.findChildViewById(rootView, id);
            if (post2View == null) {
                break missingId;
            }

            ExploreArticleViewBinding post2 = ExploreArticleViewBinding.bind(post2View);

            id = R.id.article_3;
            View post3View = ViewBindings.findChildViewById(rootView, id);
            if (post3View == null) {
                break missingId;
            }

            ExploreArticleViewBinding post3 = ExploreArticleViewBinding.bind(post3View);

            id = R.id.article_4;
            View post4View = ViewBindings.findChildViewById(rootView, id);
            if (post4View == null) {
                break missingId;
            }

            ExploreArticleViewBinding post4 = ExploreArticleViewBinding.bind(post4View);

            // The same tv_desc and tv_title ids also appear in other bindings here; each lookup
            // searches only below this root, so those uses do not collide.
            id = R.id.tv_desc;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_display_all_context;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the root to ExploreChoiceTagsView; a root of any other class throws
            // ClassCastException after all seven children were found.
            return new ExploreChoiceTagsViewBinding((ExploreChoiceTagsView) rootView, description, moreButton, post1, post2, post3, post4, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
