/*
 * Supplies one of five values for an ImageGalleryFragment, chosen by the mark given at
 * construction. Each a() call builds its result afresh.
 */
package app.product.gallery;

import animation2.CallbackAnimation;

import h5.ColorStateUtil;

import wd.a_2;

import app.kotlin.j_2;

public final class GalleryLazyProvider implements a_2 {
    public final int mMark;
    public final ImageGalleryFragment owner;

    public GalleryLazyProvider(ImageGalleryFragment owner, int mark) {
        mMark = mark;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (mMark) {
            case 0:
                int i = ImageGalleryFragment.THUMBNAIL_SIZE;
                return ImageGalleryFragment.readImages(owner);
            case 1:
                int i2 = ImageGalleryFragment.THUMBNAIL_SIZE;
                ImageGalleryFragment imageGalleryFragment = owner;
                j_2.f("this$0", imageGalleryFragment);
                // Mark 1 reads the int argument under key_init_position and falls back to 0 when
                // the key is absent. requireArguments throws if the fragment has no arguments
                // bundle.
                return Integer.valueOf(imageGalleryFragment.requireArguments().getInt("key_init_position", 0));
            case 2:
                int i3 = ImageGalleryFragment.THUMBNAIL_SIZE;
                return Integer.valueOf((ColorStateUtil.I(owner.requireContext()) / 2) - (ImageGalleryFragment.THUMBNAIL_SIZE / 2) - ImageGalleryFragment.ITEM_SPACING);
            case 3:
                int i4 = ImageGalleryFragment.THUMBNAIL_SIZE;
                // Mark 3 passes 1.0f then 0.0f together with the kind-0 hooks. GalleryViewToggle
                // kind 0 sets the three overlay views gone, and GalleryVisibilityHandler kind 0
                // sets their alpha.
                return new CallbackAnimation(1.0f, 0.0f, 200, null, new GalleryViewToggle(owner, 0), new GalleryVisibilityHandler(owner, 0), 8);
            default:
                int i5 = ImageGalleryFragment.THUMBNAIL_SIZE;
                // Every mark other than 0 to 3 lands here, mirroring mark 3 with 0.0f then 1.0f
                // and the kind-1 hooks that make the views visible.
                return new CallbackAnimation(0.0f, 1.0f, 200, null, new GalleryViewToggle(owner, 1), new GalleryVisibilityHandler(owner, 1), 8);
        }
    }
}
