/*
 * Holds the views of activity_curation_full_gift_photo: a close image, four text views for the
 * gift name, info, original price and page position, and a PhotoViewPager. Unlike the other
 * bindings, the root is stored in a field named root, which getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.PhotoViewPager;

/**
 * Holds the views of activity_curation_full_gift_photo. Every field is set once in the constructor.
 */
public final class FullGiftPhotoBinding implements ViewBinding {
    /**
     * Named root rather than rootView. It is filled from the constructor's rootView parameter.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvFullGiftInfo;

    @NonNull
    public final TextView tvFullGiftName;

    @NonNull
    public final TextView tvOriginPrice;

    /**
     * tvPageInfo and vpImage are separate fields. Page position text is not tied to the pager
     * here, so the caller must keep them in step.
     */
    @NonNull
    public final TextView tvPageInfo;

    @NonNull
    public final PhotoViewPager vpImage;

    /**
     * Four TextView parameters sit next to each other, so reordering them compiles and mislabels
     * the name, info, price and page texts.
     */
    public FullGiftPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView tvFullGiftInfo, @NonNull TextView tvFullGiftName,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvPageInfo,
            @NonNull PhotoViewPager vpImage) {
        this.root = rootView;
        this.imgClose = imgClose;
        this.tvFullGiftInfo = tvFullGiftInfo;
        this.tvFullGiftName = tvFullGiftName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPageInfo = tvPageInfo;
        this.vpImage = vpImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
