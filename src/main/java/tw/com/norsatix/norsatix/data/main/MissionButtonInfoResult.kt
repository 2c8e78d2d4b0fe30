/*
 * Gson-mapped response holding optional mission bubble data and an optional string map read from
 * the tracking_data key.
 */
package tw.com.norsatix.norsatix.data.main

import com.google.gson.annotations.SerializedName
import tw.com.norsatix.norsatix.data.user.MissionBubbleInfo

data class MissionButtonInfoResult(
        @SerializedName("data")
        val data: MissionBubbleInfo?,
        @SerializedName("tracking_data")
        val trackingData: Map<String, String>?
)
