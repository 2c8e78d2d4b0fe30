package tw.com.norsatix.norsatix.ec.branch.panel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tab of the shopping home (an entry of v3/shopping/panels), parsed by Gson. Only panels of
 * type "branch_panel" are shown; [url] is the branch path its page loads.
 */
class Panel(
    @SerializedName("type") val type: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("url") val url: String = "",
    @SerializedName("title") val title: String? = null,
    val target: String? = null
) : Serializable
