/*
 * Pairs each badge category with the lowercase string code held in type.
 */
package tw.com.norsatix.norsatix.data_new.user

enum class BadgeType(val type: String) {
    COUPON("coupon"), // 優惠券
    CASH("cash"), // 現金
    PAYMENT_UNPAID("payment_unpaid"), // 待付款
    REPLENISHMENT("replenishment"), // 待補貨
}
