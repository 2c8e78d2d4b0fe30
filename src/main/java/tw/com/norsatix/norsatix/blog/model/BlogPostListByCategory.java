/*
 * Gson page of a category's blog listing. The inherited data holds the articles and meta holds the
 * paging, while the extra fields carry the header images, the name and the subscription state.
 */
package tw.com.norsatix.norsatix.blog.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.base.MetaResult;

public class BlogPostListByCategory extends MetaResult<ArrayList<BlogArticle>> {

    @SerializedName("header_background_images")
    private Images images;

    @SerializedName("subscribed")
    private boolean subscribed;

    @SerializedName("name")
    private String name;

    public Images getHeaderImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /** The page's articles, as held in data. */
    public ArrayList<BlogArticle> getArticles() {
        return getData();
    }
}
