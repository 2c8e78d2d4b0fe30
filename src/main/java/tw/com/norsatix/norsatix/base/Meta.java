/*
 * Gson paging metadata that may hold page-number pagination or a cursor, and answers which page
 * comes next and whether the list has ended.
 */
package tw.com.norsatix.norsatix.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable {
    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("cursor")
    private Cursor cursor;

    public int getNextPage() {
        return pagination == null ? 0 : pagination.getCurrentPage() + 1;
    }

    public boolean isLastPage() {
        // Pagination is checked before the cursor, and with neither the list counts as finished.
        // Example: current 3, last 3 gives true.
        if(pagination != null) {
            return pagination.getCurrentPage() >= pagination.getLastPage();
        } else if (cursor != null) {
            return cursor.isLastPage();
        } else {
            return true;
        }
    }

}
