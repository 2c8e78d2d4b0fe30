/*
 * Gson-mapped path and url pair that implements ILink and can pass through Java serialization.
 */
package tw.com.norsatix.norsatix.data.linkinfo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Link(
        @SerializedName("path")
        override val path: String,
        @SerializedName("url")
        override val url: String
) : ILink, Serializable
