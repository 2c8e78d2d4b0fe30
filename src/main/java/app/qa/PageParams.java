/*
 * Immutable pair of an id and a page number. Two instances are equal only when both values match.
 */
package app.qa;

public final class PageParams {
    public final int id;
    public final int page;

    public PageParams(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageParams)) {
            return false;
        }
        PageParams otherParams = (PageParams) other;
        if (this.id != otherParams.id) {
            return false;
        }
        if (this.page != otherParams.page) {
            return false;
        }
        return true;
    }

    // The page size is fixed at 10.
    @Override
    public final int hashCode() {
        // For example, id=2 and page=3 give (10 + 62) * 31 = 2232, plus 3, which is 2235. The
        // constant 10 shifts every hash by the same amount, so equality is unaffected.
        return this.page + ((10 + (this.id * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(id=");
        sb.append(this.id);
        sb.append(", limit=10, page=");
        sb.append(this.page);
        sb.append(")");
        return sb.toString();
    }
}
