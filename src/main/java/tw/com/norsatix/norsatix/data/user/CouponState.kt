package tw.com.norsatix.norsatix.data.user

/**
 * CouponInfo's status mapping never produces NONE.
 */
enum class CouponState {
    NONE, //優惠券取得有問題
    NOT_ACTIVE, //尚未生效
    USABLE, //可使用
    INVALID, //已失效
    EXPIRED, //已過期
    USED //已使用過
}
