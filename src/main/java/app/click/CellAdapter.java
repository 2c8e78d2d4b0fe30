/*
 * One RecyclerView adapter shared by three lists, chosen by the constructor and recorded in type.
 * Type 0 shows a MenuNotFixedTwoRowView's category pages, one MenuPagingView per page. Type 1
 * shows a GroupbuyBCoverView's product images as square cells. Type 2 shows a list of ExploreEvent
 * images. data holds the view or list that each branch reads, so every method casts it according
 * to type. columnWidth sizes the cells for types 1 and 2 and is handed to each menu page for type
 * 0. Item count, binding and holder creation all switch on the same type value.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.covers.CoverItemClickListener;
import app.dimens.DimensionUtils;
import app.groupbuy.ui.SimpleViewHolder;
import app.image.ImageLoader;
import app.link.ProdImage;
import app.layout.ColorStateUtil;
import app.util2.ViewUtils;


import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventImgView;
import tw.com.norsatix.norsatix.data.blog.ExploreEvent;
import tw.com.norsatix.norsatix.data.market.GroupBuyProduct;
import tw.com.norsatix.norsatix.ec.branch.view.MenuNotFixedTwoRowView;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView;

import app.kotlin.j_2;

public final class CellAdapter extends RecyclerView.Adapter {
    public Object data;
    public final int type;
    public int columnWidth;

    public CellAdapter(GroupbuyBCoverView view) {
        super();
        this.type = 1;
        this.data = view;
        Context context = view.getContext();
        j_2.e("getContext(...)", context);
        // Fits four and a half cells across the screen after five 8dp gaps. For example, if
        // dpToPx(8) is 24, a 1080px screen gives (1080 - 120) / 4.5 = 213.3, truncated to 213.
        this.columnWidth = (int) ((ColorStateUtil.getScreenWidth(context) - (DimensionUtils.dpToPx(8) * 5)) / 4.5);
    }

    public CellAdapter(MenuNotFixedTwoRowView view, int columnWidth) {
        super();
        this.type = 0;
        this.data = view;
        this.columnWidth = columnWidth;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                // Each entry of the page category list is a whole page, so this counts pages, not
                // categories.
                return ((MenuNotFixedTwoRowView) this.data).getPageCategoryList().size();
            case 1:
                ArrayList arrayList = ((GroupbuyBCoverView) this.data).imageList;
                // A null image list or event list yields zero items.
                return arrayList != null ? arrayList.size() : 0;
            default:
                List list = (List) this.data;
                return list != null ? list.size() : 0;
        }
    }

    /**
     * data stays null and columnWidth stays 0 until the caller assigns them.
     */
    public CellAdapter() {
        this.type = 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the event list uses a layout id as its view type, and the default branch of
        // onCreateViewHolder inflates that id directly. The other types fall back to the base
        // class's view type.
        switch (this.type) {
            case 2:
                return R.layout.cell_explore_event_img;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                MenuPagingViewHolder menuHolder = (MenuPagingViewHolder) holder;
                j_2.f("holder", menuHolder);
                // Each page's entry is itself a list, given whole to that page's MenuPagingView.
                menuHolder.pagingView.setData((List) ((MenuNotFixedTwoRowView) this.data).getPageCategoryList().get(position));
                return;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (SimpleViewHolder) holder;
                j_2.f("viewHolder", viewHolder);
                GroupbuyBCoverView coverView = (GroupbuyBCoverView) this.data;
                ArrayList list = coverView.imageList;
                GroupBuyProduct product;
                // product stays null when there is no image list. The click listener is still
                // attached with the position.
                if (list != null) {
                    product = (GroupBuyProduct) list.get(position);
                } else {
                    product = null;
                }
                ImageView view = (ImageView) viewHolder.itemView.findViewById(R.id.iv_small_prod);
                if (product != null) {
                    view.setContentDescription(product.name);
                    ImageLoader.loadImage(view, (ProdImage) kd.j_2.y(product.images), 6);
                }
                // The listener is set on every bind, so a recycled cell reports its current
                // position.
                view.setOnClickListener(new CoverItemClickListener(position, 1, coverView));
                viewHolder.itemView.findViewById(R.id.productImageOverlayView);
                return;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = (SimpleViewHolder) holder;
                j_2.f("holder", viewHolder);
                List events = (List) this.data;
                // With a null event list, nothing is bound.
                if (events != null) {
                    ((ExploreEventImgView) viewHolder.itemView.findViewById(R.id.event_img_view)).setEvent((ExploreEvent) events.get(position));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                j_2.f("parent", parent);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_branch_one_page_two_row_item, parent, false);
                j_2.c(view);
                int width = this.columnWidth;
                // The holder passes this width to its MenuPagingView as the show width.
                MenuPagingViewHolder menuHolder = new MenuPagingViewHolder(view, width);
                MenuNotFixedTwoRowView menuView = (MenuNotFixedTwoRowView) this.data;
                menuHolder.pagingView.setItemClickListener(menuView.getItemClickListener());
                return menuHolder;
            }
            case 1: {
                j_2.f("parent", parent);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_groupbuy_b_small_prod, parent, false);
                j_2.e("inflate(...)", view);
                int width = this.columnWidth;
                SimpleViewHolder holder = new SimpleViewHolder(view);
                // Makes the cell square, with columnWidth on each side.
                ViewUtils.setLayoutSize(view, width, width);
                return holder;
            }
            default: {
                j_2.f("parent", parent);
                // viewType is the layout id returned by getItemViewType.
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                j_2.c(view);
                SimpleViewHolder holder = new SimpleViewHolder(view);
                ((ExploreEventImgView) view.findViewById(R.id.event_img_view)).setImgWidth(this.columnWidth);
                return holder;
            }
        }
    }
}
