/*
 * Renders the query suggestion list and picks a layout for each entry from its type id. The rows
 * are brand rows, breadcrumb headers and rows, and keyword headers and rows. A brand entry gets a
 * nested list driven by a new BrandInfoAdapter; the list stays shortened until showAllBrands is
 * true, and a load-more footer is added while more brands are hidden. Breadcrumb and keyword rows
 * show highlighted names, show a divider on every row except the last, and attach click listeners
 * that receive this adapter and the entry.
 */
package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DispatchLambda;
import app.callback.SwitchClickListener2;
import app.click.ClickDispatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import search2.QuerySuggestionBrand;
import search2.QuerySuggestionBreadcrumb;
import search2.QuerySuggestionKeyword;

import text.ColorStateUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

public final class QuerySuggestionAdapter extends BaseMultiTypeRecyclerAdapter {

    public final wd.p_2 brandClickListener;
    public final wd.p_2 breadcrumbClickListener;
    public final wd.l keywordClickListener;
    /**
     * bindItem reads this flag each time it binds a brand row. When false, the row shows the
     * shortened list and possibly a footer; when true, it lists every brand with no footer.
     */
    public boolean showAllBrands;

    public QuerySuggestionAdapter(BrandSelectAction onBrandClickListener, BrandSelectAction onBreadcrumbClickListener, DispatchLambda onKeywordClickListener) {
        super(0);
        xd.j_2.f("onBrandClickListener", onBrandClickListener);
        xd.j_2.f("onBreadcrumbClickListener", onBreadcrumbClickListener);
        xd.j_2.f("onKeywordClickListener", onKeywordClickListener);
        this.brandClickListener = onBrandClickListener;
        this.breadcrumbClickListener = onBreadcrumbClickListener;
        this.keywordClickListener = onKeywordClickListener;
        // Each entry's type id is its SearchItemType ordinal, so the order of that enum must match
        // the ids 0 to 4 registered here.
        addItemType(0, R.layout.shopping_search_query_suggestion_brand_item);
        addItemType(1, R.layout.shopping_search_query_suggestion_breadcrumb_header_item);
        addItemType(2, R.layout.shopping_search_query_suggestion_breadcrumb_item);
        addItemType(3, R.layout.shopping_search_query_suggestion_keyword_header_item);
        addItemType(4, R.layout.shopping_search_query_suggestion_keyword_item);
    }

    @Override
    public void bindItem(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        QuerySuggestionItemEntity item = (QuerySuggestionItemEntity) multiItemEntity;
        xd.j_2.f("entity", item);
        if (item instanceof BrandItemEntity) {
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            // A new layout manager and adapter are created on every bind, so a recycled holder
            // never keeps the previous entry's brands or footer.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            BrandInfoAdapter adapter = new BrandInfoAdapter(this.brandClickListener);

            // Only the first brand is shown until the list is expanded
            List<QuerySuggestionBrand> list = showAllBrands ? ((BrandItemEntity) item).brands : kd.j_2.J(1, ((BrandItemEntity) item).brands);

            adapter.setNewData(list);
            // The footer is added only when there are at least two brands and the list is
            // collapsed. For example, three brands with showAllBrands false give the short list
            // plus the footer, while a single brand never gets one.
            if (((BrandItemEntity) item).brands.size() > 1 && !showAllBrands) {
                LayoutInflater inflater = this.mLayoutInflater;
                View inflate = inflater.inflate(R.layout.shopping_search_query_suggestion_brand_load_more, recyclerView, false);
                inflate.setOnClickListener(new SwitchClickListener2(this, adapter, item, 1));
                adapter.setFooterView(inflate);
            }
            recyclerView.setAdapter(adapter);
            return;
        }
        if (item instanceof BreadcrumbItemEntity) {
            View divider = holder.getView(R.id.divider);
            xd.j_2.e("getView(...)", divider);
            BreadcrumbItemEntity breadcrumbItemEntity = (BreadcrumbItemEntity) item;
            // The last breadcrumb gets View.GONE (8) and every other breadcrumb View.VISIBLE (0),
            // so dividers appear between rows but never after the final one.
            divider.setVisibility(breadcrumbItemEntity.isLast ? 8 : 0);
            TextView textView = (TextView) holder.getView(R.id.nameText);
            QuerySuggestionBreadcrumb breadcrumb = breadcrumbItemEntity.breadcrumb;
            textView.setText(ColorStateUtil.highlightKeywords(breadcrumb.name, breadcrumb.highlightKeywordList));
            holder.itemView.setOnClickListener(new SwitchClickListener2(this, holder, item, 2));
            return;
        }
        // Entries of any other class get no binding beyond their inflated layout.
        if (item instanceof KeywordItemEntity) {
            View divider = holder.getView(R.id.divider);
            xd.j_2.e("getView(...)", divider);
            KeywordItemEntity keywordItemEntity = (KeywordItemEntity) item;
            QuerySuggestionKeyword keyword = keywordItemEntity.keyword;
            divider.setVisibility(keywordItemEntity.isLast ? 8 : 0);
            ((TextView) holder.getView(R.id.nameText)).setText(ColorStateUtil.highlightKeywords(keyword.keyword, keyword.highlightKeywordList));
            TextView textView2 = (TextView) holder.getView(R.id.productCountText);
            Context context = textView2.getContext();
            // The count is boxed into the format arguments for getString; a keyword.count of 12 is
            // passed as Integer 12.
            Object[] args = new Object[1];
            args[0] = Integer.valueOf(keyword.count);
            textView2.setText(context.getString(R.string.query_suggestion_keyword_product_count, args));
            holder.itemView.setOnClickListener(new ClickDispatcher(item, 6, this));
        }
    }
}
