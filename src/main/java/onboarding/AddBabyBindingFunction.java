/*
 * Turns the inflated add-baby onboarding layout into a FragmentOnboardingAddBabyBinding. The
 * fragment passes the shared BINDER instance to CommonUtils.bindViewBindingFragment. Here j
 * receives the root View and checks each required child ID in a fixed order. It then either builds
 * the binding from the root and twelve of those views, or throws an exception naming the first ID
 * that failed.
 */
package onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentOnboardingAddBabyBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.BabyPictureEditImageView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Declares no fields of its own, so the one BINDER instance can be reused for every root view it
 * binds.
 */
public final class AddBabyBindingFunction extends xd.h_2 implements wd.l {
    /**
     * The five constructor arguments go unchanged to xd.h_2. The class literal and the bind
     * signature string both name the binding type that j returns.
     */
    public static final AddBabyBindingFunction BINDER = new AddBabyBindingFunction(1, FragmentOnboardingAddBabyBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentOnboardingAddBabyBinding;", 0);

    @Override
    public final Object j(Object obj) {
        // The argument must be the layout's root View. A non-View fails here with
        // ClassCastException, and the final return also requires it to be a ConstraintLayout.
        View view = (View) obj;
        // id is reassigned just before each check. When a check fails, it still holds the ID under
        // check, so the exception at the end names exactly that view.
        int id = R.id.babyBirthdayEdit;
        EditText editText = (EditText) g7.f_2.f(view, R.id.babyBirthdayEdit);
        if (editText != null) {
            id = R.id.babyBirthdayErrorText;
            TextView textView = (TextView) g7.f_2.f(view, R.id.babyBirthdayErrorText);
            if (textView != null) {
                id = R.id.babyBirthdayTitleText;
                // The title texts, the three gender radio buttons, descriptionText and nameText
                // only have to be present. Their results are checked for null but never passed to
                // the binding.
                if (((TextView) g7.f_2.f(view, R.id.babyBirthdayTitleText)) != null) {
                    id = R.id.babyGenderErrorText;
                    TextView textView2 = (TextView) g7.f_2.f(view, R.id.babyGenderErrorText);
                    if (textView2 != null) {
                        id = R.id.babyGenderRadioGroup;
                        RadioGroup radioGroup = (RadioGroup) g7.f_2.f(view, R.id.babyGenderRadioGroup);
                        if (radioGroup != null) {
                            id = R.id.babyGenderTitleText;
                            if (((TextView) g7.f_2.f(view, R.id.babyGenderTitleText)) != null) {
                                id = R.id.babyImage;
                                BabyPictureEditImageView babyPictureEditImageView = (BabyPictureEditImageView) g7.f_2.f(view, R.id.babyImage);
                                if (babyPictureEditImageView != null) {
                                    id = R.id.babyNameEdit;
                                    EditText editText2 = (EditText) g7.f_2.f(view, R.id.babyNameEdit);
                                    if (editText2 != null) {
                                        id = R.id.babyNameErrorText;
                                        TextView textView3 = (TextView) g7.f_2.f(view, R.id.babyNameErrorText);
                                        if (textView3 != null) {
                                            id = R.id.babyNameTitleText;
                                            if (((TextView) g7.f_2.f(view, R.id.babyNameTitleText)) != null) {
                                                id = R.id.boyButton;
                                                if (((RadioButton) g7.f_2.f(view, R.id.boyButton)) != null) {
                                                    id = R.id.descriptionText;
                                                    if (((TextView) g7.f_2.f(view, R.id.descriptionText)) != null) {
                                                        id = R.id.finishButton;
                                                        Button button = (Button) g7.f_2.f(view, R.id.finishButton);
                                                        if (button != null) {
                                                            id = R.id.girlButton;
                                                            if (((RadioButton) g7.f_2.f(view, R.id.girlButton)) != null) {
                                                                id = R.id.moreContentShadow;
                                                                View shadow = g7.f_2.f(view, R.id.moreContentShadow);
                                                                if (shadow != null) {
                                                                    id = R.id.multipleBabiesButton;
                                                                    TextView tv3 = (TextView) g7.f_2.f(view, R.id.multipleBabiesButton);
                                                                    if (tv3 != null) {
                                                                        id = R.id.nameText;
                                                                        if (((TextView) g7.f_2.f(view, R.id.nameText)) != null) {
                                                                            id = R.id.scrollView;
                                                                            ScrollView scrollView = (ScrollView) g7.f_2.f(view, R.id.scrollView);
                                                                            if (scrollView != null) {
                                                                                id = R.id.toolbar;
                                                                                NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.unknownButton;
                                                                                    if (((RadioButton) g7.f_2.f(view, R.id.unknownButton)) != null) {
                                                                                        // All twenty checks passed. The binding gets the
                                                                                        // root plus the twelve views it exposes, in this
                                                                                        // argument order. Adding or reordering a binding
                                                                                        // field means changing this call and the checks
                                                                                        // above together.
                                                                                        return new FragmentOnboardingAddBabyBinding((ConstraintLayout) view, editText, textView, textView2, radioGroup, babyPictureEditImageView, editText2, textView3, button, shadow, tv3, scrollView, toolbar);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check. Example: if babyNameEdit is absent, id was set to
        // R.id.babyNameEdit just before its check. getResourceName then gives the full name in
        // package:id/babyNameEdit form, which is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards all five arguments to xd.h_2 without change.
     */
    public AddBabyBindingFunction(int i9, Class cls, String str, String str2, int i10) {
        super(i9, cls, str, str2, i10);
    }
}
