/*
 * Acts as a one-argument function that takes a LayoutInflater and inflates the blog video list
 * layout without a parent. It checks for the two required child views and wraps the root and
 * toolbar in a binding, or throws if either view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.databinding.ActivityBlogVideoListBinding;
import app.kotlin.FunctionRef;
import app.kotlin.NullChecks;

import kotlin.jvm.functions.Function1;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import views.ViewFinder;

/** Inflates the blog video list screen layout into its binding. */
public final class BlogVideoListInflater extends FunctionRef implements Function1 {
    /**
     * Shared stateless instance; the arity of 1 and the owner, name and signature passed up
     * describe the referenced inflate function to FunctionRef.
     */
    public static final BlogVideoListInflater INSTANCE = new BlogVideoListInflater(1, ActivityBlogVideoListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityBlogVideoListBinding;", 0);

    public BlogVideoListInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        NullChecks.checkNotNullParam("p0", layoutInflater);
        // A null parent with attachToRoot false returns the layout root itself, detached, which is
        // later cast to RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_blog_video_list, null, false);
        // missingId is updated before each lookup, so the exception names the first absent view.
        // For example, if context_fragment exists but toolbar does not, the message names toolbar.
        int missingId = R.id.context_fragment;
        // The frame layout is only checked for presence and is not passed to the binding.
        if (((FrameLayout) ViewFinder.findChildView(inflate, missingId)) != null) {
            missingId = R.id.toolbar;
            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildView(inflate, missingId);
            if (norsaTixNewToolbar != null) {
                return new ActivityBlogVideoListBinding((RelativeLayout) inflate, norsaTixNewToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
