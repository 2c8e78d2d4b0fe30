/*
 * Holds one notification that Gson parses from a JSON object, with each field bound to its key
 * through @SerializedName. It may carry a nested question and comment, and it is Serializable, so
 * those nested types must be Serializable too. The getters and setters only read and write fields,
 * with no checks or derived values.
 */
package tw.com.norsatix.norsatix.data.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import tw.com.norsatix.norsatix.data.post.Comment;
import tw.com.norsatix.norsatix.data.post.question.QuestionPost;
import tw.com.norsatix.norsatix.extra.NotificationType;

public class Notification implements Serializable {
	/**
	 * Static, so neither Gson nor Java serialization stores it with an instance.
	 */
	public static String KEY = "key.notification";

	/**
	 * Gson turns these into Date using the date format of the Gson instance that parses them,
	 * while the datetime key below stays a raw String.
	 */
	@SerializedName("beginDate") private Date beginDate;
	@SerializedName("context_id") private int contextId;
	@SerializedName("endDate") private Date endDate;
	@SerializedName("datetime") private String happenedDatetime;
	@SerializedName("image") private String image;
	@SerializedName("message") private String message;
	/**
	 * The id and image have getters but no setters, so they are filled only by deserialization.
	 */
	@SerializedName("notificationId") private String notificationId;
	@SerializedName("path") private String path;
	/**
	 * Gson builds this class through its no-argument constructor, so this initializer runs first.
	 * When the JSON has no "type" key, typeId keeps the NO_TYPE id instead of 0.
	 */
	@SerializedName("type") private int typeId = NotificationType.NO_TYPE.getTypeId();
	@SerializedName("is_read") private boolean read;
	@SerializedName("secondary_id") private int secondaryId;
	@SerializedName("url") private String url;
	@SerializedName("question") private QuestionPost post;
	@SerializedName("comment") private Comment correspondingComment;

	/* getters */
	public Date getBeginDate() {
		return beginDate;
	}

	public int getContextId() {
		return contextId;
	}

	public Comment getCorrespondingComment() {
		return correspondingComment;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getHappenedDatetime() {
		return happenedDatetime;
	}

	public String getImage() {
		return image;
	}

	public String getMessage() {
		return message;
	}

	public String getNotificationId() {
		return notificationId;
	}

	public String getPath() {
		return path;
	}

	public QuestionPost getPost() {
		return post;
	}

	public int getSecondaryId() {
		return secondaryId;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getUrl() {
		return url;
	}

	public boolean isRead() {
		return read;
	}

	/* setters */
	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public void setContextId(int contextId) {
		this.contextId = contextId;
	}

	public void setCorrespondingComment(Comment correspondingComment) {
		this.correspondingComment = correspondingComment;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setHappenedDatetime(String happenedDatetime) {
		this.happenedDatetime = happenedDatetime;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPost(QuestionPost post) {
		this.post = post;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public void setSecondaryId(int secondaryId) {
		this.secondaryId = secondaryId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
