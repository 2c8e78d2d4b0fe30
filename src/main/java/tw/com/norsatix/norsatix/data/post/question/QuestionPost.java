/*
 * Holds one forum post as Gson maps it from JSON, with its counts, like and follow state, owner,
 * comments, and optional linked event, nested post and column article, and presents it to
 * GroupPostCellView through PostInterface. Many fields are public and are read and written
 * directly by other classes, such as ColumnPost, which keeps its own like and comment state in a
 * QuestionPost. Several interface methods map onto differently named fields, and getOwnerId turns
 * the string owner_id into an int. Equality and hashing rest on item_id alone. Fields marked
 * @Expose(serialize = false) hold client-side state set through setters.
 */
package tw.com.norsatix.norsatix.data.post.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import tw.com.norsatix.norsatix.data.post.CategoryList;
import tw.com.norsatix.norsatix.data.post.Comment;
import tw.com.norsatix.norsatix.data.post.column.ColumnPost;
import tw.com.norsatix.norsatix.data.post.event.EventPost;
import tw.com.norsatix.norsatix.enumeration.FixedQuestionCategory;
import tw.com.norsatix.norsatix.view.GroupPostCellView;

/**
 * Model Data Object to represent Question.
 */
public class QuestionPost implements Serializable, GroupPostCellView.PostInterface {
    /**
     * equals and hashCode depend on this field alone, and ColumnPost falls back to it when it has
     * no question id of its own.
     */
    @SerializedName("item_id")          public String item_id; // post's id
    @SerializedName("title")            public String title;
    @SerializedName("description")      public String description;
    @SerializedName("categories")       public int[] categories;
    @SerializedName("interested_count") public int interested_count;
    @SerializedName("interested")       public boolean interested;
    /**
     * liked and likeCount are also written directly by ColumnPost and adjusted by updateLikeState.
     */
    @SerializedName("is_liked")         public boolean liked;
    @SerializedName("like_count")       public int likeCount;
    @SerializedName("question_image")   public String question_image;
    /**
     * Kept as a string; getOwnerId parses it into an int.
     */
    @SerializedName("owner_id")         public String owner_id;
    @SerializedName("owner_name")       public String owner_name;
    @SerializedName("comment_count")    public int comment_count;
    @SerializedName("comments")         public List<Comment> comments;
    @SerializedName("filter_type")      public int filter_type;
    @SerializedName("owner_protrait_url") public String owner_protrait_url;
    /**
     * Gson builds instances through the no-arg constructor, so this empty default survives when
     * the key is absent.
     */
    @Expose(serialize = false)          public String personalized = "";

    /**
     * Boxed Long: getCreatedDateTimestamp unboxes it, so it must be non-null before that call.
     */
    @SerializedName("created_date")     Long createdDate;
    @SerializedName("post_date")        Date postDate;
    @SerializedName("post_link_url")    public String post_link_url;
    /**
     * A nested post of this same type, read back through getQa.
     */
    @SerializedName("qa")               QuestionPost qa;
    @SerializedName("event_id")         String eventId;
    @SerializedName("event")            EventPost event;
    /**
     * The JSON qa_type is held under this different name and read through getForumItemTypeId.
     */
    @SerializedName("qa_type")          private int forumItemTypeId;
    @SerializedName("is_hot")           private boolean isHot;
    @SerializedName("blog")             private ColumnPost columnPost;
    @SerializedName("show_image")       private boolean showImage;

    /**
     * Held apart from the categories id array; setCategory and getCategory just store it, with no
     * link to getCategoryId.
     */
    @Expose(serialize = false)
    CategoryList.Category category;
    /**
     * This flag is set by the client
     */
    @Expose(serialize = false)          public boolean isFromEvent = false;
    /**
     * Stays -1 until setPositionInMyDiscussions assigns a position.
     */
    @Expose(serialize = false)          int positionInMyDiscussions = -1;
    @Expose(serialize = false)
    String fromCategory;
    /**
     * This flag is set by the client
     */
    @Expose(serialize = false)          boolean isInPostDetailPage;
    @Expose(serialize = false)          private String mediumAttachedPhotoURL;

    public QuestionPost() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QuestionPost that = (QuestionPost) o;

        // Null-safe item_id comparison: "7" and "7" give true, "7" and null give false, and two
        // null ids give true.
        return !(item_id != null ? !item_id.equals(that.item_id) : that.item_id != null);

    }

    @Override
    public String getAttachedImageUrl() {
        return question_image;
    }

    public int[] getCategories() {
        return categories;
    }

    public CategoryList.Category getCategory() {
        return category;
    }

    /**
     * Uses only the first category id: [7, 3] gives 7, while a null or empty array gives the
     * NO_CATEGORY id.
     */
    public int getCategoryId() {
        if(categories != null && categories.length > 0) {
            return categories[0];
        }
        else{
            return FixedQuestionCategory.NO_CATEGORY.getId();
        }
    }

    public ColumnPost getColumnPost() {
        return columnPost;
    }

    @Override
    public int getCommentCount() {
        return comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * PostInterface asks for content; this post's content is its description, the same value
     * getDescription returns.
     */
    @Override
    public String getContent() {
        return description;
    }

    public long getCreatedDateTimestamp() {
        return createdDate;
    }

    /**
     * @return always 0
     */
    public long getGroupId() {
        return 0;
    }

    /**
     * Returns postDate, not the createdDate timestamp; the two are separate fields filled from
     * separate keys.
     */
    @Override
    public Date getCreatedDate() {
        return postDate;
    }

    public String getDescription() {
        return description;
    }

    public EventPost getEvent() {
        return event;
    }

    public String getEventId() {
        return eventId;
    }

    public int getFilter_type() {
        return filter_type;
    }

    /**
     * The follower count for the cell view is the interested_count field.
     */
    @Override
    public int getFollowerCount() {
        return interested_count;
    }

    public int getForumItemTypeId() {
        return forumItemTypeId;
    }

    public String getFromCategory() {
        return fromCategory;
    }

    public int getInterested_count() {
        return interested_count;
    }

    public long getIdentifier() {
        return 0; // dummy
    }

    public String getItem_id() {
        return item_id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public String getMediumAttachedPhotoURL() {
        return mediumAttachedPhotoURL;
    }

    @Override
    public String getOwnerAvatarUrl() {
        return owner_protrait_url;
    }

    @Override
    public int getOwnerId() {
        // Starts at 0, the value returned when owner_id cannot be parsed.
        int ownerId = Integer.valueOf("0");
        try {
            // Example: "42" gives 42, while null, "" or "abc" make Integer.valueOf throw; the
            // exception is swallowed and 0 is returned.
            ownerId = Integer.valueOf(owner_id);
        }
        catch(Exception ex) {

        }
        return ownerId;
    }

    @Override
    public String getOwnerName() {
        return owner_name;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_protrait_url() {
        return owner_protrait_url;
    }

    public String getPersonalized() {
        return personalized;
    }

    public int getPositionInMyDiscussions() {
        return positionInMyDiscussions;
    }

    public Date getPostDate() {
        return postDate;
    }

    public String getPost_link_url() {
        return post_link_url;
    }

    public QuestionPost getQa() {
        return qa;
    }

    public String getQuestion_image() {
        return question_image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // A null item_id hashes to 0, which matches equals treating two null ids as equal.
        return item_id != null ? item_id.hashCode() : 0;
    }

    /**
     * The userId argument is not read; the answer is the interested flag alone, whatever id is
     * passed.
     */
    @Override
    public boolean isFollower(int userId) {
        return interested;
    }

    public boolean isFromEvent() {
        return isFromEvent;
    }

    @Override
    public boolean isHot() {
        return isHot;
    }

    public boolean isInPostDetailPage() {
        return isInPostDetailPage;
    }

    public boolean isInterested() {
        return interested;
    }

    public boolean isLiked() {
        return liked;
    }

    @Override
    public boolean isShowImage() {
        return showImage;
    }

    public void setCategories(int[] categories) {
        this.categories = categories;
    }

    public void setCategory(CategoryList.Category category) {
        this.category = category;
    }

    public void setColumnPost(ColumnPost columnPost) {
        this.columnPost = columnPost;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns this so it can be chained with setIsFromEvent, which also returns this.
     */
    public QuestionPost setEvent(EventPost event) {
        this.event = event;
        return this;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    public void setForumItemTypeId(int forumItemTypeId) {
        this.forumItemTypeId = forumItemTypeId;
    }

    public void setFromCategory(String fromCategory) {
        this.fromCategory = fromCategory;
    }

    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public void setInterested_count(int interested_count) {
        this.interested_count = interested_count;
    }

    public QuestionPost setIsFromEvent(boolean isFromEvent) {
        this.isFromEvent = isFromEvent;
        return this;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setIsInPostDetailPage(boolean isInPostDetailPage) {
        this.isInPostDetailPage = isInPostDetailPage;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void setMediumAttachedPhotoURL(final String url) {
        this.mediumAttachedPhotoURL = url;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setOwner_protrait_url(String owner_protrait_url) {
        this.owner_protrait_url = owner_protrait_url;
    }

    public void setPersonalized(String personalized) {
        this.personalized = personalized;
    }

    public void setPositionInMyDiscussions(final int position) {
        this.positionInMyDiscussions = position;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public void setPost_link_url(String post_link_url) {
        this.post_link_url = post_link_url;
    }

    public void setQuestion_image(String question_image) {
        this.question_image = question_image;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The userId argument is not read; this method and setUserFollow only clear or set the
     * interested flag and leave interested_count unchanged.
     */
    public void setUserDisFollow(int userId) {
        interested = false;
    }

    public void setUserFollow(int userId) {
        interested = true;
    }

    /**
     * Copies the liked flag from newQuestionPost but not its count; instead it shifts this post's
     * own count by one in the direction of the new flag.
     */
    public void updateLikeState(QuestionPost newQuestionPost) {
        setLiked(newQuestionPost.isLiked());
        int likeCount = getLikeCount();
        // Example: a likeCount of 5 with a new post that is liked gives 6, and with one that is
        // not liked gives 4, whatever the old flag was.
        if(newQuestionPost.isLiked()){
            likeCount+=1;
            setLikeCount(likeCount);
        }
        else {
            likeCount-=1;
            setLikeCount(likeCount);
        }
    }
}
