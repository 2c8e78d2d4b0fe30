package app.config;

import tw.com.norsatix.norsatix.validation.AppUrls;

/**
 * The two web pages of the user terms screen: the terms of service (first tab) and the privacy
 * policy (second tab). No file gives their addresses, so each is read from a setting
 * (shop.terms.url, shop.privacy.url) and defaults to a page of that name on the shop's web host.
 */
public final class UrlConfig {
    public static final String primaryUrl = System.getProperty("shop.terms.url", AppUrls.baseUrl + "/terms");
    public static final String secondaryUrl = System.getProperty("shop.privacy.url", AppUrls.baseUrl + "/privacy");

    private UrlConfig() {
    }
}
