package config;

/**
 * Web pages that the app opens by link. No file gives the address of the newborn discount page,
 * so it is read from a setting (shop.newborn.discount.url) and falls back to the web shop's home.
 */
public final class AppLinks {
    public static final String newbornDiscountUrl =
            System.getProperty("shop.newborn.discount.url", links.OrderUrls.webBase);

    private AppLinks() {
    }
}
