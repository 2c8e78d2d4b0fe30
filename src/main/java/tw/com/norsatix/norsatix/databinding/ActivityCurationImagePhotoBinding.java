/*
 * Binds the image photo screen. bind searches under a given root for a close image, then a caption
 * text view, then a ViewPager. When all three are found, it builds the instance from them, and
 * getRoot returns the root. When several are absent, only the first in that order is named in the
 * exception.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EllipsizingTextView;

/**
 * Holds the views of activity_curation_image_photo. Every field is set once in the constructor.
 */
public final class ActivityCurationImagePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final EllipsizingTextView tvCaption;

    @NonNull
    public final ViewPager viewPager;

    public ActivityCurationImagePhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose, @NonNull EllipsizingTextView tvCaption,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvCaption = tvCaption;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurationImagePhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is set before its search, so after a break id names the view that came back
        // null. For example, with vp_image absent, the close image and caption are found and the
        // message ends with the vp_image resource name.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_caption;
            EllipsizingTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.vp_image;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The ID vp_image feeds the viewPager field. The cast requires the root to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new ActivityCurationImagePhotoBinding((ConstraintLayout) rootView, imgClose, tvCaption, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
