/*
 * Defines a fixed set of tracked user actions, each paired with a label string that the
 * constructor sets once. Callers pass a constant to mark where an action came from;
 * BlogVideoClickListener, for example, passes CLICK_LIKE_ON_BLOG_DETAIL when a logged-out user
 * taps like.
 */
package analytics2;

public enum TrackingEvent {
    CLICK_LOGIN_ON_MEMBER_PAGE("點擊會員頁登入"),
    CLICK_FILL_BABY_DATA_ON_MEMBER_PAGE("點擊會員頁填月齡"),
    CLICK_NEW_USER_FIRST_BUY_FREE_SHIPPING("點擊新人禮包首購免運券"),
    CLICK_ADD_TO_CART_FROM_BUY_NOW("點擊團購頁心動立即購加入購物車"),
    CLICK_NOTICE_ME_WHEN_AVAILABLE("點擊補貨通知我"),
    CLICK_ADD_TO_FOLLOWING("點擊加入收藏"),
    CLICK_WISHLIST_PAGE("點擊追蹤清單頁"),
    CLICK_EMAIL_LOGIN_ON_ON_BOARDING_PAGE("點擊 on boarding 登入"),
    CLICK_OPEN_ORDER_ON_MEMBER_PAGE("點擊會員頁開啟訂單"),
    CLICK_OPEN_COUPON_ON_MEMBER_PAGE("點擊會員頁我的折價券"),
    CLICK_OPEN_CASH_ON_MEMBER_PAGE("點擊會員頁我的購物金"),
    CLICK_OPEN_WISHLIST_ON_MEMBER_PAGE("點擊會員頁追蹤清單"),
    CLICK_OPEN_BROWSING_HISTORY_ON_MEMBER_PAGE("點擊會員頁最近瀏覽"),
    CLICK_MGM_INVITE_ON_MEMBER_PAGE("點擊會員頁MGM邀請好友"),
    CLICK_SHARE_LINK_ON_MGM_PAGE("點擊MGM頁分享連結"),
    DO_SOMETHING_ON_QA_PAGE("點擊QA的功能"),
    CLICK_LIKE_ON_BLOG_DETAIL("點擊發現文章的讚"),
    CLICK_FOLLOW_ON_BLOG_CATEGORY("點擊發現文章分類的關注"),
    CLICK_WRITE_BABY_BIRTHDAY_ON_PANIC_BUYING("點擊媽咪們都在搶購填月齡"),
    CLICK_LOGIN_AGAIN_ON_REFRESH_TOKEN("點擊refresh token的重新登入彈窗"),
    CLICK_DISCUSS_NOTICE_ON_MEMBER_PAGE("點擊會員頁討論通知推播"),
    CLICK_SHOPPING_NOTICE_ON_MEMBER_PAGE("點擊會員頁購物通知推播"),
    DECODE_BASE64_FAILED_WHEN_VERIFY_EMAIL("Base64 decode failed"),
    CLICK_NOTIFICATION_PAGE("點擊通知頁"),
    CLICK_CART("點擊購物車登入"),
    CLICK_TOP_BAR_COUPON("點擊 top bar 我的折價券"),
    OTHERS("其他")
    ;

    /**
     * The label is final for each constant. The label of DECODE_BASE64_FAILED_WHEN_VERIFY_EMAIL is
     * English; every other label contains Chinese text.
     */
    public final String label;

    TrackingEvent(String label) {
        this.label = label;
    }
}
