package tw.com.norsatix.norsatix

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.ec.market_curation.data.CoverImg

/**
 * One floor of a shopping branch page, parsed by Gson with the item type that DynamicResultType
 * gives for its type number. data holds the floor's items; a group-buy header floor is expanded
 * into one floor per item (and one for its "more" entry), each built with the (type, item)
 * constructor.
 */
class ApiResponse<T>(
    val type: Int = 0,
    val title: String? = null,
    val label: String? = null,
    val url: String? = null,
    val link: LinkV2? = null,
    val cover: CoverImg? = null,
    @SerializedName("show_more") val isShowMore: Boolean = false,
    @SerializedName("more_data") val moreData: Any? = null,
    val data: ArrayList<T> = ArrayList(),
) : Serializable {

    /** A floor of the given type holding the single item, or no items when item is null. */
    constructor(type: Int, item: T?) : this(type = type, data = item?.let { arrayListOf(it) } ?: ArrayList())

    /** The floor's items, as the floor views bind them. */
    val items: ArrayList<T>
        get() = data
}
