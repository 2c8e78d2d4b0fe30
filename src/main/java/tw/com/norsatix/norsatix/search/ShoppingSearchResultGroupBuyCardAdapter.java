/*
 * Shows group-buy search cards in a RecyclerView through a diffing base adapter that inflates the
 * item layout passed to the super constructor. Each created holder gets its card view's image size
 * set once, and each bind pushes the card into the view and installs a click listener that builds
 * a tracking event and passes position, card and event to the caller's three-argument callback.
 */
package tw.com.norsatix.norsatix.search;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard;

import tw.com.norsatix.norsatix.R;

import tracking.ItemClickEvent;
import tracking.ItemType;

import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.ShoppingSearchGroupBuyCardView;

// Group buys search adapter
public final class ShoppingSearchResultGroupBuyCardAdapter extends DiffRecyclerAdapter<ShoppingSearchGroupBuyCard, BaseViewHolder> {
    private final Function3 itemClickListener;
    // Card image size, computed once from the available width
    private final Lazy imageSize = LazyKt.lazy(() -> {
        Context context = mContext;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        // The computed width is divided by 2.2 and truncated, so a width of 330 px gives 150;
        // mContext must be non-null when the first holder is created, because that is when this
        // first runs.
        return (int) (app.layout.ColorStateUtil.calculateItemWidth(context, util.DimensionUtils.dpToPx(10), util.DimensionUtils.dpToPx(10), util.DimensionUtils.dpToPx(10), 1) / 2.2);
    });

    public ShoppingSearchResultGroupBuyCardAdapter(RecyclerView sourceRecyclerView, Function3 itemClickListener) {
        super(sourceRecyclerView, R.layout.item_shopping_search_group_buy_card);
        Intrinsics.checkNotNullParameter(sourceRecyclerView, "sourceRecyclerView");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = itemClickListener;
    }

    private final int getImageSize() {
        return ((Number) imageSize.getValue()).intValue();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The size is applied at creation rather than on bind, since it is the same for every
        // card.
        BaseViewHolder def = super.onCreateDefViewHolder(parent, viewType);
        ((ShoppingSearchGroupBuyCardView) def.getView(R.id.groupBuyCardView)).setImageSize(getImageSize());
        Intrinsics.checkNotNullExpressionValue(def, "apply(...)");
        return def;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        ShoppingSearchGroupBuyCard item = (ShoppingSearchGroupBuyCard) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ShoppingSearchGroupBuyCardView) baseViewHolder.getView(R.id.groupBuyCardView)).setGroupBuyInfo(item);
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
        // reports only its current card.
        baseViewHolder.itemView.setOnClickListener(view -> {
            // The position is read when the click happens, so it reflects the holder's place after
            // any diff updates since binding.
            ItemClickEvent clickEvent = new ItemClickEvent(ItemType.GROUPBUY, item.getId(), item.getTitle(), positions.PositionConverter.toTrackingPosition(baseViewHolder.getBindingAdapterPosition()));
            itemClickListener.invoke(baseViewHolder.getBindingAdapterPosition(), item, clickEvent);
        });
    }
}
