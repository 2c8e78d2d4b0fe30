/*
 * Holds one API result that Gson fills from JSON keys; only path, tracking data and the generic
 * payload can be read from outside.
 */
package tw.com.norsatix.norsatix.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeApiResult<T> : Serializable {
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("path")
    var path: String? = null
        private set

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("url")
    private var url: String? = null

    @SerializedName("tracking_data")
    var trackingData: Map<String, String>? = null
        private set

    /**
     * Gson can only build T when it is given the full parameterized type.
     */
    @SerializedName("data")
    var data: T? = null
        private set
}
