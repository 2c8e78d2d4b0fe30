/*
 * Argument for ApiCallTask type 3, which passes page and tagId to getByPageTag in that order.
 * tagId is not checked and may be null.
 */
package app.params;

public final class PageTagParams {
    public final int page;
    public final String tagId;

    public PageTagParams(int i, String str) {
        this.page = i;
        this.tagId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTagParams)) {
            return false;
        }
        PageTagParams pageTagParams = (PageTagParams) obj;
        if (this.page != pageTagParams.page) {
            return false;
        }
        if (!xd.j_2.a(this.tagId, pageTagParams.tagId)) {
            return false;
        }
        return true;
    }

    /**
     * Page times 31 plus the tag hash, with null counted as 0; for example, page 2 with a null
     * tagId gives 62.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.page) * 31;
        String str = this.tagId;
        if (str == null) {
            return hashCode + 0;
        }
        return hashCode + str.hashCode();
    }

    public final String toString() {
        return "Params(page=" + this.page + ", tagId=" + this.tagId + ")";
    }
}
