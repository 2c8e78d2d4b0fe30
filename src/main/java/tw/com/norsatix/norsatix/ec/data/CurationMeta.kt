package tw.com.norsatix.norsatix.ec.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both flags stay false when the JSON omits their keys, because the no-arg constructor's defaults
 * are kept.
 */
class CurationMeta : Serializable {

    @SerializedName(value = "should_show_custom_bar")
    private var isShowCustomBar: Boolean = false
    @SerializedName(value = "is_closed")
    private var isClosed: Boolean = false

    fun isClosed(): Boolean {
        return this.isClosed
    }

    fun isShowCustomBar(): Boolean {
        return this.isShowCustomBar
    }

    override fun toString(): String {
        return "CurationMeta(isShowCustomBar=" + this.isShowCustomBar + ", isClosed=" + this.isClosed + ')'
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this !== other) {
            if (other is CurationMeta) {
                if (this.isShowCustomBar == other.isShowCustomBar) {
                    if (this.isClosed == other.isClosed) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Only four values are possible: 0, 1, 31 or 32.
        return (if (this.isShowCustomBar) 1 else 0) * 31 + (if (this.isClosed) 1 else 0)
    }
}
