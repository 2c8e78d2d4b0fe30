/*
 * One page of invited friends with an optional next cursor and referral count.
 */
package tw.com.norsatix.norsatix.data.user

data class MgmPage(
    val inviteFriendList: List<MgmInviteFriend>,
    val nextCursor: String?,
    val referralCount: Int
)
