/*
 * Binds an inflated root view to FeaturedProductsFragmentBinding by looking up four child views by
 * id. INSTANCE is the one shared function object; it carries arity 1 and the bind method's name
 * and signature for FunctionReference. The lookups run in a fixed order (error retry view, loading
 * shimmer, tab layout, view pager) and stop at the first that returns null.
 */
package featuredproducts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FeaturedProductsFragmentBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import app.util.concurrent.ViewFinder;

import wd.l;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

public final class FeaturedProductsFragmentBinder extends FunctionReference implements l {

    public static final FeaturedProductsFragmentBinder INSTANCE = new FeaturedProductsFragmentBinder(1, FeaturedProductsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FeaturedProductsFragmentBinding;", 0);

    public FeaturedProductsFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter("p0", (View) object);
        // i11 is set to the id about to be looked up so that, if that lookup fails, the exception
        // below names this id rather than an earlier one.
        int i11 = R.id.errorRetryView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) ViewFinder.find((View) object, R.id.errorRetryView);
        if (loadingErrorView != null) {
            int i12 = R.id.loadingView;
            ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) ViewFinder.find((View) object, R.id.loadingView);
            if (shimmerLoadingView != null) {
                int i13 = R.id.tabLayout;
                NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) ViewFinder.find((View) object, R.id.tabLayout);
                if (norsaTixTabLayout != null) {
                    int i14 = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find((View) object, R.id.viewPager);
                    if (viewPager2 != null) {
                        // The root itself is cast to ConstraintLayout, so a root of any other type
                        // throws ClassCastException here even when all four children exist.
                        return new FeaturedProductsFragmentBinding((ConstraintLayout) object, loadingErrorView, shimmerLoadingView, norsaTixTabLayout, viewPager2);
                    }
                    // The view pager was missing: i11 takes its id. For example, if only viewPager
                    // is absent, the message names viewPager's resource.
                    i11 = i14;
                } else {
                    // The tab layout was missing, so its id is kept for the message.
                    i11 = i13;
                }
            } else {
                // The shimmer view was missing. When errorRetryView itself is missing, i11 still
                // holds its initial value.
                i11 = i12;
            }
        }
        // Reached only after a null lookup; getResourceName turns the saved id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(((View) object).getResources().getResourceName(i11)));
    }
}
