/*
 * Turns the root of the new intro layout into a FragmentNewIntroduceBinding after checking fifteen
 * child views in a fixed order: login buttons, prompt images, skip button, tab layout, title,
 * pager and three texts. Each step first records the ID in missingId, so the first null result
 * ends the chain and the NullPointerException names that view. orText and titleText are checked
 * for presence only. The other thirteen views plus the root go to the binding constructor.
 */
package onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.FragmentNewIntroduceBinding;

import tw.com.norsatix.norsatix.R;

public final class NewIntroBindingFactory extends xd.h_2 implements wd.l {
    /**
     * This is a single shared instance. Arity 1 and the bind descriptor match the single View
     * argument that j takes.
     */
    public static final NewIntroBindingFactory INSTANCE = new NewIntroBindingFactory(1, FragmentNewIntroduceBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentNewIntroduceBinding;", 0);

    @Override
    public final Object j(Object obj) {
        // The argument must be a View; anything else throws ClassCastException here.
        View view = (View) obj;
        xd.j_2.f("p0", view);
        int missingId = R.id.emailLoginButton;
        TextView textView = (TextView) g7.f_2.f(view, R.id.emailLoginButton);
        if (textView != null) {
            missingId = R.id.facebookLoginButton;
            ImageView imageView = (ImageView) g7.f_2.f(view, R.id.facebookLoginButton);
            if (imageView != null) {
                missingId = R.id.googleLoginButton;
                ImageView imageView2 = (ImageView) g7.f_2.f(view, R.id.googleLoginButton);
                if (imageView2 != null) {
                    missingId = R.id.loginPromptImage;
                    ImageView imageView3 = (ImageView) g7.f_2.f(view, R.id.loginPromptImage);
                    if (imageView3 != null) {
                        missingId = R.id.orText;
                        // Checked but not kept, so removing orText from the layout still fails the
                        // bind.
                        if (((TextView) g7.f_2.f(view, R.id.orText)) != null) {
                            missingId = R.id.skipButton;
                            TextView textView3 = (TextView) g7.f_2.f(view, R.id.skipButton);
                            if (textView3 != null) {
                                missingId = R.id.swipePromptBackground;
                                ImageView imageView4 = (ImageView) g7.f_2.f(view, R.id.swipePromptBackground);
                                if (imageView4 != null) {
                                    missingId = R.id.swipePromptImageEnd;
                                    ImageView imageView5 = (ImageView) g7.f_2.f(view, R.id.swipePromptImageEnd);
                                    if (imageView5 != null) {
                                        missingId = R.id.swipePromptImageStart;
                                        ImageView imageView6 = (ImageView) g7.f_2.f(view, R.id.swipePromptImageStart);
                                        if (imageView6 != null) {
                                            missingId = R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout) g7.f_2.f(view, R.id.tabLayout);
                                            if (tabLayout != null) {
                                                missingId = R.id.titleText;
                                                // Like orText, titleText is required but not handed
                                                // to the binding.
                                                if (((TextView) g7.f_2.f(view, R.id.titleText)) != null) {
                                                    missingId = R.id.viewPager;
                                                    ViewPager2 viewPager2 = (ViewPager2) g7.f_2.f(view, R.id.viewPager);
                                                    if (viewPager2 != null) {
                                                        // The last three checks use conditional expressions
                                                        // instead of nesting, with the same outcome. Once a
                                                        // text comes back null, later lookups are skipped
                                                        // and missingId stops advancing.
                                                        missingId = R.id.text_first;
                                                        TextView textFirst = (TextView) g7.f_2.f(view, R.id.text_first);
                                                        // Advances only if text_first was found. If
                                                        // text_first is null, missingId stays text_first and
                                                        // both later texts are null, so the throw names
                                                        // text_first. If only text_second is null, missingId
                                                        // reaches text_second and stays there at the next
                                                        // step.
                                                        missingId = textFirst == null ? missingId : R.id.text_second;
                                                        TextView textSecond = textFirst == null ? null : (TextView) g7.f_2.f(view, R.id.text_second);
                                                        missingId = textSecond == null ? missingId : R.id.text_third;
                                                        TextView textThird = textSecond == null ? null : (TextView) g7.f_2.f(view, R.id.text_third);
                                                        // textThird is non-null only when all three texts
                                                        // were found, so this single test covers the whole
                                                        // chain. If just text_third is missing, missingId is
                                                        // text_third when the throw runs.
                                                        if (textThird != null) {
                                                            // Argument order must match the binding constructor.
                                                            // Six ImageViews and five TextViews share types, so
                                                            // swapping them still compiles but binds the wrong
                                                            // views. The root must also be a ConstraintLayout or
                                                            // the cast throws.
                                                            return new FragmentNewIntroduceBinding((ConstraintLayout) view, textView, imageView, imageView2, imageView3, textView3, imageView4, imageView5, imageView6, tabLayout, viewPager2, textFirst, textSecond, textThird);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first missing view for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NewIntroBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
