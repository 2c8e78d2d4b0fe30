/*
 * Turns a View into a FragmentReviewOrderBinding through the shared INSTANCE, whose j casts its
 * argument to View and hands it to FragmentReviewOrderBinding.bind.
 */
package app.review4;

import android.view.View;

import databinding.FragmentReviewOrderBinding;

/**
 * Binds fragment_review_order for the view-binding delegate of ReviewOrderFragment.
 */
public final class FragmentReviewOrderBindingFactory extends xd.h_2 implements wd.l {
    /**
     * The arguments name the static one-parameter bind(View) method of FragmentReviewOrderBinding.
     */
    public static final FragmentReviewOrderBindingFactory INSTANCE = new FragmentReviewOrderBindingFactory(1, FragmentReviewOrderBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentReviewOrderBinding;", 0);

    public FragmentReviewOrderBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        return FragmentReviewOrderBinding.bind(view);
    }
}
