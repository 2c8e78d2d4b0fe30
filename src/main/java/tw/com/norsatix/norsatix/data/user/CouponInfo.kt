/*
 * Coupon record read through Gson's snake_case field names, plus a cached state enum derived from
 * the status text on first read.
 */
package tw.com.norsatix.norsatix.data.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tw.com.norsatix.norsatix.data.linkinfo.Link

data class CouponInfo(
        val id : Int,
        val amount: Int,
        val comment: String,
        @SerializedName("effective_date") val effectiveDate: String,
        @SerializedName("expiry_date") val expiryDate: String,
        @SerializedName("is_app_only") val isAppOnly: Boolean,
        @SerializedName("threshold_text") val thresholdText: String?,
        val link: Link?,
        val status : String,
        @SerializedName("use_limit")val useLimit: Int,
        val used  : Boolean
) : Serializable {

        /**
         * Transient keeps the cached state out of serialization, so it starts null again and the
         * getter recomputes it.
         */
        @Transient var stateCode : CouponState? = null
                get() {
                        // Computed once; a non-null value set through the setter is kept and the
                        // status text is then ignored.
                        if (field == null)
                                // Status text matching none of the four labels falls to USED, so
                                // NONE is never produced here.
                                field = when (status){
                                        "目前可使用" -> CouponState.USABLE
                                        "已失效" -> CouponState.INVALID
                                        "已過期" -> CouponState.EXPIRED
                                        "尚未生效" -> CouponState.NOT_ACTIVE
                                        else -> CouponState.USED
                                }
                        return field
                }
}
