/*
 * Carries one event as Gson maps it from JSON: most server values as strings, the event and
 * question ids as Long, and the popular replies as QuestionPost objects. String fields start empty
 * and popularPhotoUrls starts as an empty array, so an event missing those keys reads as empty
 * rather than null. By contrast, eventQuestionCount, the ids, popularReply and
 * smallPopularPhotoUrlMap start null. Two events are equal when their event ids match. The
 * small-photo map and the isInEventList flag are set through their setters.
 */
package tw.com.norsatix.norsatix.data.post.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import tw.com.norsatix.norsatix.data.post.question.QuestionPost;

public class EventPost implements Serializable {
    public static final String KEY_EVENT_ITEM_ID = "eventItemId";
    public static final String KEY_EVENT_ITEM = "eventItem";

    /* Fields comes from server and is of type String */
    @SerializedName("event_name") private String eventName;
    /**
     * These initializers and the no-arg constructor assign the same empty defaults, so a default
     * changed in one place should be changed in the other.
     */
    @SerializedName("event_description") private String eventDescription = "";
    /**
     * Unlike its neighbours it has no empty-string default, so it stays null when the key is
     * absent.
     */
    @SerializedName("event_questions_count") private String eventQuestionCount;
    @SerializedName("image_url") private String imageUrl = "";
    @SerializedName("popular_photo_urls") private String[] popularPhotoUrls;
    @SerializedName("background_color_top") private String backgroundColorTop = "";
    /**
     * Read back through getGetBackgroundColorBottom, whose name follows this field.
     */
    @SerializedName("background_color_bottom") private String getBackgroundColorBottom = "";
    @SerializedName("event_cover_image_url") private String eventCoverImageUrl = "";
    @SerializedName("event_description_detail") private String eventDescriptionDetail = "";
    /**
     * Kept as the raw server string; nothing here parses it into a time.
     */
    @SerializedName("event_end_time") private String eventEdnTime = "";
    @SerializedName("image_name") private String imageName = "";

    /* Field comes from server and is of type Long */
    @SerializedName("event_id") private Long id;
    @SerializedName("question_id") private Long questionId;

    /* Field comes from server and is a list of QuestionPost */
    @SerializedName("popular_reply") private ArrayList<QuestionPost> popularReply;

    /* Fields do not comes from server */
    @Expose(serialize = false) private HashMap<String, String> smallPopularPhotoUrlMap;
    /**
     * False until setIsInEventList is called.
     */
    private boolean isInEventList = false;

    /**
     * Gson calls this constructor when it builds an instance, so these defaults survive for keys
     * the JSON leaves out. A key sent as explicit null still overwrites them with null.
     */
    public EventPost() {
        eventName = "";
        eventDescription = "";
        imageUrl = "";
        // An empty array lets callers loop over the photo URLs without a null check when the key
        // is missing.
        popularPhotoUrls = new String[0];
        backgroundColorTop = "";
        getBackgroundColorBottom = "";
        eventCoverImageUrl = "";
        eventDescriptionDetail = "";
        eventEdnTime = "";
        imageName = "";
        isInEventList = false;
    }

    public String getBackgroundColorTop() {
        return backgroundColorTop;
    }

    public void setBackgroundColorTop(String backgroundColorTop) {
        this.backgroundColorTop = backgroundColorTop;
    }

    public String getEventCoverImageUrl() {
        return eventCoverImageUrl;
    }

    public void setEventCoverImageUrl(String eventCoverImageUrl) {
        this.eventCoverImageUrl = eventCoverImageUrl;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventDescriptionDetail() {
        return eventDescriptionDetail;
    }

    public void setEventDescriptionDetail(String eventDescriptionDetail) {
        this.eventDescriptionDetail = eventDescriptionDetail;
    }

    public String getEventEdnTime() {
        return eventEdnTime;
    }

    public void setEventEdnTime(String eventEdnTime) {
        this.eventEdnTime = eventEdnTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventQuestionCount() {
        return eventQuestionCount;
    }

    public void setEventQuestionCount(String eventQuestionCount) {
        this.eventQuestionCount = eventQuestionCount;
    }

    public String getGetBackgroundColorBottom() {
        return getBackgroundColorBottom;
    }

    public void setGetBackgroundColorBottom(String getBackgroundColorBottom) {
        this.getBackgroundColorBottom = getBackgroundColorBottom;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored array itself, so writes into it change this event.
     */
    public String[] getPopularPhotoUrls() {
        return popularPhotoUrls;
    }

    public void setPopularPhotoUrls(String[] popularPhotoUrls) {
        this.popularPhotoUrls = popularPhotoUrls;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public ArrayList<QuestionPost> getPopularReply() {
        return popularReply;
    }

    public void setPopularReply(ArrayList<QuestionPost> popularReply) {
        this.popularReply = popularReply;
    }

    public HashMap<String, String> getSmallPopularPhotoUrlMap() {
        return smallPopularPhotoUrlMap;
    }

    public void setSmallPopularPhotoUrlMap(HashMap<String, String> smallPopularPhotoUrlMap) {
        this.smallPopularPhotoUrlMap = smallPopularPhotoUrlMap;
    }

    public boolean isInEventList() {
        return isInEventList;
    }

    public void setIsInEventList(boolean isInEventList) {
        this.isInEventList = isInEventList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EventPost eventPost = (EventPost) o;

        // Null-safe comparison of the Long ids: 5 and 5 give true, 5 and null give false, and null
        // and null give true.
        return !(id != null ? !id.equals(eventPost.id) : eventPost.id != null);

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, so every event without an id gets the same hash, matching
        // equals, which treats them as equal.
        return id != null ? id.hashCode() : 0;
    }
}
