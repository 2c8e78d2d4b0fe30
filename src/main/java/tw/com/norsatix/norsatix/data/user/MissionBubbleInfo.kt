/*
 * Mission prompt read by Gson with explicit JSON keys. ui_type decides presentation, compared
 * against the companion constants.
 */
package tw.com.norsatix.norsatix.data.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tw.com.norsatix.norsatix.data.linkinfo.Link

data class MissionBubbleInfo(
        @SerializedName("step") val step: Int,
        @SerializedName("message") val message: String?,
        @SerializedName("link") val linkInfo: Link?,
        @SerializedName("action_button_name") val actionButtonName: String?,
        @SerializedName("cancel_button_name") val cancelButtonName: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("ui_type") val type: Int)
    : Serializable {
    companion object {
        /**
         * Reference values for the type field. A ui_type other than 0 or 1 matches neither
         * constant.
         */
        const val TYPE_POPUP = 0
        const val TYPE_CAT_BUBBLE = 1
    }
}
