/*
 * Describes one promotion: id, type and title as text, a rule message, term strings and a list of
 * PromotionDetail entries.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionInfo(
    var id: String? = null,
    var type: String? = null,
    var title : String? = null,
    @SerializedName("rule_message")
    var ruleMessage : String? = null,
    var terms: ArrayList<String>? = null,
    var details: ArrayList<PromotionDetail>? = null
) : Serializable
