/*
 * Shows product thumbnails in a row, each one sized from the screen width, with one marked as
 * selected. bindItem loads each card's first image and shows the border only at selectedIndex. A
 * click goes through ItemClickListener2, which reports the position to the listener and redraws
 * the old and new selected rows.
 */
package app.groupbuy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.kotlin.Intrinsics;
import app.link.ProdImage;
import app.productcard2.LargeProductCard;
import app.util2.ViewUtils;

import appcontext.AppContextProvider;

import app.layout.ColorStateUtil;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import dimens.DimensionUtils;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

import image.ImageLoader;

public final class PhotoThumbnailAdapter extends BaseRecyclerAdapter {
    public static final int imageSize;
    public final GroupbuyGalleryCallback listener;
    /**
     * Adapter position of the highlighted thumbnail. It starts at the constructor value and is
     * changed by ItemClickListener2.
     */
    public int selectedIndex;

    static {
        // imageSize is computed once, when the class loads, and later screen-width changes do not
        // update it. For example, with a 1080px screen where 8dp is 24px: 1080 - 5 × 24 = 960, and
        // 960 / 4.5 = 213px.
        NorsaTixApp norsaTixApp = NorsaTixApp.instance;
        // Thumbnail width: 4.5 thumbnails per screen width, less five 8dp gaps
        imageSize = (int) ((ColorStateUtil.getScreenWidth(AppContextProvider.getContext()) - (DimensionUtils.dpToPx(8) * 5)) / 4.5d);
    }

    public PhotoThumbnailAdapter(int i, GroupbuyGalleryCallback groupbuyGalleryCallback) {
        // The adapter starts with no items.
        super(R.layout.cell_prod_list_photo_view_b, EmptyList.INSTANCE);
        this.listener = groupbuyGalleryCallback;
        this.selectedIndex = i;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        LargeProductCard largeProductCard = (LargeProductCard) obj;
        Intrinsics.checkNotNullParameter("item", largeProductCard);
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.productImage);
        imageView.setContentDescription(largeProductCard.title);
        // images must not be empty, because first throws NoSuchElementException on an empty list.
        ImageLoader.load(imageView, (ProdImage) CollectionsKt.first(largeProductCard.images), 6);
        View view2 = baseViewHolder.getView(R.id.boarderImage);
        Intrinsics.checkNotNullExpressionValue("getView(...)", view2);
        // Only the selected position shows its border, as VISIBLE (0); every other position gets
        // GONE (8).
        view2.setVisibility(bindingAdapterPosition == this.selectedIndex ? 0 : 8);
        // Each bind creates a new listener that captures this position, so a rebound row reports
        // its current position.
        baseViewHolder.itemView.setOnClickListener(new ItemClickListener2(this, baseViewHolder, bindingAdapterPosition, 0));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        View view = onCreateDefViewHolder.getView(R.id.productImage);
        Intrinsics.checkNotNullExpressionValue("getView(...)", view);
        // The width is set once per created holder, not on every bind.
        ViewUtils.setLayoutWidth(view, imageSize);
        return onCreateDefViewHolder;
    }
}
