/*
 * Gson-mapped pair telling whether the item named by item_id is marked interested.
 */
package tw.com.norsatix.norsatix.data.post;

import com.google.gson.annotations.SerializedName;

public class InterestPost {
	@SerializedName("item_id") public String item_id;
	@SerializedName("interested") public boolean interested;
}
