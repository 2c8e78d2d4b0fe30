/*
 * Holds a redirect description that Gson fills from the JSON keys type, path, url, title, data and
 * id. The payload data is typed T, and an extra meta field is typed Q. Serializable lets it travel
 * in a Bundle or Intent.
 */
package tw.com.norsatix.norsatix

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The vals start as null and are set by Gson through reflection; type and url are private, so they
 * are seen only through equals and toString.
 */
class RedirectMetaResult<T, Q> : Serializable {
    @SerializedName("type")
    private val type: String? = null

    @SerializedName("path")
    val path: String? = null

    @SerializedName("url")
    private val url: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("data")
    val data: T? = null

    @SerializedName("id")
    val id: String? = null

    val meta: Q? = null

    /**
     * Any RedirectMetaResult matches regardless of T and Q, as long as all seven fields are equal,
     * with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RedirectMetaResult<*, *>
                && type == other.type && path == other.path
                && url == other.url && title == other.title
                && data == other.data && id == other.id
                && meta == other.meta)
    }

    override fun hashCode(): Int {
        // Uses the same seven fields as equals, with null counting as 0 and a multiplier of 31; an
        // all-null instance hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RedirectMetaResult(type=$type, path=$path, url=$url, title=$title, data=$data, id=$id, meta=$meta)"
    }

}
