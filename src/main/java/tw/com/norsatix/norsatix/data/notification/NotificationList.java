/*
 * Holds one page of notifications as Gson parses it. Alongside the list it carries the page's
 * count and offset, the server's total item count and the unseen count, all exposed through plain
 * accessors.
 */
package tw.com.norsatix.norsatix.data.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {
	@SerializedName("count") private int count;
	/**
	 * Gson leaves this null when the JSON has no "notifications" key, so check it before
	 * iterating.
	 */
	@SerializedName("notifications") private List<Notification> notificationList;
	@SerializedName("offset") private int offset;
	@SerializedName("total_items") private int totalItemCount;
	@SerializedName("unseen") private int unseenCount;

	public int getCount() {
		return count;
	}

	public List<Notification> getNotificationList() {
		return notificationList;
	}

	public int getOffset() {
		return offset;
	}

	public int getTotalItemCount() {
		return totalItemCount;
	}

	public int getUnseenCount() {
		return unseenCount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setNotificationList(List<Notification> notificationList) {
		this.notificationList = notificationList;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
	}

	public void setUnseenCount(int unseenCount) {
		this.unseenCount = unseenCount;
	}
}
