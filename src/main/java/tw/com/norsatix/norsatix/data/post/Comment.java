/*
 * Holds one comment as Gson parses it. It has public fields mapped by @SerializedName plus getters
 * and setters that read and write them directly. It is Serializable so it can travel inside a
 * Serializable Notification. Two fields, the medium photo URL and the Date reply time, have no
 * JSON key of their own and are meant to be set through their setters.
 */
package tw.com.norsatix.norsatix.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Comment implements Serializable {
	@SerializedName("comment_content") public String comment_content;
	@SerializedName("comment_id") public String comment_id;
	@SerializedName("comment_owner_id") public String comment_owner_id;
	@SerializedName("comment_owner_name") public String comment_owner_name;
	/**
	 * Gson binds this field only while the key string matches the JSON exactly, so keep its
	 * spelling as it is.
	 */
	@SerializedName("comment_owner_protrait_url") public String comment_owner_protrait_url;
	/**
	 * The like flag and like_count are independent. setLike does not change the count, so callers
	 * must update both.
	 */
	@SerializedName("like") public boolean like;
	@SerializedName("like_count") public int like_count;
	/**
	 * The post date stays the raw JSON string. replyDate below is a separate Date that nothing in
	 * this class derives from it.
	 */
	@SerializedName("post_date") public String post_date;
	/**
	 * The JSON key "image" fills attachedPhotoURL, so a rename must keep the annotation.
	 */
	@SerializedName("image") private String attachedPhotoURL;
	@Expose(serialize = false) private String mediumAttachedPhotoURL;
	private Date replyDate;

	public String getAttachedPhotoURL() {
		return attachedPhotoURL;
	}

	public String getComment_content() {
		return comment_content;
	}

	public String getComment_id() {
		return comment_id;
	}

	public String getComment_owner_id() {
		return comment_owner_id;
	}

	public String getComment_owner_name() {
		return comment_owner_name;
	}

	public String getComment_owner_protrait_url() {
		return comment_owner_protrait_url;
	}

	public int getLike_count() {
		return like_count;
	}

	public String getMediumAttachedPhotoURL() {
		return mediumAttachedPhotoURL;
	}

	public String getPost_date() {
		return post_date;
	}

	public Date getReplyDate() {
		return replyDate;
	}

	public boolean isLike() {
		return like;
	}

	public void setAttachedPhotoURL(String attachedPhotoURL) {
		this.attachedPhotoURL = attachedPhotoURL;
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public void setComment_owner_id(String comment_owner_id) {
		this.comment_owner_id = comment_owner_id;
	}

	public void setComment_owner_name(String comment_owner_name) {
		this.comment_owner_name = comment_owner_name;
	}

	public void setComment_owner_protrait_url(String comment_owner_protrait_url) {
		this.comment_owner_protrait_url = comment_owner_protrait_url;
	}

	public void setLike(boolean like) {
		this.like = like;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}

	public void setMediumAttachedPhotoURL(String mediumAttachedPhotoURL) {
		this.mediumAttachedPhotoURL = mediumAttachedPhotoURL;
	}

	public void setPost_date(String post_date) {
		this.post_date = post_date;
	}

	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
	}
}
