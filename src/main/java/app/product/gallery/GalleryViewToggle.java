/*
 * Switches the close button, title and navigation list of an ImageGalleryFragment between visible
 * and gone, or dismisses the fragment, through two hook methods. What each hook does depends on a
 * kind fixed at construction. Every view change reads the fragment's binding afresh and stops with
 * an exception if it is null. GalleryLazyProvider pairs kinds 0 and 1 with a
 * GalleryVisibilityHandler of the same kind inside a CallbackAnimation.
 */
package app.product.gallery;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProdImageGalleryFragmentBinding;

import app.util2.ViewUtils;

import app.kotlin.j_2;

/**
 * Animation hooks chosen by kind. In n() only kind 1 acts. In m(), kind 0 updates the three views
 * and kind 2 calls dismiss() on the fragment.
 */
public final class GalleryViewToggle extends com.bumptech.glide.AnimationStepCallback {
    /**
     * Only 0, 1 and 2 have any effect, and any other value makes both hooks return without doing
     * anything.
     */
    public final int kind;
    /**
     * The fragment whose binding and dismiss() these hooks use; the hooks keep no state of their
     * own.
     */
    public final ImageGalleryFragment owner;

    public GalleryViewToggle(ImageGalleryFragment owner, int mark) {
        this.kind = mark;
        this.owner = owner;
    }

    @Override
    public final void n() {
        switch (this.kind) {
            // Kind 1 belongs to the fade-in animation. It applies ViewUtils.makeVisible to the close button,
            // title and navigation list. Every other kind returns here without effect.
            case 1:
                // The binding is read again before each view rather than once, so each read is
                // null-checked on its own.
                ImageGalleryFragment imageGalleryFragment = this.owner;
                ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding != null) {
                    ImageView closeButton = alreadyRegisteredEmailDialogBinding.closeButton;
                    j_2.e("closeButton", closeButton);
                    // Views change one by one, so a null binding found at a later check leaves the
                    // earlier views already visible.
                    ViewUtils.makeVisible(closeButton);
                    ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding2 = imageGalleryFragment.binding;
                    if (alreadyRegisteredEmailDialogBinding2 != null) {
                        TextView titleText = alreadyRegisteredEmailDialogBinding2.titleText;
                        j_2.e("titleText", titleText);
                        ViewUtils.makeVisible(titleText);
                        ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding3 = imageGalleryFragment.binding;
                        if (alreadyRegisteredEmailDialogBinding3 != null) {
                            RecyclerView navigationView = alreadyRegisteredEmailDialogBinding3.navigationView;
                            j_2.e("navigationView", navigationView);
                            ViewUtils.makeVisible(navigationView);
                            // Returning here keeps control from reaching the failure calls that
                            // follow.
                            return;
                        }
                        j_2.o("binding");
                        throw null;
                    }
                    j_2.o("binding");
                    throw null;
                }
                // This is reached only when the first binding read is null. j_2.o is called with
                // the field name, and the following throw null raises NullPointerException if
                // j_2.o returns.
                j_2.o("binding");
                throw null;
        }
    }

    @Override
    public final void m() {
        switch (this.kind) {
            // Kind 0 belongs to the fade-out animation. It applies ViewUtils.makeGone to the same three
            // views that n() handles for kind 1.
            case 0:
                // Mirrors kind 1 of n() step for step, differing only in calling makeGone.
                ImageGalleryFragment imageGalleryFragment = this.owner;
                ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding != null) {
                    ImageView closeButton = alreadyRegisteredEmailDialogBinding.closeButton;
                    j_2.e("closeButton", closeButton);
                    ViewUtils.makeGone(closeButton);
                    ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding2 = imageGalleryFragment.binding;
                    if (alreadyRegisteredEmailDialogBinding2 != null) {
                        TextView titleText = alreadyRegisteredEmailDialogBinding2.titleText;
                        j_2.e("titleText", titleText);
                        ViewUtils.makeGone(titleText);
                        ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding3 = imageGalleryFragment.binding;
                        if (alreadyRegisteredEmailDialogBinding3 != null) {
                            RecyclerView navigationView = alreadyRegisteredEmailDialogBinding3.navigationView;
                            j_2.e("navigationView", navigationView);
                            ViewUtils.makeGone(navigationView);
                            return;
                        }
                        j_2.o("binding");
                        throw null;
                    }
                    j_2.o("binding");
                    throw null;
                }
                // As in n(), a null first binding read goes to j_2.o("binding") and then to throw
                // null, which raises NullPointerException if control gets that far.
                j_2.o("binding");
                throw null;
            // Kind 2 touches no binding, so it still runs while the binding is null.
            case 2:
                int i = ImageGalleryFragment.THUMBNAIL_SIZE;
                this.owner.dismiss();
                return;
        }
    }
}
