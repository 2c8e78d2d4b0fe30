package tw.com.norsatix.norsatix.ec.branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a BRANCHES floor: a titled cell with a short description and an image that opens
 * its url. babyAgeType names the baby age the entry is for, sent with its click.
 */
public class BranchItem implements Serializable {

    private String title;
    private String desc;
    private Image image;
    private String url;
    @SerializedName("baby_age_type")
    private String babyAgeType;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Image getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getBabyAgeType() {
        return babyAgeType;
    }

    public static class Image implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
