package tw.com.norsatix.norsatix.validation;

/**
 * Pages the app opens when nothing else was chosen or saved.
 */
public final class DefaultValues {
    /**
     * The shop's home page, opened by the "go shopping now" button.
     */
    public static final String SHOP_CONTEXT_URL = "https://shop.example";
    /**
     * The group-buy home page, the first page of the group-buy web view.
     */
    public static final String DEFAULT_GROUP_BUYING_URL = "https://shop.example/groupbuy";

    private DefaultValues() {
    }
}
