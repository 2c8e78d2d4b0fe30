/*
 * A function object that turns a LayoutInflater into an ActivityBlogArticleBinding, shared through
 * the single INSTANCE.
 */
package articledetail;

import android.view.LayoutInflater;

import databinding.ActivityBlogArticleBinding;
import wd.l;

/**
 * Inflates the blog article detail layout into its binding, for the activity's binding property.
 */
public final class BlogArticleBindingInflater extends xd.h_2 implements l {
    public static final BlogArticleBindingInflater INSTANCE = new BlogArticleBindingInflater(1, ActivityBlogArticleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityBlogArticleBinding;", 0);

    @Override
    public final Object j(Object obj) {
        // The argument arrives untyped through l's j, so it is cast; anything other than a
        // LayoutInflater throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        return ActivityBlogArticleBinding.inflate(layoutInflater);
    }

    public BlogArticleBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
