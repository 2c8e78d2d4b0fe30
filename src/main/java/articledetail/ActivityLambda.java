package articledetail;

import app.actions.CouponOverlayController;
import push.PageType;
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity;
import utils.HashUtils;
import wd.a_2;

/**
 * The lazily created values of the blog article detail activity, one supplier type for all, and
 * kind picks which one: 0 the article id, 2 the coupon overlay, 3 the screen path. Kind 1 (the
 * category) has no reader, so its job is unknown.
 */
public final class ActivityLambda implements a_2 {
    public final int kind;
    public final BlogArticleDetailActivity activity;

    public ActivityLambda(int kind, BlogArticleDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Both the deep link and Navigator put the id as an int "articleId" extra.
                return this.activity.getIntent().getIntExtra("articleId", 0);
            case 1:
                throw new UnsupportedOperationException("article category");
            case 2: {
                // As on the blog article list, the overlay follows the screen's path and lifecycle.
                CouponOverlayController controller = new CouponOverlayController(this.activity, PageType.ARTICLE, 124);
                controller.setPath((String) new ActivityLambda(3, this.activity).a());
                this.activity.getLifecycle().addObserver(controller);
                return controller;
            }
            default:
                // The path of the screen's deep link, articles/<id>.
                return HashUtils.buildPath("/articles/", String.valueOf(this.activity.lazyArticleId.getValue()));
        }
    }
}
