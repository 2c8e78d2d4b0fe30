/*
 * Collects the views of fragment_onboarding_add_baby: inputs for name, birthday and gender, an
 * error text for each, a picture view, action buttons, a scroll view with a shadow view, and a
 * toolbar. The constructor stores them once, and getRoot exposes the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.BabyPictureEditImageView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of fragment_onboarding_add_baby. Every field is set once in the constructor.
 */
public final class FragmentOnboardingAddBabyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText babyBirthdayEdit;

    /**
     * Each input has its own error TextView (birthday, gender, name), so validation messages can
     * be shown or cleared per field.
     */
    @NonNull
    public final TextView babyBirthdayErrorText;

    @NonNull
    public final TextView babyGenderErrorText;

    /**
     * A RadioGroup, so the chosen option is read through its checked button ID rather than as
     * text.
     */
    @NonNull
    public final RadioGroup babyGenderRadioGroup;

    /**
     * Uses a BabyPictureEditImageView instead of a plain ImageView, so callers get that subclass's
     * methods without a cast.
     */
    @NonNull
    public final BabyPictureEditImageView babyImage;

    @NonNull
    public final EditText babyNameEdit;

    @NonNull
    public final TextView babyNameErrorText;

    /**
     * finishButton is a Button while multipleBabiesButton is a TextView, which matters when
     * styling or enabling them through their types.
     */
    @NonNull
    public final Button finishButton;

    /**
     * Typed as plain View. It is held separately from scrollView and so can be shown or hidden
     * apart from it.
     */
    @NonNull
    public final View moreContentShadow;

    @NonNull
    public final TextView multipleBabiesButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Takes thirteen views, several of them sharing the TextView or EditText type. The order must
     * match the fields, since a swap still compiles.
     */
    public FragmentOnboardingAddBabyBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText babyBirthdayEdit, @NonNull TextView babyBirthdayErrorText,
            @NonNull TextView babyGenderErrorText, @NonNull RadioGroup babyGenderRadioGroup,
            @NonNull BabyPictureEditImageView babyImage, @NonNull EditText babyNameEdit,
            @NonNull TextView babyNameErrorText, @NonNull Button finishButton,
            @NonNull View moreContentShadow, @NonNull TextView multipleBabiesButton,
            @NonNull ScrollView scrollView, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.babyBirthdayEdit = babyBirthdayEdit;
        this.babyBirthdayErrorText = babyBirthdayErrorText;
        this.babyGenderErrorText = babyGenderErrorText;
        this.babyGenderRadioGroup = babyGenderRadioGroup;
        this.babyImage = babyImage;
        this.babyNameEdit = babyNameEdit;
        this.babyNameErrorText = babyNameErrorText;
        this.finishButton = finishButton;
        this.moreContentShadow = moreContentShadow;
        this.multipleBabiesButton = multipleBabiesButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
