/*
 * Adapts ReviewListItem entries to RecyclerView rows of two types: 0 is a header with the review
 * count and average rating, and 1 is a single review. onCreateDefViewHolder wires the header's
 * commitment text once per holder, and bindItem fills a row each time it is bound, choosing its
 * path by the item's class. The two listeners from the constructor are kept in fields, and the
 * click handlers built here receive the adapter itself.
 */
package tw.com.norsatix.norsatix.review;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SwitchClickListener2;
import app.blog.click.MultiClickListener;
import app.actions2.ActionDispatcher;
import wd.a_2;
import wd.l;
import app.market.brand.ClickHandler;
import image.ImageLoader;
import tw.com.norsatix.norsatix.extension.StringExtKt;
import app.review5.ReviewEntryItem;
import app.review5.ReviewHeaderItem;
import app.review5.ReviewListAction;
import app.review5.ReviewListItem;
import app.kotlin.Intrinsics;
import textutil.TextUtil;
import viewcompat.ViewCompat;
import app.util2.ViewUtils;

import com.aids61517.easyratingview.EasyRatingView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.review.ReviewItem;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter;

public final class ReviewListAdapter extends DiffMultiItemRecyclerAdapter<ReviewListItem> {
    public final a_2 commitmentClickListener;
    public final l itemClickListener;

    public ReviewListAdapter(RecyclerView recyclerView,
                             ReviewListAction realCommitmentClickListener,
                             ActionDispatcher itemClickListener) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter("realCommitmentClickListener", realCommitmentClickListener);
        Intrinsics.checkNotNullParameter("itemClickListener", itemClickListener);
        this.commitmentClickListener = realCommitmentClickListener;
        this.itemClickListener = itemClickListener;
        // View type 0 inflates the header layout and type 1 the review layout; both bindItem and
        // onCreateDefViewHolder rely on this numbering.
        addItemType(0, R.layout.review_list_header);
        addItemType(1, R.layout.review_list_item);
    }

    @Override
    public final void bindItem(BaseViewHolder helper, MultiItemEntity item) {
        Intrinsics.checkNotNullParameter("entity", item);
        // Any item that is neither a ReviewHeaderItem nor a ReviewEntryItem ends in
        // NoWhenBranchMatchedException.
        if (!(item instanceof ReviewHeaderItem)) {
            if (item instanceof ReviewEntryItem) {
                ReviewEntryItem entryItem = (ReviewEntryItem) item;
                ReviewItem reviewItem = entryItem.review;

                View divider = helper.getView(R.id.divider);
                Intrinsics.checkNotNullExpressionValue("getView(...)", divider);
                // 0 and 8 are View.VISIBLE and View.GONE, so a highlighted entry hides its divider
                // and any other entry shows it.
                int visibility = !entryItem.highlighted ? 0 : 8;
                divider.setVisibility(visibility);

                ImageView portrait = (ImageView) helper.getView(R.id.portraitImage);
                Context context = portrait.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                String body = entryItem.body;
                // The portrait is loaded from the entry's body string, and the author line shows
                // the entry's date string.
                ImageLoader.loadDefault(context, body, portrait, 0, 0, 0, false, 120);
                TextView authorText = (TextView) helper.getView(R.id.authorText);
                String date = entryItem.date;
                authorText.setText(date);

                TextView createTimeText = (TextView) helper.getView(R.id.createTimeText);
                String itemCreateTime = reviewItem.createTime;
                String reply = reviewItem.reply;
                createTimeText.setText(itemCreateTime);
                ((EasyRatingView)
                        helper.getView(R.id.ratingView)).setRating(reviewItem.rating);
                ((TextView)
                        helper.getView(R.id.titleText)).setText(reviewItem.title);

                View commentView = helper.getView(R.id.commentText);
                Intrinsics.checkNotNullExpressionValue("getView(...)", commentView);
                TextUtil.setText((TextView) commentView, reviewItem.comment);

                // The binding position, as a string, becomes the product image's transition name
                // and is also passed to its click listener; at position 3 the name is "3".
                String position = String.valueOf(helper.getBindingAdapterPosition());
                ImageView productImage = (ImageView) helper.getView(R.id.productImage);
                WeakHashMap tagCache = ViewCompat.tagCache;
                androidx.core.view.ViewCompat.setTransitionName(productImage, position);
                String imageUrl = entryItem.name;
                // A null or empty name hides the product image; otherwise the image is shown,
                // loaded and made clickable. Both branches set visibility because rows are
                // recycled and can carry an earlier row's state.
                if (imageUrl != null && imageUrl.length() != 0) {
                    Intrinsics.checkNotNull(productImage);
                    ViewUtils.makeVisible(productImage);
                    Context context_ = productImage.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context_);
                    String picture = entryItem.name;
                    ImageLoader.loadDefault(context_, picture, productImage,
                        0, 0, 0, false, 120);
                    View.OnClickListener onClickListener = new SwitchClickListener2(productImage,
                        item, position, 18);
                    productImage.setOnClickListener(onClickListener);
                } else {
                    Intrinsics.checkNotNull(productImage);
                    ViewUtils.makeGone(productImage);
                }
                // An empty reply hides the customer service block; otherwise the block is shown
                // with the reply and its time, again set in both branches for recycled rows.
                if (reply.length() == 0) {
                    View container = helper.getView(R.id.customerServiceContainer);
                    Intrinsics.checkNotNullExpressionValue("getView(...)", container);
                    ViewUtils.makeGone(container);
                } else {
                    View container_ = helper.getView(R.id.customerServiceContainer);
                    Intrinsics.checkNotNullExpressionValue("getView(...)", container_);
                    ViewUtils.makeVisible(container_);
                    ((TextView)
                            helper.getView(R.id.replyTimeText)).setText(reviewItem.replyTime);
                    ((TextView)
                            helper.getView(R.id.replyText)).setText(reply);
                }

                View itemView = helper.itemView;
                String url = null;
                LinkV2 link = reviewItem.link;
                if (link != null) {
                    url = link.url;
                }
                // A row opens its link only when the link URL passes isValidUrl, and url stays
                // null when there is no link. setOnClickListener marks a view clickable even when
                // given null, so setClickable(false) must come after it, or a recycled row would
                // stay clickable.
                if (StringExtKt.isValidUrl(url)) {
                    View.OnClickListener productClick = new ClickHandler(this, 17, reviewItem);
                    itemView.setOnClickListener(productClick);
                } else {
                    itemView.setOnClickListener(null);
                    itemView.setClickable(false);
                }
                Intrinsics.checkNotNull(itemView);
                return;
            }
            throw new NoWhenBranchMatchedException();
        }

        // For the header, the count fills the review_count string resource, and the same one-slot
        // argument array is then reused for the rating.
        TextView reviewCountText = (TextView) helper.getView(R.id.reviewCountText);
        Context mContext = this.mContext;
        Object[] argsList = new Object[1];
        ReviewHeaderItem headerItem = (ReviewHeaderItem) item;
        Integer count = headerItem.count;
        argsList[0] = count;
        String reviewCount = mContext.getString(R.string.review_count, argsList);
        reviewCountText.setText(reviewCount);
        TextView ratingText = (TextView) helper.getView(R.id.ratingText);
        Locale locale = Locale.getDefault();
        Float rating = headerItem.rating;
        argsList[0] = rating;
        // The rating is shown with one decimal in the default locale, so 4.16 becomes "4.2", or
        // "4,2" where the comma is the decimal mark.
        String pattern = "%.1f";
        String formatted = String.format(locale, pattern, argsList);
        ratingText.setText(formatted);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (viewType == 0) {
            View commitmentView = holder.getView(R.id.realCommitmentText);
            View.OnClickListener listener = new MultiClickListener(17, this);
            commitmentView.setOnClickListener(listener);
        }
        Intrinsics.checkNotNull(holder);
        return holder;
    }
}
