/*
 * Butter Knife binding for ArticleHolder. The constructor looks up each annotated view in the
 * source view by id and assigns it to the matching holder field, and unbind clears those fields
 * again. findRequiredViewAsType fails when an id is missing or the view has the wrong type, and
 * its message names the quoted field.
 */
package tw.com.norsatix.norsatix.blog.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class ArticleHolder_ViewBinding implements Unbinder {
    private ArticleHolder target;

    public ArticleHolder_ViewBinding(ArticleHolder target, View source) {
        this.target = target;

        target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_article_cover, "field 'imageCover'", ImageView.class);
        target.textArticleTitle = Utils.findRequiredViewAsType(source, R.id.text_article_title, "field 'textArticleTitle'", TextView.class);
        target.textArticleSubTitle = Utils.findRequiredViewAsType(source, R.id.text_article_sub_title, "field 'textArticleSubTitle'", TextView.class);
        target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
        target.textCommentsCount = Utils.findRequiredViewAsType(source, R.id.text_comment_count, "field 'textCommentsCount'", TextView.class);
        target.textLikeCounts = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCounts'", TextView.class);

    }

    @Override
    public void unbind() {
        ArticleHolder target = this.target;
        // A second unbind throws, because the first call clears target before it nulls the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageCover = null;
        target.textArticleTitle = null;
        target.textArticleSubTitle = null;
        target.imageLike = null;
        target.textCommentsCount = null;
        target.textLikeCounts = null;
    }
}
