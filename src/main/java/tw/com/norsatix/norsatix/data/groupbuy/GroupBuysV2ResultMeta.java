/*
 * Carries the paging metadata of a group-buy listing: a PaginationV3 under the JSON key
 * "pagination" and a SimplePagination under "simple_pagination". Either or both may be null, and
 * equals, hashCode and toString each handle that without a null check failing.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;
import tw.com.norsatix.norsatix.data.pagination.SimplePagination;

@JsonClass(generateAdapter = true)
public final class GroupBuysV2ResultMeta {

    public final PaginationV3 pagination;

    public final SimplePagination simplePagination;

    public GroupBuysV2ResultMeta(@Json(name = "pagination") PaginationV3 paginationV3, @Json(name = "simple_pagination") SimplePagination simplePagination) {
        this.pagination = paginationV3;
        this.simplePagination = simplePagination;
    }

    /**
     * Returns a new instance built from the two arguments alone.
     */
    public final GroupBuysV2ResultMeta copy(@Json(name = "pagination") PaginationV3 paginationV3, @Json(name = "simple_pagination") SimplePagination simplePagination) {
        return new GroupBuysV2ResultMeta(paginationV3, simplePagination);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupBuysV2ResultMeta)) {
            return false;
        }
        GroupBuysV2ResultMeta groupBuysV2ResultMeta = (GroupBuysV2ResultMeta) obj;
        // Objects.equals treats two nulls as equal, so two metas with no pagination of either kind
        // are equal.
        if (!Objects.equals(this.pagination, groupBuysV2ResultMeta.pagination) || !Objects.equals(this.simplePagination, groupBuysV2ResultMeta.simplePagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. With both null the hash is 0, and with only simplePagination
        // set it equals that object's own hash, since the pagination part is 0 times 31.
        PaginationV3 paginationV3 = this.pagination;
        int simplePaginationHash = 0;
        int hashCode = (paginationV3 == null ? 0 : paginationV3.hashCode()) * 31;
        SimplePagination simplePagination = this.simplePagination;
        if (simplePagination != null) {
            simplePaginationHash = simplePagination.hashCode();
        }
        return hashCode + simplePaginationHash;
    }

    @Override
    public final String toString() {
        return "GroupBuysV2ResultMeta(pagination=" + this.pagination + ", simplePagination=" + this.simplePagination + ")";
    }
}
