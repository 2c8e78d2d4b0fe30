/*
 * Key for one notification page request, made of a listing type and a page number, and read by
 * PageFetcher type 0. equals compares type by identity and page by value.
 */
package app.data.params;

import app.notification.category.ListingType;
import app.util.HashUtils;
import app.kotlin.j_2;

public final class PageParams {

    public final ListingType type;
    public final int page;

    public PageParams(ListingType type, int myPage) {
        j_2.f("type", type);
        this.type = type;
        this.page = myPage;
    }



    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof PageParams) &&
                type == ((PageParams) other).type &&
                page == ((PageParams) other).page
        );
    }

    @Override
    public int hashCode() {
        int result = type.hashCode() * 31;
        int combined = HashUtils.mixHash(page, result, 31);
        // Integer.valueOf(40).hashCode() is 40, so every hash gets the same 40 added on top of the
        // mixed type and page.
        return PAGE_SIZE.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "Params(type=" + type + ", page=" + page + ", perPage=" + PAGE_SIZE + ')';
    }


    private static final Integer PAGE_SIZE = Integer.valueOf(40);

}
