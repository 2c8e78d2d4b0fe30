package tw.com.norsatix.norsatix.data.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One item of a Payment's order: its numeric id and its group-buy id.
 */
public class OrderItem implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("gb_id")
    private String gbId;

    public int getId() {
        return id;
    }

    public String getGBId() {
        return gbId;
    }

    /** The item as a key/value map, as Payment writes it into its JSON array. */
    public HashMap<String, Object> getItemHashSet() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("gb_id", gbId);
        return map;
    }
}
