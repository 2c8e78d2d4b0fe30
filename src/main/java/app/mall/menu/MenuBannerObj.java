/*
 * Menu entry for a banner image with an optional link, drawn with the menu_category_banner layout.
 * The banner must be non-null, while the url may be null, and equality compares both.
 */
package app.mall.menu;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;

public final class MenuBannerObj extends MenuItemObj {
    public final Image banner;
    public final String url;

    public MenuBannerObj(Image image, String str) {
        super(R.layout.menu_category_banner);
        xd.j_2.f("banner", image);
        this.banner = image;
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBannerObj)) {
            return false;
        }
        MenuBannerObj menuBannerObj = (MenuBannerObj) obj;
        if (!xd.j_2.a(this.banner, menuBannerObj.banner)) {
            return false;
        }
        if (!xd.j_2.a(this.url, menuBannerObj.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.banner.hashCode() * 31;
        // The hash is 31 times the banner hash plus the url hash, with a null url counting as 0.
        // For example, a banner hash of 2 and a null url give 62.
        return (this.url == null ? 0 : this.url.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "MenuBannerObj(banner=" + this.banner + ", url=" + this.url + ")";
    }
}
