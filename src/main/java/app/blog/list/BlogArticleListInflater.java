/*
 * Inflates the blog article list activity layout and wraps it in an
 * ActivityBlogArticleListBinding, offered as the INSTANCE function object through j. Both the
 * context fragment container and the toolbar must be found; if either is missing, it throws a
 * NullPointerException naming the resource of the first id that was not found.
 */
package app.blog.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import layouts.ViewFinder;
import tw.com.norsatix.norsatix.R;
import databinding.ActivityBlogArticleListBinding;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import wd.l;

public final class BlogArticleListInflater extends xd.h_2 implements l {
    /**
     * Single shared instance; the arguments describe the static inflate method to the superclass.
     */
    public static final BlogArticleListInflater INSTANCE = new BlogArticleListInflater(1, ActivityBlogArticleListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityBlogArticleListBinding;", 0);

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        // Inflated without a parent, so the caller attaches the root view.
        View inflate = layoutInflater.inflate(R.layout.activity_blog_article_list, (ViewGroup) null, false);
        int i = R.id.context_fragment;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, i);
        if (frameLayout != null) {
            int i2 = R.id.toolbar;
            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(inflate, i2);
            if (norsaTixNewToolbar != null) {
                return new ActivityBlogArticleListBinding((RelativeLayout) inflate, norsaTixNewToolbar);
            }
            // Records the toolbar id so the error names the toolbar rather than the container.
            i = i2;
        }
        // Example: when the container is found but the toolbar is not, i holds R.id.toolbar and
        // its resource name follows the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public BlogArticleListInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
