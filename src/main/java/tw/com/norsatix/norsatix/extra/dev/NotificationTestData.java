/*
 * Keeps a fixed set of JSON push payloads, one per constant, each returned unchanged by
 * getPayload. The payloads vary the routing fields: path holds an in-app route, url a web address
 * and image_url a picture, while type holds a numeric code that NotificationType.getType maps to a
 * category (1, 2, 4, 5 and 6 appear here). Several payloads leave type out, or set path or url to
 * null or an empty string. PROFILE_POST differs from the rest by quoting its numeric fields as
 * strings, adding date and is_read fields, and setting secondary_id to Integer.MAX_VALUE.
 */
package tw.com.norsatix.norsatix.extra.dev;

public enum NotificationTestData {

    // Question and Answer - post
    QA_POST("{\"alert\":\"推播測試 - QA 文章 / 寶寶半夜哭鬧不停\",\"context_id\":58960,\"member_id\":0,\"message\":\"推播測試 - QA 文章 / 寶寶半夜哭鬧不停\",\"notificationId\":1324738,\"path\":\"/qa/question/58960\",\"secondary_id\":0,\"silent\":0,\"type\":1,\"image_url\":\"https://cdn.store.example/medium/setting/1788-3385493064-1471594033.jpg\",\"url\":\"https://graph.facebook.com/100000000000001/picture?type=large&utm_source=test_pn\"}"),
    /**
     * Unlike QA_POST, this and QA_CATEGORY carry no type field and a null url, so path is their
     * only routing field.
     */
    QA_MAIN("{\"alert\":\"推播測試 - QA 首頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - QA 首頁\",\"notificationId\":1324728,\"path\":\"/qa/all\",\"secondary_id\":0,\"silent\":0,\"url\":null}"),
    /**
     * The path ends in the numeric segment 12 where QA_MAIN has the literal segment all.
     */
    QA_CATEGORY("{\"alert\":\"推播測試 - QA 分類 / 懷孕大小事\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - QA 分類 / 懷孕大小事\",\"notificationId\":1324731,\"path\":\"/qa/12\",\"secondary_id\":0,\"silent\":0,\"url\":null}"),

    // Market - main
    MARKET_MAIN("{\"alert\":\"推播測試 - 商城資訊頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 商城資訊頁\",\"notificationId\":1324727,\"path\":\"/market\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),
    /**
     * Same type 2 as MARKET_MAIN, but the path adds a numeric segment, giving /market/28.
     */
    MARKET_DETAIL("{\"alert\":\"推播測試 - 商城單一分類頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購單一分類頁\",\"notificationId\":1324727,\"path\":\"/market/28\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),
    /**
     * From here the market payloads set path to null and put the destination in url instead.
     */
    MARKET_URL("{\"alert\":\"推播測試 - 商城網址\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 商城網址\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":\"https://store.example/market/28\"}"),
    /**
     * The search query inside url is percent-encoded and stays encoded inside the JSON text.
     */
    MARKET_SEARCH("{\"alert\":\"推播測試 - 商城搜尋\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 商城搜尋\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":\"https://store.example/market/search/?query=%E5%A5%B6%E7%93%B6\"}"),

    // Group Buy - category
    GROUPBUY_CATEGORY("{\"alert\":\"推播測試 - 團購單一分類頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購單一分類頁\",\"notificationId\":1324727,\"path\":\"/groupbuy/category/29\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),

    // Group Buy - url
    GROUPBUY_URL_CATEGORY("{\"alert\":\"推播測試 - 團購網址-分類頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購網址-分類頁\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":\"https://store.example/groupbuy/category/toys?utm_source=utm_source_test&utm_medium=utm_medium_test&utm_term=utm_term_test&utm_content=utm_content_test&utm_campaign=utm_campaign_test\"}"),
    /**
     * The group-buy url payloads append the same five utm_ query parameters; this one points at a
     * bare numeric id after /groupbuy/.
     */
    GROUPBUY_URL_DETAIL("{\"alert\":\"推播測試 - 團購網址-資訊頁(舊)\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購網址-資訊業(舊)\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":\"https://store.example/groupbuy/1613?utm_source=utm_source_test&utm_medium=utm_medium_test&utm_term=utm_term_test&utm_content=utm_content_test&utm_campaign=utm_campaign_test\"}"),
    /**
     * Same url as GROUPBUY_URL_DETAIL, but it adds image_url and a longer message, giving a
     * payload that carries a picture.
     */
    GROUPBUY_URL_DETAIL_WITH_PHOTO("{\"alert\":\"推播測試 - 團購網址-資訊頁(舊)\",\"context_id\":-1,\"member_id\":0,\"message\":\"K’s Kids布書一定要買啊000000多彩繽紛好捏好咬00000開啟小寶貝感官認知\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"image_url\":\"https://images.store.example/large/setting/2374/3e4def59b5-1494317222.jpeg\",\"url\":\"https://store.example/groupbuy/1613?utm_source=utm_source_test&utm_medium=utm_medium_test&utm_term=utm_term_test&utm_content=utm_content_test&utm_campaign=utm_campaign_test\"}"),
    /**
     * The url uses form/ followed by an id, where GROUPBUY_URL_DETAIL has a bare id.
     */
    GROUPBUY_URL_FORM("{\"alert\":\"推播測試 - 團購網址-選品頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購網址-資訊業(舊)\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":\"https://store.example/groupbuy/form/2700?utm_source=utm_source_test&utm_medium=utm_medium_test&utm_term=utm_term_test&utm_content=utm_content_test&utm_campaign=utm_campaign_test\"}"),
    /**
     * A search url with a percent-encoded query and, unlike the other group-buy url payloads, no
     * utm_ parameters.
     */
    GROUPBUY_URL_SEARCH("{\"alert\":\"推播測試 - 團購網址-搜尋\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購網址-搜尋\",\"notificationId\":1324722,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":\"https://store.example/groupbuy/search/?query=%E5%A5%B6%E7%93%B6\"}"),

    // Group Buy - main
    GROUPBUY_MAIN("{\"alert\":\"推播測試 - 團購首頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購首頁\",\"notificationId\":1324723,\"path\":\"/groupbuy\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),

    // Group Buy - detail - old
    GROUPBUY_INFO_OLD("{\"alert\":\"推播測試 - 團購資訊頁（舊版） / 1393 外出玩具\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 團購內頁 / 1393 外出玩具\",\"notificationId\":1324727,\"path\":\"/groupbuy/1614\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),

    // Group Buy - detail - new
    GROUPBUY_INFO_NEW("{\"alert\":\"推播測試 - 團購資訊頁（新版） / 1393 外出玩具\",\"context_id\":-1,\"member_id\":0,\"message\":\"K’s Kids布書一定要買啊000000多彩繽紛好捏好咬00000開啟小寶貝感官認知\",\"notificationId\":1324727,\"path\":\"/groupbuy/detail/1614\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),

    // Group Buy - form
    GROUPBUY_FORM("{\"alert\":\"推播測試 - 團購選品頁（新版） / 1393 外出玩具\",\"context_id\":-1,\"member_id\":0,\"message\":\"K’s Kids布書一定要買啊000000多彩繽紛好捏好咬00000開啟小寶貝感官認知\",\"notificationId\":1324727,\"path\":\"/groupbuy/form/1614\",\"secondary_id\":0,\"silent\":0,\"type\":2,\"url\":null}"),

    // Normal url
    NORMAL("{\"alert\":\"推播測試 - 一般網址\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 一般網址\",\"notificationId\":1324716,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":4,\"url\":\"https://www.google.com.tw/\"}"),
    /**
     * Type 4 like NORMAL, with a url that points at an app store details page selected by its id
     * query parameter.
     */
    NORMAL_GOOGLE_PLAY("{\"alert\":\"Google Play\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - Google play\",\"notificationId\":1324716,\"path\":null,\"secondary_id\":0,\"silent\":0,\"type\":4,\"url\":\"https://play.google.com/store/apps/details?id=com.topfreegames.bikeracefreeworld\"}"),

    // Qa Activity
    EVENT_MAIN("{\"alert\":\"推播測試 -QA 活動首頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 -QA 活動首頁\",\"notificationId\":1324741,\"path\":\"/qa/events\",\"secondary_id\":0,\"silent\":0,\"type\":5,\"url\":null}"),
    /**
     * Type 5 maps to NotificationType.CAMPAIGN_EVENT; the path extends EVENT_MAIN's /qa/events
     * with hot/39.
     */
    EVENT_DETAIL("{\"alert\":\"推播測試 - QA 活動 / 拿紅包好開心\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - QA 活動 / 拿紅包好開心\",\"notificationId\":1324749,\"path\":\"/qa/events/hot/39\",\"secondary_id\":0,\"silent\":0,\"type\":5,\"url\":null}"),

    // Profile post
    PROFILE_POST("{\"notificationId\":\"1324728\",\"message\":\"xxx 回應了您的貼文:「我是測試文唷」\",\"beginDate\":\"2015-11-27 04:40:24\",\"endDate\":\"2015-12-26 20:40:24\",\"datetime\":\"2015-11-27 04:40:24\",\"url\":\"https://cdn.store.example/upload/images/101371.jpg\",\"type\":\"6\",\"context_id\":\"-1\",\"secondary_id\":\"2147483647\",\"path\":\"/group/post/1456468210165380\",\"is_read\":\"true\",\"member_id\":\"0\"}"),

    // Group activity
    GROUPS("{\"alert\":\"推播測試 - 所有社團\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 所有社團\",\"notificationId\":1324765,\"path\":\"/group\",\"secondary_id\":0,\"silent\":0,\"type\":6,\"url\":\"\"}"),
    /**
     * The group payloads use type 6 and set url to an empty string rather than null, unlike the
     * type 2 payloads.
     */
    GROUP_INFO("{\"alert\":\"推播測試 - 社團詳情頁 / 就愛出去玩\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 社團詳情頁 / 就愛出去玩\",\"notificationId\":1324768,\"path\":\"/group/1457412494\",\"secondary_id\":0,\"silent\":0,\"type\":6,\"url\":\"\"}"),
    /**
     * The path appends /post to the group id used by GROUP_INFO.
     */
    GROUP_POSTS("{\"alert\":\"推播測試 - 特定社團列表\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 特定社團列表\",\"notificationId\":1324772,\"path\":\"/group/1457412494/post\",\"secondary_id\":0,\"silent\":0,\"type\":6,\"url\":\"\"}"),
    /**
     * The path adds a post id after /post, making it the deepest route among the group payloads.
     */
    GROUP_POST("{\"alert\":\"推播測試 - 社團貼文 / 想去日本\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - 社團貼文 / 想去日本\",\"notificationId\":1324774,\"path\":\"/group/1457412494/post/1457598778176900\",\"secondary_id\":0,\"silent\":0,\"type\":6,\"url\":\"\"}"),

    // Blog article
    BLOG_MAIN("{\"alert\":\"推播測試 - BlogArticle 專欄首頁\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - BlogArticle 專欄首頁\",\"notificationId\":1324759,\"path\":\"/qa/blogs\",\"secondary_id\":0,\"image_url\":\"https://cdn.store.example/medium/setting/1788-3385493064-1471594033.jpg\",\"silent\":0}"),
    /**
     * Like BLOG_MAIN, this payload has image_url but neither type nor url; /qa/blogs/700 narrows
     * BLOG_MAIN's /qa/blogs to one id. The trailing comma before the semicolon is accepted by
     * Java.
     */
    BLOG_POST("{\"alert\":\"推播測試 - BlogArticle 專欄文章 / 東京親子遊\",\"context_id\":-1,\"member_id\":0,\"message\":\"推播測試 - BlogArticle 專欄文章 / 東京親子遊\",\"notificationId\":1324763,\"path\":\"/qa/blogs/700\",\"secondary_id\":0,\"image_url\":\"https://media.example/pics/201706/699pic.png\",\"silent\":0}"),;

    /**
     * Raw JSON text held per constant; nothing in this enum parses or validates it.
     */
    private String payload;

    /**
     * Enum constructors are implicitly private, so the set of payloads is fixed to the constants
     * above.
     */
    NotificationTestData(String payload) {
        this.payload = payload;
    }

    /**
     * Returns the stored JSON string as is, without parsing it.
     */
    public String getPayload() {
        return payload;
    }
}
