/*
 * setItems loads one floor: it replaces the items, picks the cell layout from the floor type and
 * records whether a more cell follows and where it leads. That layout id is also the view type, so
 * onCreateViewHolder inflates it directly. The two curation layouts get ProdItemViewHolder, and
 * every other layout, the more cell included, gets CellHolder. On bind, the tracker registered for
 * the cell's layout, if there is one, becomes a ClickTrackingEvent carrying the floor's params.
 * CellHolder sends that event after it opens the url.
 */
package tw.com.norsatix.norsatix.ec.branch.panel;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tw.com.norsatix.norsatix.ClickTrackingEvent;
import tw.com.norsatix.norsatix.ClickTrackingListener;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.ec.DynamicResultType;
import tw.com.norsatix.norsatix.ec.common.link.Linkable;
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyProducts;
import tw.com.norsatix.norsatix.ec.groupbuy.data.prod.SimpleProd;
import tw.com.norsatix.norsatix.ec.market.ProdItemViewHolder;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

/**
 * The items of one horizontal floor, followed by a "more" cell when the floor has somewhere more
 * to go. The cell layout comes from the floor type; a click opens the item and sends the event
 * of the click tracker added for that cell layout, with the floor's tracking params.
 */
public class FloorProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by layout resource id, which is also the view type, so one tracker serves every cell
     * of that layout. Adding another listener for the same layout replaces the first.
     */
    private final SparseArray<ClickTrackingListener> clickTrackers = new SparseArray<>();
    private final List<Linkable> items = new ArrayList<>();
    private Context context;
    private Context curationContext;
    /**
     * Starts at the market curation cell, the layout itemLayoutOf also picks for any type it has
     * no case for.
     */
    private int itemLayout = R.layout.market_curation_item_cell;
    private Map<String, String> floorParams;
    private boolean showMore;
    private String moreText;
    private String moreUrl;

    public void setContext(Context context) {
        this.context = context;
    }

    /** The context a curation floor's clicks open their pages from, in place of setContext's. */
    public void setCurationContext(Context curationContext) {
        this.curationContext = curationContext;
    }

    /** Clicks on cells of the given layout send the listener's event. */
    public void addClickTracker(int layoutRes, ClickTrackingListener listener) {
        clickTrackers.put(layoutRes, listener);
    }

    /** A floor whose more cell shows label and opens link; without a link there is no more cell. */
    public void setItems(DynamicResultType type, List<? extends Linkable> items, String label, LinkV2 link,
                         int floorIndex, Map<String, String> params) {
        // The other overload resets moreText to null, so the label is set only after it returns;
        // in the opposite order the label would be lost. A link that is null or has an empty url
        // turns the more cell off.
        setItems(type, items, link != null && !TextUtils.isEmpty(link.getUrl()),
                link == null ? null : link.getUrl(), floorIndex, params);
        moreText = label;
    }

    /** A floor whose more cell, shown when showMore is set, opens url. */
    public void setItems(DynamicResultType type, List<? extends Linkable> items, boolean showMore, String url,
                         int floorIndex, Map<String, String> params) {
        // Copies the items into the adapter's own list, and a null list leaves the floor empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        itemLayout = itemLayoutOf(type);
        this.showMore = showMore;
        moreUrl = url;
        // Cleared so a label from an earlier floor doesn't show on this one.
        moreText = null;
        floorParams = params;
        notifyDataSetChanged();
    }

    /**
     * Example: GROUP_BUY_ITEMS gives the custom-width group-buy cell and GROUPBUY_CURATION the
     * curation cell. Any other type, null included, gives the market curation cell.
     */
    private static int itemLayoutOf(DynamicResultType type) {
        if (type == DynamicResultType.GROUP_BUY_ITEMS) {
            return R.layout.cell_groupbuys_custom_width_2;
        } else if (type == DynamicResultType.GROUPBUY_CURATION) {
            return R.layout.groupbuy_curation_item_cell;
        }
        return R.layout.market_curation_item_cell;
    }

    @Override
    public int getItemCount() {
        // Example: five items with showMore set give 6 cells, and the sixth is the more cell.
        return items.size() + (showMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the items can only be the more cell, which exists only when showMore
        // added it to the count.
        return position < items.size() ? itemLayout : R.layout.floor_item_shopping_more;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The custom-width group-buy cell and the more cell both get CellHolder, which checks each
        // of its views for null before using it.
        if (viewType == R.layout.market_curation_item_cell || viewType == R.layout.groupbuy_curation_item_cell) {
            return new ProdItemViewHolder(view);
        }
        return new CellHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // With no tracker for this layout there is no event, and a click only opens the url.
        ClickTrackingListener listener = clickTrackers.get(viewType);
        ClickTrackingEvent event = listener == null ? null : new ClickTrackingEvent(listener, floorParams);
        if (holder instanceof ProdItemViewHolder) {
            ProdItemViewHolder prodHolder = (ProdItemViewHolder) holder;
            prodHolder.setTrackingEvent(event);
            Linkable item = items.get(position);
            // An item that isn't a SimpleProd leaves the curation cell unbound, with its views
            // keeping their earlier content.
            if (item instanceof SimpleProd) {
                prodHolder.bind((SimpleProd) item);
            }
        } else if (holder instanceof CellHolder) {
            if (position < items.size()) {
                ((CellHolder) holder).bind(items.get(position), event);
            } else {
                ((CellHolder) holder).bindMore(moreText, moreUrl, event);
            }
        }
    }

    /**
     * Prefers the curation context, then the one from setContext, then the clicked view's context;
     * whichever is used is cast to FragmentActivity.
     */
    private FragmentActivity openingActivity(View view) {
        Context opener = curationContext != null ? curationContext : context;
        return (FragmentActivity) (opener != null ? opener : view.getContext());
    }

    /** A group-buy cell or the more cell: a click opens its url and sends the cell's event. */
    private class CellHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView title;
        private final TextView price;
        private final TextView moreButton;

        CellHolder(View view) {
            super(view);
            // Each lookup may return null, since the item layouts and the more cell's layout hold
            // different views.
            image = view.findViewById(R.id.group_buy_grid_item_cover_image);
            title = view.findViewById(R.id.group_buy_grid_item_title_text);
            price = view.findViewById(R.id.group_buy_grid_item_price_text);
            moreButton = view.findViewById(R.id.floor_see_more_btn);
        }

        void bind(Linkable item, ClickTrackingEvent event) {
            // Stays null for items that aren't GroupBuyProducts; those cells show no title and
            // send none.
            String itemTitle = null;
            if (item instanceof GroupBuyProducts) {
                GroupBuyProducts product = (GroupBuyProducts) item;
                itemTitle = product.getTitle();
                if (image != null) {
                    ImageLoader.load(product.getImage(), image, false);
                }
                if (price != null) {
                    // The price is hidden when it is empty or when the product asks for it to be
                    // hidden. Otherwise it is formatted through the groupbuy_item_price string.
                    if (TextUtils.isEmpty(product.getPrice()) || product.isNeedHidePrice()) {
                        price.setVisibility(View.GONE);
                    } else {
                        price.setVisibility(View.VISIBLE);
                        price.setText(price.getContext().getString(R.string.groupbuy_item_price, product.getPrice()));
                    }
                }
            }
            if (title != null) {
                title.setText(itemTitle);
            }
            setClick(item.getUrl(), itemTitle, event);
        }

        void bindMore(String text, String url, ClickTrackingEvent event) {
            // Without a text the button keeps the label from its layout.
            if (moreButton != null && !TextUtils.isEmpty(text)) {
                moreButton.setText(text);
            }
            setClick(url, null, event);
        }

        private void setClick(String url, String itemTitle, ClickTrackingEvent event) {
            // The listener captures url, title and event at bind time; a rebind replaces them by
            // setting a new listener.
            itemView.setOnClickListener(v -> {
                Navigator.openUrl(openingActivity(v), url, true);
                if (event != null) {
                    // Adds the url, and the title when there is one, to the params map from the
                    // event before the event is sent.
                    Map<String, Object> data = event.getParams();
                    data.put("url", url);
                    if (itemTitle != null) {
                        data.put("title", itemTitle);
                    }
                    event.send(v.getContext(), data);
                }
            });
        }
    }
}
