package app.history;

import app.home.TabShoppingFragment;

import app.notification.category.NotificationListFragment;

import featuredproducts.TabFeaturedProductsFragment2;

// 回傳 Screen Path
public final class ScreenPathProvider implements wd.a_2 {
    public final int kind;
    public final String path;

    public ScreenPathProvider(int i, String str) {
        this.kind = i;
        this.path = str;
    }

    /**
     * Every kind returns the same stored path. The kind only picks which fragment's static
     * property array is read first.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = WishListTabFragment.propertyRefs;
                xd.j_2.f("$path", this.path);
                return this.path;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = NotificationListFragment.bindingProperties;
                xd.j_2.f("$path", this.path);
                return this.path;
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr3 = TabShoppingFragment.bindingProperties;
                xd.j_2.f("$path", this.path);
                return this.path;
            default:
                kotlin.reflect.KProperty[] kPropertyArr4 = TabFeaturedProductsFragment2.bindingProperties;
                xd.j_2.f("$path", this.path);
                return this.path;
        }
    }
}
