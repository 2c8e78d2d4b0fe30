/*
 * Keeps a ProductCardImageView's page indicator in step with a ViewPager2: each selected position
 * is passed to the indicator reached through the image view's binding.
 */
package app.productcard2;

import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

public final class ProductImagePageListener extends ViewPager2.OnPageChangeCallback {
    public final ProductCardImageView imageView;

    public ProductImagePageListener(ProductCardImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onPageSelected(int position) {
        ProductCardImageView.getBindingOf(this.imageView).indicator.setCurrentPosition(position);
    }
}
