package app.config;

import tw.com.norsatix.norsatix.validation.AppUrls;

/**
 * The two web pages of the user terms screen, on the shop's web address: the terms of service
 * (first tab) and the privacy policy (second tab).
 */
public final class UrlConfig {
    public static final String primaryUrl = AppUrls.baseUrl + "/terms";
    public static final String secondaryUrl = AppUrls.baseUrl + "/privacy";

    private UrlConfig() {
    }
}
