/*
 * Immutable set of list-query values: a cursor, an answer count, a sort order, and an optional
 * category, tag and text query. equals and hashCode cover all six fields, so two requests with
 * identical filters compare equal and hash alike.
 */
package app.qa;

import app.question.ListSortOrder;

import app.kotlin.Intrinsics;

public final class ListParams {
    public final int answerCount;
    /**
     * categoryId, tagId and query may be null; hashCode counts each null as 0.
     */
    public final Integer categoryId;
    public final String query;
    public final int nextCursor;
    public final ListSortOrder sortType;
    public final Integer tagId;

    public ListParams(int nextCursor, int answerCount, ListSortOrder sortType, Integer categoryId, Integer tagId, String query) {
        Intrinsics.f("sortType", sortType);
        this.nextCursor = nextCursor;
        this.answerCount = answerCount;
        this.sortType = sortType;
        this.categoryId = categoryId;
        this.tagId = tagId;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListParams)) {
            return false;
        }
        ListParams otherParams = (ListParams) other;
        if (this.nextCursor != otherParams.nextCursor) {
            return false;
        }
        if (this.answerCount != otherParams.answerCount) {
            return false;
        }
        // sortType is compared with != (by reference), so equal params must share the same
        // ListSortOrder object.
        if (this.sortType != otherParams.sortType) {
            return false;
        }
        if (!Intrinsics.a(this.categoryId, otherParams.categoryId)) {
            return false;
        }
        if (!Intrinsics.a(this.tagId, otherParams.tagId)) {
            return false;
        }
        if (!Intrinsics.a(this.query, otherParams.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.nextCursor);
        // For example, nextCursor=1 and answerCount=2 give (1 * 31 + 2) * 31 = 1023. sortType's
        // hash is then added and the total is multiplied by 31 again.
        int result2 = ((((result * 31) + this.answerCount) * 31) + this.sortType.hashCode()) * 31;
        Integer num = this.categoryId;
        int result4 = ((((result2 + (num == null ? 0 : num.hashCode())) * 31) + (this.tagId == null ? 0 : this.tagId.hashCode())) * 31);
        String str = this.query;
        return result4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", answerCount=");
        sb.append(this.answerCount);
        sb.append(", sortType=");
        sb.append(this.sortType);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", tagId=");
        sb.append(this.tagId);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(")");
        return sb.toString();
    }
}
