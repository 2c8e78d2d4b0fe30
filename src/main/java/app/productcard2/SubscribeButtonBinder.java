/*
 * Draws a subscribe toggle on an ImageView from a PaymentOption. If any of the product's items is
 * known to WishlistManager, it shows the filled icon with the cancel description; otherwise the
 * outline icon with the add description. It then attaches a ClickDispatcher for the product.
 */
package app.productcard2;

import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import app.dialog.ClickDispatcher;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;
import app.user.WishlistManager;
import tw.com.norsatix.norsatix.R;

public final class SubscribeButtonBinder implements ProductCardBinder {
    public wd.l productStateHolder;
    public final ImageView imageView;

    public SubscribeButtonBinder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void bind(PaymentOption product) {
        xd.j_2.f("product", product);
        List<CategoryItem> categoryItems = product.getItems();
        boolean subscribed = false;
        // A null or empty item list counts as not subscribed. Otherwise the scan stops at the
        // first item id WishlistManager.hasOption accepts; for example, items [A, B] with only B
        // known take two checks and give subscribed.
        if (categoryItems != null && !categoryItems.isEmpty()) {
            Iterator<CategoryItem> it = categoryItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (WishlistManager.hasOption(it.next().getId())) {
                    subscribed = true;
                    break;
                }
            }
        }
        ImageView imageView = this.imageView;
        if (subscribed) {
            imageView.setImageResource(R.drawable.ic_subscribe_filled_pink);
            imageView.setContentDescription(imageView.getContext().getString(R.string.cancel_subscribe));
        } else {
            imageView.setImageResource(R.drawable.ic_subscribe_outline_pink);
            imageView.setContentDescription(imageView.getContext().getString(R.string.add_subscribe));
        }
        // Each bind replaces the earlier listener, so clicks always carry the product from the
        // latest bind.
        imageView.setOnClickListener(new ClickDispatcher(this, 7, product));
    }
}
