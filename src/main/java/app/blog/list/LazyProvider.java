/*
 * Supplies lazily created values for BlogArticleListActivity, with kind choosing one: the tag id
 * from the launching intent, a tag path built from that id, a window insets controller for the
 * activity window, or a coupon overlay controller for the article page type.
 */
package app.blog.list;

import app.actions.CouponOverlayController;
import wd.a_2;
import androidx.core.view.WindowInsetsControllerCompat;
import push.PageType;
import tw.com.norsatix.norsatix.blog.article.list.BlogArticleListActivity;
import utils.HashUtils;

public final class LazyProvider implements a_2 {
    public final int kind;
    public final BlogArticleListActivity activity;

    public LazyProvider(BlogArticleListActivity blogArticleListActivity, int i) {
        this.kind = i;
        this.activity = blogArticleListActivity;
    }

    // kind selects which lazily created value of the activity is returned
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = BlogArticleListActivity.$$delegatedProperties;
                xd.j_2.f("this$0", this.activity);
                // The activity has to be started with a key_blog_tag_id extra.
                String stringExtra = this.activity.getIntent().getStringExtra("key_blog_tag_id");
                xd.j_2.c(stringExtra);
                return stringExtra;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = BlogArticleListActivity.$$delegatedProperties;
                // Goes through the activity's tagIdLazy, so the path uses the same cached id.
                return HashUtils.buildPath("/explore/tags/", (String) this.activity.tagIdLazy.getValue());
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr3 = BlogArticleListActivity.$$delegatedProperties;
                xd.j_2.f("this$0", this.activity);
                // Controller over the activity's window and its decor view.
                return new WindowInsetsControllerCompat(this.activity.getWindow(), this.activity.getWindow().getDecorView());
            default:
                kotlin.reflect.KProperty[] kPropertyArr4 = BlogArticleListActivity.$$delegatedProperties;
                return new CouponOverlayController(this.activity, PageType.ARTICLE, 124);
        }
    }
}
