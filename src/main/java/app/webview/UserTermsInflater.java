/*
 * Function object that inflates the activity_user_terms layout and wraps its views in an
 * ActivityUserTermsBinding. j looks up the pager, the tabs and the toolbar in that order. It
 * returns a binding only when all three are found, and otherwise throws, naming the first missing
 * ID.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ActivityUserTermsBinding;

import g7.f_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import wd.l;

import app.kotlin.h_2;
import app.kotlin.j_2;

public final class UserTermsInflater extends h_2 implements l {
    /**
     * One shared instance; the constructor arguments describe ActivityUserTermsBinding.inflate,
     * which takes one argument.
     */
    public static final UserTermsInflater INSTANCE = new UserTermsInflater(1, ActivityUserTermsBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityUserTermsBinding;", 0);

    public UserTermsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        LayoutInflater p02 = (LayoutInflater) o;
        j_2.f("p0", p02);
        // Inflated with no parent and without attaching, so the caller must attach the returned
        // root itself.
        View viewInflate = p02.inflate(R.layout.activity_user_terms, null, false);
        // i10 is set before each lookup so that, if a lookup fails, it still holds the ID that was
        // not found.
        int i10 = R.id.tab_pager;
        ViewPager2 viewPager2 = (ViewPager2) f_2.f(viewInflate, i10);
        if (viewPager2 != null) {
            i10 = R.id.tabs;
            NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) f_2.f(viewInflate, i10);
            if (norsaTixTabLayout != null) {
                i10 = R.id.toolbar;
                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) f_2.f(viewInflate, i10);
                if (norsaTixNewToolbar != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    return new ActivityUserTermsBinding((ConstraintLayout) viewInflate, viewPager2, norsaTixTabLayout, norsaTixNewToolbar);
                }
            }
        }
        // i10 holds the id of the first view that was not found
        String resourceName = viewInflate.getResources().getResourceName(i10);
        // The message uses the resource name, for example the name for R.id.tabs when the pager
        // exists but the tabs do not.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
