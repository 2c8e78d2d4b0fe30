/*
 * Gson-mapped pair giving a comment's id and its liked flag.
 */
package tw.com.norsatix.norsatix.data.post;

import com.google.gson.annotations.SerializedName;

public class LikeComment {
	@SerializedName("comment_id") public String comment_id;
	@SerializedName("like") public boolean like;
}
