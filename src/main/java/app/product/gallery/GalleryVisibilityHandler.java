/*
 * Callback that receives one value and applies it to an ImageGalleryFragment according to a kind
 * fixed at construction. Kinds 0 and 1 set the alpha of the close button, title and navigation
 * list. Kind 2 compares the value with 1.0 to show or hide the overlay, and any other kind moves
 * the view pager to a page index. Every path that does not throw returns Unit.INSTANCE.
 * GalleryLazyProvider pairs kinds 0 and 1 with GalleryViewToggle, and ProductNavigationAdapter
 * takes this type as its item click listener.
 */
package app.product.gallery;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ProdImageGalleryFragmentBinding;

import kotlin.Unit;

import wd.l;

import app.kotlin.j_2;

public final class GalleryVisibilityHandler implements l {
    /**
     * Kinds 0 and 1 share identical code, and any kind other than 0, 1 or 2 selects a page.
     */
    public final int kind;
    public final ImageGalleryFragment owner;

    public GalleryVisibilityHandler(ImageGalleryFragment owner, int mark) {
        this.kind = mark;
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ImageGalleryFragment imageGalleryFragment = this.owner;
        switch (i) {
            case 0:
                // The argument must be a Number or the cast throws ClassCastException. Any Number
                // subclass works, since only floatValue() is read.
                float floatValue = ((Number) obj).floatValue();
                int i2 = ImageGalleryFragment.THUMBNAIL_SIZE;
                j_2.f("this$0", imageGalleryFragment);
                // Views are set in the same order as in GalleryViewToggle, with each binding read
                // checked. A null read goes to j_2.o("binding") and then to throw null, raising
                // NullPointerException if reached.
                ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding != null) {
                    alreadyRegisteredEmailDialogBinding.closeButton.setAlpha(floatValue);
                    ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding2 = imageGalleryFragment.binding;
                    if (alreadyRegisteredEmailDialogBinding2 != null) {
                        alreadyRegisteredEmailDialogBinding2.titleText.setAlpha(floatValue);
                        ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding3 = imageGalleryFragment.binding;
                        if (alreadyRegisteredEmailDialogBinding3 != null) {
                            alreadyRegisteredEmailDialogBinding3.navigationView.setAlpha(floatValue);
                        } else {
                            j_2.o("binding");
                            throw null;
                        }
                    } else {
                        j_2.o("binding");
                        throw null;
                    }
                } else {
                    j_2.o("binding");
                    throw null;
                }
                break;
            case 1:
                // Kind 1 repeats kind 0 exactly; the two differ only in which CallbackAnimation
                // GalleryLazyProvider attaches them to.
                float floatValue2 = ((Number) obj).floatValue();
                int i3 = ImageGalleryFragment.THUMBNAIL_SIZE;
                j_2.f("this$0", imageGalleryFragment);
                ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding4 = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding4 != null) {
                    alreadyRegisteredEmailDialogBinding4.closeButton.setAlpha(floatValue2);
                    ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding5 = imageGalleryFragment.binding;
                    if (alreadyRegisteredEmailDialogBinding5 != null) {
                        alreadyRegisteredEmailDialogBinding5.titleText.setAlpha(floatValue2);
                        ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding6 = imageGalleryFragment.binding;
                        if (alreadyRegisteredEmailDialogBinding6 != null) {
                            alreadyRegisteredEmailDialogBinding6.navigationView.setAlpha(floatValue2);
                        } else {
                            j_2.o("binding");
                            throw null;
                        }
                    } else {
                        j_2.o("binding");
                        throw null;
                    }
                } else {
                    j_2.o("binding");
                    throw null;
                }
                break;
            case 2:
                // This kind makes no j_2.f call and no binding read, so it works even while the
                // binding is null.
                float floatValue3 = ((Number) obj).floatValue();
                int i4 = ImageGalleryFragment.THUMBNAIL_SIZE;
                // While the fragment is dragging, value changes leave the overlay as it is.
                if (!imageGalleryFragment.isDragging()) {
                    // Values above 1.0 (zoomed in) hide the overlay. A value of exactly 1.0 or less
                    // shows it.
                    if (floatValue3 > 1.0f) {
                        imageGalleryFragment.hideOverlay();
                    } else {
                        imageGalleryFragment.showOverlay();
                    }
                }
                break;
            default:
                // The Number is narrowed with intValue(), so a float such as 2.7 selects page 2.
                int intValue = ((Number) obj).intValue();
                int i5 = ImageGalleryFragment.THUMBNAIL_SIZE;
                j_2.f("this$0", imageGalleryFragment);
                ProdImageGalleryFragmentBinding alreadyRegisteredEmailDialogBinding7 = imageGalleryFragment.binding;
                if (alreadyRegisteredEmailDialogBinding7 != null) {
                    // Passing false to setCurrentItem jumps straight to the page without the
                    // smooth-scroll animation.
                    alreadyRegisteredEmailDialogBinding7.viewPager.setCurrentItem(intValue, false);
                    break;
                } else {
                    j_2.o("binding");
                    throw null;
                }
        }
        return unit;
    }
}
