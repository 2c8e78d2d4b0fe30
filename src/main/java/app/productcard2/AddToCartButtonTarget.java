package app.productcard2;

import android.view.View;
import android.widget.ImageView;

import tw.com.norsatix.norsatix.R;

/**
 * The action target of a card whose only action is its add-to-cart button: the button is clicked
 * for the action, and a product that cannot be added (subscribe only) shows the "off" add-to-cart
 * image instead of the "on" one.
 */
public final class AddToCartButtonTarget implements CardActionTarget {
    public final ImageView addToCartImage;
    public final View addToCartButton;

    public AddToCartButtonTarget(ImageView addToCartButton) {
        this(addToCartButton, addToCartButton);
    }

    /** A card whose add-to-cart image sits inside a larger clickable button. */
    public AddToCartButtonTarget(ImageView addToCartImage, View addToCartButton) {
        this.addToCartImage = addToCartImage;
        this.addToCartButton = addToCartButton;
    }

    @Override
    public void setSubscribed(boolean visible) {
        addToCartImage.setImageResource(visible ? R.drawable.btn_add_to_cart_off_big : R.drawable.btn_add_to_cart_on_big);
    }

    @Override
    public View getActionButton() {
        return addToCartButton;
    }
}
