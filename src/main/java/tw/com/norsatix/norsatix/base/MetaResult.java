/*
 * Generic Gson envelope that pairs a data payload with paging metadata; a missing meta reads as
 * next page 0 and as the last page.
 */
package tw.com.norsatix.norsatix.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaResult<T> implements Serializable {

    @SerializedName("meta")
    private Meta meta;
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public int getNextPageNumber() {
        return meta == null ? 0 : meta.getNextPage();
    }


    public boolean isLastPage() {
        return meta == null || meta.isLastPage();
    }
}
