/*
 * Binds the market filter list. Category rows show a plain heading, and option rows show an
 * OvalTextView whose colours follow the option's selected flag. Type 0 rows use the category
 * layout and type 1 rows the option layout. Only option rows get a click handler, which is
 * attached once when the holder is created rather than on each bind. The filter listener passed in
 * is kept in a final field.
 */
package tw.com.norsatix.norsatix.ui.marketfilter.options;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.search2.FilterFunction;

import kotlin.NoWhenBranchMatchedException;

import app.mall.filter.FilterCategoryItem;
import app.mall.filter.FilterOptionItem;
import app.mall.filter.FilterItem;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

import app.kotlin.j_2;

import app.dialog.ClickDispatcher;

import androidx.core.content.ContextCompat;

import dimension.DimensionUtils;

public final class MarketFilterOptionsAdapter extends BaseMultiTypeRecyclerAdapter<FilterItem> {

    public final FilterFunction listener;

    public MarketFilterOptionsAdapter(FilterFunction listenerValue) {
        // The base constructor ignores this int and starts from an empty ArrayList.
        super(0);
        listener = listenerValue;
        addItemType(0, R.layout.market_filter_options_item_category);
        addItemType(1, R.layout.market_filter_options_item_option);
    }

    @Override
    public final void bindItem(BaseViewHolder viewHolder, MultiItemEntity itemEntity) {
        j_2.f("entity", itemEntity);
        // Any entity that is neither a category item nor an option item throws
        // NoWhenBranchMatchedException.
        if (itemEntity instanceof FilterCategoryItem categoryItem) {
            TextView nameTextView = viewHolder.getView(R.id.nameText);
            nameTextView.setText(categoryItem.name);
        } else if (itemEntity instanceof FilterOptionItem optionItem) {
            OvalTextView nameTextView = viewHolder.getView(R.id.nameText);
            nameTextView.setText(optionItem.option.name);
            // Padding is set on every bind, 10 dp left and right and 8 dp top and bottom, so
            // recycled views end up the same.
            int horizontalPadding = DimensionUtils.dpToPx(10);
            int verticalPadding = DimensionUtils.dpToPx(8);
            nameTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Selected options get pink_F34964 text, a pink_FEF0F4 fill and pink_f6798d as the
            // third style argument. Unselected ones get grey_4a4a4a text, a grey_F5F5F5 fill and
            // zero there. Each branch sets every colour, so a recycled view never keeps the other
            // state's look.
            if (optionItem.selected) {
                Context contextVal1 = nameTextView.getContext();
                j_2.e("getContext(...)", contextVal1);
                nameTextView.setTextColor(ContextCompat.getColor(contextVal1, R.color.pink_F34964));
                Context contextVal2 = nameTextView.getContext();
                j_2.e("getContext(...)", contextVal2);
                int fillColor = ContextCompat.getColor(contextVal2, R.color.pink_FEF0F4);
                Context contextVal3 = nameTextView.getContext();
                j_2.e("getContext(...)", contextVal3);
                OvalTextView.applyStyleWithDefaults$default(
                        nameTextView,
                        fillColor,
                        0,
                        ContextCompat.getColor(contextVal3, R.color.pink_f6798d),
                        0,
                        10
                );
            } else {
                Context contextVal4 = nameTextView.getContext();
                j_2.e("getContext(...)", contextVal4);
                nameTextView.setTextColor(ContextCompat.getColor(contextVal4, R.color.grey_4a4a4a));
                Context contextVal5 = nameTextView.getContext();
                j_2.e("getContext(...)", contextVal5);
                OvalTextView.applyStyleWithDefaults$default(
                        nameTextView,
                        ContextCompat.getColor(contextVal5, R.color.grey_F5F5F5),
                        0,
                        0,
                        0,
                        10
                );
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f("parent", parent);
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        j_2.e("onCreateViewHolder(...)", viewHolder);
        // Only view type 1, the option rows, is clickable. The dispatcher receives this adapter
        // together with the holder.
        if (viewType == 1) {
            viewHolder.getView(R.id.nameText).setOnClickListener(new ClickDispatcher(this, 0x10, viewHolder));
        }
        return viewHolder;
    }
}
