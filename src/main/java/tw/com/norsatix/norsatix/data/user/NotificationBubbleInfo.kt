/*
 * Notification entry with a non-null id. Gson maps the message and link keys onto renamed
 * properties, while id and type match their property names.
 */
package tw.com.norsatix.norsatix.data.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tw.com.norsatix.norsatix.data.linkinfo.Link

data class NotificationBubbleInfo(
        val id : String,
        val type : String?,
        @SerializedName("message") val msgStr : String?,
        @SerializedName("link") val linkInfo : Link?
) : Serializable
