/*
 * Styles a wishlist TextView from a PaymentOption. It uses the same any-item check against
 * WishlistManager as SubscribeButtonBinder to choose the on background with white text or the off
 * background with a blue text colour. It then installs a SwitchClickListener2 holding this binder,
 * the product and the view. Nothing redraws on its own, so bind must run again after the wishlist
 * changes.
 */
package app.productcard2;

import android.content.Context;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import app.callback.SwitchClickListener2;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;
import app.user.WishlistManager;
import tw.com.norsatix.norsatix.R;

public final class WishlistButtonBinder implements ProductCardBinder {
    public PaymentCallback productStateHolder;
    public wd.a_2 viewHolderFactory;
    public final TextView view;

    public WishlistButtonBinder(TextView view) {
        xd.j_2.f("view", view);
        this.view = view;
    }

    @Override
    public final void bind(PaymentOption product) {
        xd.j_2.f("product", product);
        List<CategoryItem> categoryItems = product.getItems();
        boolean inWishlist = false;
        // Null or empty items mean not in the wishlist; one matching id is enough, and the scan
        // ends there.
        if (categoryItems != null && !categoryItems.isEmpty()) {
            Iterator<CategoryItem> it = categoryItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (WishlistManager.hasOption(it.next().getId())) {
                    inWishlist = true;
                    break;
                }
            }
        }
        TextView textView = this.view;
        if (inWishlist) {
            textView.setBackgroundResource(R.drawable.bg_add_to_wishlist_btn_on);
            Context context = textView.getContext();
            xd.j_2.e("getContext(...)", context);
            // ContextCompat.getColor resolves the colour resource against the view's own context.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.bg_add_to_wishlist_btn_off);
            Context context = textView.getContext();
            xd.j_2.e("getContext(...)", context);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.blue_6ab6f7));
        }
        // Setting the listener on every bind replaces the previous one, so a rebound view never
        // keeps a stale product.
        textView.setOnClickListener(new SwitchClickListener2(this, product, textView, 12));
    }
}
