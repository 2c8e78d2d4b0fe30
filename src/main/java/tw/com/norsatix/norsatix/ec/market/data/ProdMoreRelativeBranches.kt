/*
 * Holds a titled block of product cards together with a labelled link; Gson reads the text, link
 * and cards from the JSON keys go_to_brand_text, go_to_brand_link and item_cards.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import tw.com.norsatix.norsatix.data.linkinfo.Link
import java.io.Serializable
import java.util.ArrayList

data class ProdMoreRelativeBranches(
    val title: String?,
    @SerializedName("go_to_brand_text")
    val goToBranchText: String?,
    @SerializedName("go_to_brand_link")
    val goToBranchUrl: Link?,
    @SerializedName("item_cards")
    val itemCards: ArrayList<ProdItemCard>?
) : Serializable
