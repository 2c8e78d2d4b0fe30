package app.product.gallery;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlreadyRegisteredEmailDialogBinding;

import app.util2.ViewUtils;

import app.kotlin.j_2;

/**
 * Animation hooks chosen by kind. In n() only kind 1 acts. In m(), kind 0 updates the three views
 * and kind 2 calls g0() on the fragment.
 */
public final class GalleryViewToggle extends com.bumptech.glide.c_2 {
    public final int kind;
    public final ImageGalleryFragment owner;

    public GalleryViewToggle(ImageGalleryFragment owner, int mark) {
        this.kind = mark;
        this.owner = owner;
    }

    @Override
    public final void n() {
        switch (this.kind) {
            // Kind 1 belongs to the fade-in animation. It applies ViewUtils.F to the close button,
            // title and navigation list. Every other kind returns here without effect.
            case 1:
                ImageGalleryFragment imageGalleryFragment = this.owner;
                // The binding is read again before each view. A null binding throws, and the views
                // already handled stay changed.
                AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding != null) {
                    ImageView closeButton = (ImageView) alreadyRegisteredEmailDialogBinding.emailText;
                    j_2.e("closeButton", closeButton);
                    ViewUtils.F(closeButton);
                    AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding2 = imageGalleryFragment.binding;
                    if (alreadyRegisteredEmailDialogBinding2 != null) {
                        TextView titleText = alreadyRegisteredEmailDialogBinding2.confirmButton;
                        j_2.e("titleText", titleText);
                        ViewUtils.F(titleText);
                        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding3 = imageGalleryFragment.binding;
                        if (alreadyRegisteredEmailDialogBinding3 != null) {
                            RecyclerView navigationView = (RecyclerView) alreadyRegisteredEmailDialogBinding3.messageText;
                            j_2.e("navigationView", navigationView);
                            ViewUtils.F(navigationView);
                            return;
                        }
                        j_2.o("binding");
                        throw null;
                    }
                    j_2.o("binding");
                    throw null;
                }
                j_2.o("binding");
                throw null;
        }
    }

    @Override
    public final void m() {
        switch (this.kind) {
            // Kind 0 belongs to the fade-out animation. It applies ViewUtils.l to the same three
            // views that n() handles for kind 1.
            case 0:
                ImageGalleryFragment imageGalleryFragment = this.owner;
                AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding != null) {
                    ImageView closeButton = (ImageView) alreadyRegisteredEmailDialogBinding.emailText;
                    j_2.e("closeButton", closeButton);
                    ViewUtils.l(closeButton);
                    AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding2 = imageGalleryFragment.binding;
                    if (alreadyRegisteredEmailDialogBinding2 != null) {
                        TextView titleText = alreadyRegisteredEmailDialogBinding2.confirmButton;
                        j_2.e("titleText", titleText);
                        ViewUtils.l(titleText);
                        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding3 = imageGalleryFragment.binding;
                        if (alreadyRegisteredEmailDialogBinding3 != null) {
                            RecyclerView navigationView = (RecyclerView) alreadyRegisteredEmailDialogBinding3.messageText;
                            j_2.e("navigationView", navigationView);
                            ViewUtils.l(navigationView);
                            return;
                        }
                        j_2.o("binding");
                        throw null;
                    }
                    j_2.o("binding");
                    throw null;
                }
                j_2.o("binding");
                throw null;
            // Kind 2 hands off to the fragment alone. Kind 1 does nothing in m().
            case 2:
                int i = ImageGalleryFragment.THUMBNAIL_SIZE;
                this.owner.g0();
                return;
        }
    }
}
