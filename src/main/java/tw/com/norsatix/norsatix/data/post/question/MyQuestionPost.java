/*
 * Holds a question's title, description, category ids and filter type under the JSON names a Gson
 * serializer writes. Next to them sit context fields that a Gson instance honouring @Expose leaves
 * out of its output. The class only stores values through getters and setters; nothing checks or
 * links them.
 */
package tw.com.norsatix.norsatix.data.post.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.post.CategoryList;

public class MyQuestionPost implements Serializable {
    @SerializedName("title") public String title;
    @SerializedName("description") public String description;
    /**
     * getCategories returns this array itself, so a caller writing into it changes this question.
     */
    @SerializedName("categories") public int[] categories;
    @SerializedName("filter_type") public int filter_type;
    /**
     * Kept apart from the categories id array; no code here keeps the two consistent.
     */
    @Expose(serialize = false)
    private CategoryList.Category category;
    /**
     * Both flags stay false until their setters run.
     */
    @Expose(serialize = false) private boolean isForRevise;
    @Expose(serialize = false) private boolean isFromPostDetailPage;
    /**
     * eventId and articleId are plain strings, null until set.
     */
    @Expose(serialize = false) private String eventId;
    @Expose(serialize = false) private String articleId;
    @Expose(serialize = false) private String attachedPhotoUrl;

    public String getArticleId() {
        return articleId;
    }

    public String getAttachedPhotoUrl() {
        return attachedPhotoUrl;
    }

    public int[] getCategories() {
        return categories;
    }

    public CategoryList.Category getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getEventId() {
        return eventId;
    }

    public int getFilter_type() {
        return filter_type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isForRevise() {
        return isForRevise;
    }

    public boolean isFromPostDetailPage() {
        return isFromPostDetailPage;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAttachedPhotoUrl(String attachedPhotoUrl) {
        this.attachedPhotoUrl = attachedPhotoUrl;
    }

    public void setCategories(int[] categories) {
        this.categories = categories;
    }

    public void setCategory(CategoryList.Category category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    /**
     * Writes the same flag as setIsFromPostDetailPage, so either setter gives the same result.
     */
    public void setFromPostDetailPage(boolean isFromPostDetailPage) {
        this.isFromPostDetailPage = isFromPostDetailPage;
    }

    public void setIsForRevise(boolean isForRevise) {
        this.isForRevise = isForRevise;
    }

    public void setIsFromPostDetailPage(boolean isFromPostDetailPage) {
        this.isFromPostDetailPage = isFromPostDetailPage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
