/*
 * Wraps one forum item whose kind is given by forumItemTypeId (JSON "qa_type"). Only one of the
 * question, event, column or recommendation fields is used for each kind. equals and hashCode both
 * map the type id through QuestionType.get and hand over to the object for that kind, and hashCode
 * falls back to the creation timestamp. The three @Expose fields are client-side state set through
 * setters.
 */
package tw.com.norsatix.norsatix.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.Recommendation;
import tw.com.norsatix.norsatix.data.post.column.ColumnPost;
import tw.com.norsatix.norsatix.data.post.event.EventPost;
import tw.com.norsatix.norsatix.data.post.question.QuestionPost;
import tw.com.norsatix.norsatix.enumeration.QuestionType;

public class Post implements Serializable {
	/**
	 * The creation timestamp, read as a long. hashCode uses it as a fallback.
	 */
	@SerializedName("created_date") long createdDate;
	@SerializedName("qa_type") private int forumItemTypeId;
	@SerializedName("qa") QuestionPost qa;
	@SerializedName("event") EventPost event;
	@SerializedName("blog") private ColumnPost columnPost;
	@SerializedName("review") private Recommendation recommendation;
	@Expose(serialize = false) String fromCategory;
	/**
	 * Gson builds this class through its no-argument constructor, so personalized starts as ""
	 * rather than null unless JSON supplies it.
	 */
	@Expose(serialize = false) public String personalized = "";
	@Expose(serialize = false) boolean isInPostDetailPage;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;

		// The switch below needs QuestionType.get to return a constant, because switching on null
		// throws NullPointerException.
		QuestionType questionType = QuestionType.get(this.forumItemTypeId);
		// The type picks the inner item, and that item's equals is called with o exactly as passed
		// in.
		switch (questionType) {
			case COLUMN:
				return this.columnPost.equals(o);
			case RECOMMENDATION:
				return this.recommendation.equals(o);
			case HOT_POST:
			case POST:
				return this.qa.equals(o);
			case CAMPAIGN_EVENT:
				return this.event.equals(o);
		}
		// Types outside the four cases end here, so such a Post is equal only to itself.
		return false;
	}

	public long getCreatedDateTimestamp() {
		return createdDate;
	}

	public int getForumItemTypeId() {
		return forumItemTypeId;
	}

	public String getFromCategory() {
		return fromCategory;
	}

	public String getPersonalized() {
		return personalized;
	}

	public QuestionPost getQa() {
		return qa;
	}

	public Recommendation getRecommendation() {
		return recommendation;
	}

	@Override
	public int hashCode() {
		int hashCode;
		QuestionType questionType = QuestionType.get(this.forumItemTypeId);

		// Each case uses the inner item's hash when that item exists. Otherwise it uses the low 32
		// bits of createdDate: for createdDate 4294967297 (2^32 + 1), (int) gives 1.
		switch (questionType) {
			case COLUMN:
				hashCode = (this.columnPost != null ? this.columnPost.hashCode() : (int) this.createdDate);
				break;
			case RECOMMENDATION:
				hashCode = (this.recommendation != null ? this.recommendation.hashCode() : (int) this.createdDate);
				break;
			case HOT_POST:
			case POST:
				hashCode = (this.qa != null ? this.qa.hashCode() : (int) this.createdDate);
				break;

			case CAMPAIGN_EVENT:
				hashCode = (this.event != null ? this.event.hashCode() : (int) this.createdDate);
				break;

			// Unlisted types always hash by timestamp alone.
			default:
				hashCode = (int) this.createdDate;
		}
		return hashCode;
	}

	public boolean isInPostDetailPage() {
		return isInPostDetailPage;
	}

	public void setFromCategory(String fromCategory) {
		this.fromCategory = fromCategory;
	}

	public void setIsInPostDetailPage(boolean isInPostDetailPage) {
		this.isInPostDetailPage = isInPostDetailPage;
	}

	public void setPersonalized(String personalized) {
		this.personalized = personalized;
	}

	public void setQa(QuestionPost qa) {
		this.qa = qa;
	}
}
