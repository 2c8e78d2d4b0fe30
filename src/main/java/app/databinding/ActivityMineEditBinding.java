/*
 * Binds the views of the activity_mine_edit layout to typed fields so a screen can reach them
 * without its own lookups. Each inflate overload builds the layout and hands the new root to bind.
 * bind looks up every required child by ID in a fixed order, stops at the first one that is
 * absent, and throws with that ID's resource name. Several fields are filled from IDs whose names
 * differ from the field names; for example, logoutButton comes from addBabyTextButton. Seven of
 * the looked-up views are only checked for presence and are not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_mine_edit. Every field is set once in the constructor.
 */
public final class ActivityMineEditBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts the inflated root to ConstraintLayout, and getRoot
     * returns this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with ID addBabyImageButton.
     */
    @NonNull
    public final ImageView emptyBabyLayout;

    /**
     * Filled from the view with ID addBabyTextButton.
     */
    @NonNull
    public final TextView logoutButton;

    /**
     * Filled from babyContainer, the LinearLayout looked up just before babyScrollView.
     */
    @NonNull
    public final LinearLayout babiesSlider;

    /**
     * Filled from babyScrollView.
     */
    @NonNull
    public final HorizontalScrollView babiesLayout;

    /**
     * Filled from the TextView with ID editPhotoButton.
     */
    @NonNull
    public final TextView profileImageLayout;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final ShapeableImageView profileImageView;

    @NonNull
    public final NorsaTixTextInputLayout nameTextInputLayout;

    /**
     * Filled from the view with ID saveButton.
     */
    @NonNull
    public final OvalTextView submitButton;

    @NonNull
    public final NorsaTixNewToolbar headerView;

    /**
     * Filled from tv_birthday. The tv_title_birthday label is looked up but not stored.
     */
    @NonNull
    public final TextView birthdayText;

    /**
     * Filled from the TextView with ID tv_gender.
     */
    @NonNull
    public final TextView parentRoleText;

    /**
     * Stores each argument as given and performs no lookup. Callers other than bind must pass
     * views that are already resolved.
     */
    public ActivityMineEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emptyBabyLayout, @NonNull TextView logoutButton,
            @NonNull LinearLayout babiesSlider, @NonNull HorizontalScrollView babiesLayout,
            @NonNull TextView profileImageLayout, @NonNull EditText nameEditText,
            @NonNull ShapeableImageView profileImageView,
            @NonNull NorsaTixTextInputLayout nameTextInputLayout,
            @NonNull OvalTextView submitButton, @NonNull NorsaTixNewToolbar headerView,
            @NonNull TextView birthdayText, @NonNull TextView parentRoleText) {
        this.rootView = rootView;
        this.emptyBabyLayout = emptyBabyLayout;
        this.logoutButton = logoutButton;
        this.babiesSlider = babiesSlider;
        this.babiesLayout = babiesLayout;
        this.profileImageLayout = profileImageLayout;
        this.nameEditText = nameEditText;
        this.profileImageView = profileImageView;
        this.nameTextInputLayout = nameTextInputLayout;
        this.submitButton = submitButton;
        this.headerView = headerView;
        this.birthdayText = birthdayText;
        this.parentRoleText = parentRoleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * container until something adds it to one.
     */
    @NonNull
    public static ActivityMineEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it directly.
     */
    @NonNull
    public static ActivityMineEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. With false, LayoutInflater returns
        // the inflated root itself; with true it would return the parent, and bind needs the
        // layout's own root. Passing parent still lets the inflater build layout params for that
        // container.
        View root = inflater.inflate(R.layout.activity_mine_edit, parent, false);
        if (attachToParent) {
            // Attaching by hand here has the same effect as inflating with attachToRoot true, but
            // keeps the root reference for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineEditBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still names the view that was
        // not found, which the error message below relies on.
        int id;
        // A labeled block lets any failed lookup jump straight past the constructor call to the
        // error path with one break, without nesting. Example: if babyScrollView is absent, the
        // first three lookups succeed, id is set to R.id.babyScrollView, that lookup returns null,
        // and control leaves the block with id still set to it.
        missingId: {
            id = R.id.addBabyImageButton;
            ImageView emptyBabyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyBabyLayout == null) {
                break missingId;
            }

            id = R.id.addBabyTextButton;
            TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.babyContainer;
            LinearLayout babiesSlider = ViewBindings.findChildViewById(rootView, id);
            if (babiesSlider == null) {
                break missingId;
            }

            id = R.id.babyScrollView;
            HorizontalScrollView babiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (babiesLayout == null) {
                break missingId;
            }

            // babyTitleText is required by the layout but not kept.
            id = R.id.babyTitleText;
            TextView babyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (babyTitleText == null) {
                break missingId;
            }

            id = R.id.editPhotoButton;
            TextView profileImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileImageLayout == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.iv_mine_photo;
            ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.nameTextInputLayout;
            NorsaTixTextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.saveButton;
            OvalTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView parentRoleText = ViewBindings.findChildViewById(rootView, id);
            if (parentRoleText == null) {
                break missingId;
            }

            // tv_title_birthday is required by the layout but not kept.
            id = R.id.tv_title_birthday;
            TextView tvTitleBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBirthday == null) {
                break missingId;
            }

            // tv_title_gender is required by the layout but not kept.
            id = R.id.tv_title_gender;
            TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGender == null) {
                break missingId;
            }

            // tv_title_name is required by the layout but not kept.
            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // userInfoCardView is required by the layout but not kept.
            id = R.id.userInfoCardView;
            CardView userInfoCardView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoCardView == null) {
                break missingId;
            }

            // view_birthday_line is required by the layout but not kept.
            id = R.id.view_birthday_line;
            View viewBirthdayLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBirthdayLine == null) {
                break missingId;
            }

            // view_gender_line is required by the layout but not kept.
            id = R.id.view_gender_line;
            View viewGenderLine = ViewBindings.findChildViewById(rootView, id);
            if (viewGenderLine == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityMineEditBinding((ConstraintLayout) rootView, emptyBabyLayout, logoutButton, babiesSlider, babiesLayout, profileImageLayout, nameEditText, profileImageView, nameTextInputLayout, submitButton, headerView, birthdayText, parentRoleText);
        }
        // Converts the numeric ID into its resource name, in package:type/entry form, so the
        // exception names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
