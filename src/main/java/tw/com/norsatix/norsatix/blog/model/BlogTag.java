/*
 * Blog tag model, read by Gson or built directly, with an id, display name, subscription flag and
 * images. getId, getTagId and getPath all return the same id. Equality and hash use only id and
 * name, and two nulls count as equal. Subscribed and images are ignored, so a tag that was toggled
 * or given new images still equals its old copy.
 */
package tw.com.norsatix.norsatix.blog.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlogTag implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("subscribed")
    private boolean subscribed;

    @SerializedName("images")
    private Images images;

    public BlogTag(String id, String name, boolean subscribed, Images images) {
        this.id = id;
        this.name = name;
        this.subscribed = subscribed;
        this.images = images;
    }

    public String getImageUrl() {
        // Returns null when the tag has no images, instead of calling getBestImage.
        return images == null ? null : images.getBestImage();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagId() {
        return id;
    }

    /**
     * The tag as the blog endpoints take it: the id, in the tag page's path and in the article
     * list's tag query.
     */
    public String getPath() {
        return id;
    }

    public Images getImages() {
        return images;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogTag)) {
            return false;
        }

        BlogTag otherTag = (BlogTag) other;

        // Example: ids "a" and "a" with both names null are equal, but the same ids with names "x"
        // and "y" are not.
        return !(this.id != null ? !this.id.equals(otherTag.id) : otherTag.id != null) &&
                !(this.name != null ? !this.name.equals(otherTag.name) : otherTag.name != null);
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Combines the two hashes with the multiplier 31 over the same fields equals compares.
        // setName changes the hash, so renaming a tag breaks lookup in a hash set that holds it.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public void toggleSubscribed() {
        subscribed = !subscribed;
    }
}
