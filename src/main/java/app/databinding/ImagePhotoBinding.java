/*
 * Groups a close ImageView, a caption view and a PhotoViewPager under a ConstraintLayout root.
 * Callers page images and update the caption through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.EllipsizingTextView;
import tw.com.norsatix.norsatix.ui.PhotoViewPager;

/**
 * Holds the views of activity_curation_image_photo. Every field is set once in the constructor.
 */
public final class ImagePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as EllipsizingTextView rather than TextView, so that class's own members are available
     * without a cast.
     */
    @NonNull
    public final EllipsizingTextView tvCaption;

    @NonNull
    public final PhotoViewPager vpImage;

    public ImagePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
            @NonNull EllipsizingTextView tvCaption, @NonNull PhotoViewPager vpImage) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvCaption = tvCaption;
        this.vpImage = vpImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
