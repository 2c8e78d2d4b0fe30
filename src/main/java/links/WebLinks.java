package links;

import tw.com.norsatix.norsatix.validation.AppUrls;

/**
 * The web page that the confirm button of the already-registered-by-Apple dialog opens. No file
 * gives its address, so it is read from a setting (shop.apple.account.url) and falls back to the
 * shop's web address.
 */
public final class WebLinks {
    public static final String DIALOG_LINK = System.getProperty("shop.apple.account.url", AppUrls.baseUrl);

    private WebLinks() {
    }
}
