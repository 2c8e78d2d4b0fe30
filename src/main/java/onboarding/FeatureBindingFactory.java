/*
 * Turns the root of the feature-page layout into a FragmentIntroduceFeatureBinding once the
 * description text, image, name text and toolbar all come back non-null, checked in that order.
 * IntroduceFeatureFragment uses the shared INSTANCE as its binding function and then fills these
 * four views from an IntroPageType.
 */
package onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentIntroduceFeatureBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class FeatureBindingFactory extends xd.h_2 implements wd.l {
    public static final FeatureBindingFactory INSTANCE = new FeatureBindingFactory(1, FragmentIntroduceFeatureBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentIntroduceFeatureBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // Tracks the view under check. If the toolbar comes back null, the exception names
        // toolbar, since each earlier step has already advanced this value.
        int missingId = R.id.descriptionText;
        TextView textView = (TextView) g7.f_2.f(view, R.id.descriptionText);
        if (textView != null) {
            missingId = R.id.featureImage;
            ImageView imageView = (ImageView) g7.f_2.f(view, R.id.featureImage);
            if (imageView != null) {
                missingId = R.id.nameText;
                TextView textView2 = (TextView) g7.f_2.f(view, R.id.nameText);
                if (textView2 != null) {
                    missingId = R.id.toolbar;
                    NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                    if (norsaTixNewToolbar != null) {
                        // descriptionText and nameText are both TextViews, so only their position
                        // keeps them matched to the binding constructor. The root must be a
                        // ConstraintLayout.
                        return new FragmentIntroduceFeatureBinding((ConstraintLayout) view, textView, imageView, textView2, norsaTixNewToolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FeatureBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
