/*
 * Cover block: a type code plus the JSON data array as a nullable CoverImg list.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurationCover(
        var type: Int = 0,
        @SerializedName("data") var coverImgs: ArrayList<CoverImg>? = null
) : Serializable
