package tw.com.norsatix.norsatix.validation;

/**
 * The shop's web address that relative paths are joined to. A path starts with "/", so the base
 * has no trailing slash. A developer build may replace it with a saved dev domain.
 */
public final class AppUrls {
    public static String baseUrl = "https://shop.example";

    private AppUrls() {
    }
}
