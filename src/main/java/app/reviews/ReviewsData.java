package app.reviews;

import java.util.List;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

/**
 * The review floor of a curation: the "more reviews" link (null when there is none), the number of
 * reviews, their average rating and the review rows shown in the list.
 */
public final class ReviewsData {
    public final LinkV2 link;
    public final int count;
    public final float rating;
    public final List items;

    public ReviewsData(LinkV2 link, int count, float rating, List items) {
        this.link = link;
        this.count = count;
        this.rating = rating;
        this.items = items;
    }
}
