/*
 * Binds review items into rows of a BaseRecyclerAdapter: avatar, author name, creation time,
 * rating, product name, comment and an optional review image. After the base class creates a row
 * holder, its customer service container is hidden. The product image view gets the bound position
 * as its transition name and, when the review has an image, a click listener carrying that name
 * and the review.
 */
package app.groupbuy.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.aids61517.easyratingview.EasyRatingView;
import com.chad.library.adapter.base.BaseViewHolder;

import app.callback.SwitchClickListener2;
import image.ImageLoader;
import tw.com.norsatix.norsatix.data.review.IReviewItem;
import text.TextUtil;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class ReviewAdapter extends BaseRecyclerAdapter {
    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        // obj must implement IReviewItem. Its author and product must be non-null because their
        // getters are called on directly.
        IReviewItem reviewEntity = (IReviewItem) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.portraitImage);
        Context context = imageView.getContext();
        String str = reviewEntity.getAuthor().getAvatarUrl();
        ImageLoader.loadDefault(context, str, imageView, 0, 0, 0, false, 120);
        ((TextView) baseViewHolder.getView(R.id.authorText)).setText(reviewEntity.getAuthor().getName());
        ((TextView) baseViewHolder.getView(R.id.createTimeText)).setText(reviewEntity.getCreateTime());
        ((EasyRatingView) baseViewHolder.getView(R.id.ratingView)).setRating(reviewEntity.getRating());
        ((TextView) baseViewHolder.getView(R.id.titleText)).setText(reviewEntity.getProduct().getName());
        TextView textView = (TextView) baseViewHolder.getView(R.id.commentText);
        TextUtil.setCommentText(textView, reviewEntity.getComment());
        // Read at bind time; when the holder is not bound, RecyclerView returns NO_POSITION (-1)
        // and the name becomes "-1".
        String valueOf = String.valueOf(baseViewHolder.getBindingAdapterPosition());
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.productImage);
        // The adapter position doubles as the shared-element transition name
        ViewCompat.setTransitionName(imageView2, valueOf);
        String str3 = reviewEntity.getImage();
        // A null or empty image hides the view and ends binding early, skipping both the load and
        // the click setup.
        if (str3 == null || str3.length() == 0) {
            ViewUtils.makeGone(imageView2);
            return;
        }
        // Shown again explicitly because a recycled row may have been hidden by the branch above.
        ViewUtils.makeVisible(imageView2);
        Context context2 = imageView2.getContext();
        ImageLoader.loadDefault(context2, str3, imageView2, 0, 0, 0, false, 120);
        imageView2.setOnClickListener(new SwitchClickListener2(imageView2, reviewEntity, valueOf, 4));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // The container is hidden once per created holder rather than on every bind.
        BaseViewHolder baseViewHolderCreateBaseViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        View view = baseViewHolderCreateBaseViewHolder.getView(R.id.customerServiceContainer);
        ViewUtils.makeGone(view);
        return baseViewHolderCreateBaseViewHolder;
    }

    /**
     * The int is passed unchanged to BaseRecyclerAdapter. The rows it creates must contain every
     * view id looked up here.
     */
    public ReviewAdapter(int i) {
        super(i);
    }
}
