/*
 * Serializable holder for a comment author's nullable avatar and name.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import java.io.Serializable

data class CommentMember(
        var avatar: String? = null,
        var name: String? = null
) : Serializable
