/*
 * Holds a card payment reply that tolerates null fields, and derives success and 3D-preparation
 * checks by comparing the status string with fixed values.
 */
package tw.com.norsatix.norsatix.data.shop

import java.io.Serializable

data class PaidCardResult(
    val status: String?,
    val payment: PaymentResult?,
    val message: String?,
    val html: String?
) : Serializable {

    fun getMessageStr(): String {
        return if (message != null) message else ""
    }

    val isPrepareTo3D: Boolean
        get() = ("prepare_to_3d_page" == status)

    val isSuccess: Boolean
        get() = ("success" == status)
}
