package tw.com.norsatix.norsatix.notification.repository

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.data.notification.NotificationList

/**
 * The member's in-app notification list. The list is read with Gson (NotificationList carries
 * Gson names); the read and seen reports carry no body.
 */
interface NotificationApiService {

    // No file names this list call's path and paging (MemberApi's "notifications" pages by type/page/per_page),
    // so it carries no HTTP annotation (Retrofit refuses it until the path is known).
    fun getNotificationList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<NotificationList>

    @POST("v2/member/notifications/{notification_id}")
    fun sendNotificationRead(@Path("notification_id") notificationId: String): Call<Unit>

    // No file names this path (MemberApi marks seen by PATCH "notifications" with a body): no HTTP annotation.
    fun sendNotificationSeen(@Field("notification_ids[]") notificationIds: List<String>): Call<Unit>
}
