package tw.com.norsatix.norsatix.ec.badge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product badge as the older shopping API sends it: its text and two colour strings, which
 * BadgeViewHolder parses with Color.parseColor.
 */
public class ProdBadge implements Serializable {
    private String text;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background_color")
    private String backgroundColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
