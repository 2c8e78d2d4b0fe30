/*
 * Holds one page of column posts as Gson maps it from JSON: the count, offset and total_items
 * numbers plus the items list, with plain accessors and no logic.
 */
package tw.com.norsatix.norsatix.data.post.column;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColumnPostList {
    @SerializedName("count") private int count;
    @SerializedName("offset") private int offset;
    @SerializedName("total_items") private int totalItemCount;
    /**
     * Stays null when the JSON has no items key, since no default list is assigned.
     */
    @SerializedName("items") private List<ColumnPost> columnPostList;

    public List<ColumnPost> getColumnPostList() {
        return columnPostList;
    }

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setColumnPostList(List<ColumnPost> columnPostList) {
        this.columnPostList = columnPostList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }
}
