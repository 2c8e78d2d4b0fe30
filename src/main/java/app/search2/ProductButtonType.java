/*
 * Enumerates the product action buttons. Each constant is bound to a background drawable, a label
 * string and an optional icon drawable. Only ADD_TO_CART supplies an icon; every other constant
 * passes null. Several constants share the same backgrounds and differ only in their text.
 */
package app.search2;

import tw.com.norsatix.norsatix.R;

public enum ProductButtonType {
    SEE_SIMILAR_PRODUCT(R.drawable.blue_2192f3_radius_bg, R.string.see_similar_product, null),
    ADD_TO_CART(R.drawable.pink_f6798d_radius_bg, R.string.add_to_shoppingcart, Integer.valueOf(R.drawable.ic_add_to_cart)),
    NEED_GROUP_REPLENISHMENT(R.drawable.blue_6ab6f7_radius_bg, R.string.subscribe_groupbuy_notifyme, null),
    WAITING_FOR_GROUP_REPLENISHMENT(R.drawable.blue_2192f3_radius_bg, R.string.already_subscribe_groupbuy_notifyme, null),
    NEED_REPLENISHMENT(R.drawable.blue_6ab6f7_radius_bg, R.string.subscribe_prod_notifyme, null),
    WAITING_FOR_REPLENISHMENT(R.drawable.blue_2192f3_radius_bg, R.string.unsubscribe_prod_notify_me_done_v2, null),
    GO_TO_PARTNER_WEB(R.drawable.pink_f6798d_radius_bg, R.string.go_to_partner_web, null),
    GO_SHOPPING(R.drawable.pink_f6798d_radius_bg, R.string.go_to_shopping, null);

    public final int backgroundRes;
    public final int textRes;
    /**
     * Boxed so that null can mean no icon; callers must null-check it before using it as a
     * resource id.
     */
    public final Integer iconRes;

    ProductButtonType(int backgroundRes, int textRes, Integer iconRes) {
        this.backgroundRes = backgroundRes;
        this.textRes = textRes;
        this.iconRes = iconRes;
    }
}
