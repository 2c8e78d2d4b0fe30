/*
 * Groups the root, a feature image, name and description texts, and a toolbar from
 * fragment_introduce_feature. The constructor stores them unchanged, and getRoot returns the
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of fragment_introduce_feature. Every field is set once in the constructor.
 */
public final class FragmentIntroduceFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * descriptionText and nameText are both TextViews, so an argument swap in the constructor
     * would not be caught at compile time.
     */
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView featureImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public FragmentIntroduceFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionText, @NonNull ImageView featureImage,
            @NonNull TextView nameText, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.featureImage = featureImage;
        this.nameText = nameText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
