/*
 * Holds a campaign's link URL and image string as read by Gson from the "url" and "image" keys,
 * and getUrl serves the Linkable interface.
 */
package tw.com.norsatix.norsatix.ec.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.ec.common.link.Linkable;

public class Campaign implements Serializable, Linkable {
    @SerializedName("url")
    private String url;

    @SerializedName("image")
    private String image;

    @Override
    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
