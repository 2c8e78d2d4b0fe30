/*
 * Holds the views of a form for editing a baby's profile: name, birthday and gender inputs, three
 * error texts, an avatar image with a change button, a submit button and a toolbar. Unlike most
 * holders here, the root is kept in a field named root, and getRoot returns that field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.BabyPictureEditImageView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_baby_edit. Every field is set once in the constructor.
 */
public final class ActivityBabyEditBinding implements ViewBinding {
    /**
     * Set from the constructor's rootView parameter.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The birthday is an EditText, while gender uses the RadioGroup below.
     */
    @NonNull
    public final EditText birthdayText;

    @NonNull
    public final TextView babyBirthdayErrorText;

    @NonNull
    public final TextView babyGenderErrorText;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final BabyPictureEditImageView avatarView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView babyNameErrorText;

    /**
     * A TextView, not a Button; submitButton is the only Button field.
     */
    @NonNull
    public final TextView avatarButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Takes eleven views in a fixed order. Four are TextViews and two are EditTexts, so a mixed-up
     * argument still compiles but wires the wrong view to a field.
     */
    public ActivityBabyEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText birthdayText, @NonNull TextView babyBirthdayErrorText,
            @NonNull TextView babyGenderErrorText, @NonNull RadioGroup genderGroup,
            @NonNull BabyPictureEditImageView avatarView, @NonNull EditText nameEdit,
            @NonNull TextView babyNameErrorText, @NonNull TextView avatarButton,
            @NonNull Button submitButton, @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.birthdayText = birthdayText;
        this.babyBirthdayErrorText = babyBirthdayErrorText;
        this.babyGenderErrorText = babyGenderErrorText;
        this.genderGroup = genderGroup;
        this.avatarView = avatarView;
        this.nameEdit = nameEdit;
        this.babyNameErrorText = babyNameErrorText;
        this.avatarButton = avatarButton;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
