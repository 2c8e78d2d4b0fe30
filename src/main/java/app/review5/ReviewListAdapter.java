/*
 * Binds review comments to review_list_item rows for the brand review list activity. Each bind
 * fills the author avatar and name, formatted creation time, rating, product title and comment. It
 * loads the product image with the row position as its transition name and toggles the
 * customer-service reply block. Rows whose product has link info become clickable. Because holders
 * are recycled, every optional part is set on both branches.
 */
package app.review5;

import app.callback.SwitchClickListener2;
import app.events.ImageUrlHelper;
import app.kotlin.Intrinsics;
import app.market.brand.BrandPageSupplier;
import app.market.brand.ClickHandler;
import app.util2.ViewUtils;
import compat.ViewCompat;
import jd.j_2;
import image.ImageLoader;
import text.TextUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aids61517.easyratingview.EasyRatingView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.author.AuthorV2;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.review.ReviewComment;
import tw.com.norsatix.norsatix.data.review.ReviewCommentProduct;
import tw.com.norsatix.norsatix.data.review.ReviewCommentReply;
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;

public final class ReviewListAdapter extends DiffRecyclerAdapter {
    public final MarketBrandReviewListActivity activity;
    /**
     * Supplies the SimpleDateFormat used for both creation and reply times, read through getValue
     * on each bind.
     */
    public final j_2 dateFormat;

    public ReviewListAdapter(MarketBrandReviewListActivity marketBrandReviewListActivity, RecyclerView recyclerView) {
        super(recyclerView, R.layout.review_list_item);
        this.activity = marketBrandReviewListActivity;
        BrandPageSupplier brandPageSupplier = new BrandPageSupplier(15, this);
        this.dateFormat = new j_2(brandPageSupplier);
    }

    @Override // tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        ReviewComment reviewComment = (ReviewComment) obj;
        Intrinsics.f("item", reviewComment);
        View viewById = baseViewHolder.getView(R.id.portraitImage);
        Intrinsics.e("getView(...)", viewById);
        ImageView imageView = (ImageView) viewById;
        // Times are stored in seconds; multiplying by 1000L turns them into Date milliseconds in
        // long arithmetic, so 90 becomes 90000.
        AuthorV2 authorV2 = reviewComment.author;
        ImageLoader.loadAvatar(imageView, authorV2.avatarUrl, false, 6);
        ((TextView) baseViewHolder.getView(R.id.authorText)).setText(authorV2.name);
        ((TextView) baseViewHolder.getView(R.id.createTimeText)).setText(((SimpleDateFormat) this.dateFormat.getValue()).format(new Date(reviewComment.createTime * 1000L)));
        ((EasyRatingView) baseViewHolder.getView(R.id.ratingView)).setRating(reviewComment.rating);
        ReviewCommentProduct reviewCommentProduct = reviewComment.product;
        ((TextView) baseViewHolder.getView(R.id.titleText)).setText(reviewCommentProduct.title);
        View viewById2 = baseViewHolder.getView(R.id.commentText);
        Intrinsics.e("getView(...)", viewById2);
        TextUtil.setFormattedText((TextView) viewById2, reviewComment.comment);
        // The adapter position, as a string, serves as the product image's transition name and is
        // handed to its click listener along with the image URL.
        String valueOf = String.valueOf(baseViewHolder.getBindingAdapterPosition());
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.productImage);
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        androidx.core.view.ViewCompat.setTransitionName(imageView2, valueOf);
        // The product image field goes through ImageUrlHelper.googleDriveImageUrl, and that one
        // URL is both loaded and given to the click listener.
        String imageUrl = ImageUrlHelper.googleDriveImageUrl(reviewCommentProduct.image);
        Context context = imageView2.getContext();
        Intrinsics.e("getContext(...)", context);
        ImageLoader.loadDefault(context, imageUrl, imageView2, 0, 0, 0, false, 120);
        imageView2.setOnClickListener(new SwitchClickListener2(imageView2, imageUrl, valueOf, 19));
        ReviewCommentReply reviewCommentReply = reviewComment.reply;
        // A recycled holder may still show the previous item's reply, so the container is hidden
        // explicitly when there is none and shown again when there is.
        if (reviewCommentReply == null) {
            View view = baseViewHolder.getView(R.id.customerServiceContainer);
            Intrinsics.e("getView(...)", view);
            ViewUtils.makeGone(view);
        } else {
            View view2 = baseViewHolder.getView(R.id.customerServiceContainer);
            Intrinsics.e("getView(...)", view2);
            ViewUtils.makeVisible(view2);
            ((TextView) baseViewHolder.getView(R.id.replyTimeText)).setText(((SimpleDateFormat) this.dateFormat.getValue()).format(new Date(reviewCommentReply.replyTime * 1000L)));
            ((TextView) baseViewHolder.getView(R.id.replyText)).setText(reviewCommentReply.content);
        }
        View view3 = baseViewHolder.itemView;
        LinkV2 linkV2 = reviewCommentProduct.linkInfo;
        if (linkV2 != null) {
            // Clicking a linked row hands the adapter and the link to ClickHandler.
            view3.setOnClickListener(new ClickHandler(this, 18, linkV2));
            return;
        }
        // Setting a listener earlier made the row clickable, and clearing the listener alone
        // leaves it clickable, so clickable is turned off too.
        view3.setOnClickListener(null);
        view3.setClickable(false);
    }
}
