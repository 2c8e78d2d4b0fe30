/*
 * Holds a group-buy listing response: a list of MarketCategoryGroupBuyCardEntity cards under the
 * JSON key "data" and its paging metadata under "meta". GroupBuysV2ResultJsonAdapter reads it and
 * makes sure both are present and non-null.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GroupBuysV2Result {

    /**
     * The constructor stores the list it is given without a copy, so later changes to that list
     * show through this object.
     */
    public final List<MarketCategoryGroupBuyCardEntity> data_;

    public final GroupBuysV2ResultMeta meta;

    public GroupBuysV2Result(@Json(name = "data") List<MarketCategoryGroupBuyCardEntity> data_, @Json(name = "meta") GroupBuysV2ResultMeta groupBuysV2ResultMeta) {
        this.data_ = data_;
        this.meta = groupBuysV2ResultMeta;
    }

    public final GroupBuysV2Result copy(@Json(name = "data") List<MarketCategoryGroupBuyCardEntity> list, @Json(name = "meta") GroupBuysV2ResultMeta groupBuysV2ResultMeta) {
        return new GroupBuysV2Result(list, groupBuysV2ResultMeta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupBuysV2Result)) {
            return false;
        }
        GroupBuysV2Result groupBuysV2Result = (GroupBuysV2Result) obj;
        if (!Objects.equals(this.data_, groupBuysV2Result.data_) || !Objects.equals(this.meta, groupBuysV2Result.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null. An empty list hashes to 1, so a
        // result with no cards hashes to 31 plus the hash of meta.
        return this.meta.hashCode() + (this.data_.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupBuysV2Result(data=" + this.data_ + ", meta=" + this.meta + ")";
    }
}
