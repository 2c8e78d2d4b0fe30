/*
 * Produces a value from a ProductCardImageView according to kind: an adapter, an adult handler, or
 * a mask-visibility refresh.
 */
package app.productcard2;

import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

// Factories and callbacks bound to a ProductCardImageView, chosen by kind.
public final class ImageLoadSource implements wd.a_2 {
    public final int kind;
    public final ProductCardImageView view;

    public ImageLoadSource(ProductCardImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // The adapter gets a kind-2 source on the same view, so invoking it refreshes the
                // mask.
                return new ProductImageAdapter(new ImageLoadSource(view, 2));
            }
            case 1:
                return ProductCardImageView.createProductCardAdultHandler(view);
            // Every kind other than 0 and 1 lands here.
            default: {
                ((AdultMaskController) view.productCardAdultHandlerLazy.getValue()).updateVisibility();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
