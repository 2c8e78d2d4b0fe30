package tw.com.norsatix.norsatix.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cursor paging of a list: the cursor of the next page, absent on the last page.
 */
public class Cursor implements Serializable {
    @SerializedName("next")
    private String next;

    public boolean isLastPage() {
        return next == null || next.isEmpty();
    }
}
