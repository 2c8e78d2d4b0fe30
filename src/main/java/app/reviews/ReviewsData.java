package app.reviews;

import java.util.ArrayList;
import java.util.List;

import app.events.ImageUrlHelper;

import tw.com.norsatix.norsatix.data.curation.CurationComment;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.review.IReview;
import tw.com.norsatix.norsatix.data.review.IReviewItem;
import tw.com.norsatix.norsatix.data.review.ReviewsAuthor;
import tw.com.norsatix.norsatix.data.review.ReviewsItem;
import tw.com.norsatix.norsatix.data.review.ReviewsProduct;

/**
 * The review floor of a curation: the "more reviews" link (null when there is none), the number of
 * reviews, their average rating and the review rows shown in the list. ReviewView shows it as an
 * IReview, with each comment row as the review card its adapter binds.
 */
public final class ReviewsData implements IReview {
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

    @Override
    public LinkV2 getLink() {
        return link;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public float getRating() {
        return rating;
    }

    /**
     * A curation comment carries no date and only its product's item id, which no review card
     * shows; both stay empty on the card.
     */
    @Override
    public List<IReviewItem> getReviewItems() {
        List<IReviewItem> reviewItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof IReviewItem) {
                reviewItems.add((IReviewItem) item);
            } else if (item instanceof CurationComment) {
                CurationComment comment = (CurationComment) item;
                String avatar = comment.member.avatar != null ? comment.member.avatar : "";
                String name = comment.member.name != null ? comment.member.name : "";
                String image = comment.images != null ? ImageUrlHelper.toUrl(comment.images) : null;
                reviewItems.add(new ReviewsItem(new ReviewsAuthor(name, avatar), comment.rating,
                        comment.content != null ? comment.content : "", "", image,
                        new ReviewsProduct(""), comment.link));
            }
        }
        return reviewItems;
    }
}
