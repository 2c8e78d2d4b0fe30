package tw.com.norsatix.norsatix.ec.branch.panel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.validation.AppUrls;

public class ShoppingBanner implements Serializable {

    @SerializedName("image")
    private String image;
    private String name;

    @SerializedName("path")
    private String path;
    @SerializedName("url")
    private String url;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    // Falls back to the base URL plus the relative path when no full URL is given
    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            // The joined value is written back into url, so later calls return it without joining
            // again.
            url = AppUrls.baseUrl + path;
        }
        return url;
    }

}
