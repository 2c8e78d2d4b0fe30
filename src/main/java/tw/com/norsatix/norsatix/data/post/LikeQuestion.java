/*
 * Single flag read from the JSON key is_liked, exposed through isLike and setIsLike.
 */
package tw.com.norsatix.norsatix.data.post;

import com.google.gson.annotations.SerializedName;

public class LikeQuestion {
	@SerializedName("is_liked") public boolean isLike;

	public boolean isLike() {
		return isLike;
	}

	public void setIsLike(boolean isLike) {
		this.isLike = isLike;
	}
}
