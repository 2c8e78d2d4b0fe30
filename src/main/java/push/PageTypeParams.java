/*
 * Wraps a PageType in a parameter object that compares and hashes by the enum constant.
 */
package push;

import app.kotlin.j_2;

public final class PageTypeParams {

    public final PageType pageType;

    public PageTypeParams(PageType pageType) {
        j_2.f("pageType", pageType);
        this.pageType = pageType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageTypeParams)) return false;
        PageTypeParams that = (PageTypeParams) o;
        return pageType == that.pageType;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this value can differ from one process run to the
        // next.
        return pageType.hashCode();
    }

    @Override
    public String toString() {
        return "Params(pageType=" + pageType + ")";
    }
}
