/*
 * Binds one brand row of the nested brand list in a query suggestion: a divider, an icon loaded
 * from the brand's icon URL, and the brand name with its keywords highlighted.
 * QuerySuggestionAdapter creates a new instance for each brand row it binds and passes in its own
 * brand click listener. Each item given to bindItem must be a QuerySuggestionBrandInfoItemEntity.
 */
package search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.SwitchClickListener2;

import com.chad.library.adapter.base.BaseViewHolder;

import image.ImageLoader;

import search2.QuerySuggestionBrand;

import text.ColorStateUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class BrandInfoAdapter extends BaseRecyclerAdapter {

    public final wd.p_2 brandClickListener;

    public BrandInfoAdapter(wd.p_2 onBrandClickListener) {
        super(R.layout.shopping_search_query_suggestion_brand_info_item);
        xd.j_2.f("onBrandClickListener", onBrandClickListener);
        this.brandClickListener = onBrandClickListener;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        QuerySuggestionBrandInfoItemEntity item = (QuerySuggestionBrandInfoItemEntity) obj;
        xd.j_2.f("item", item);
        QuerySuggestionBrand querySuggestionBrand = item.brand;
        View divider = baseViewHolder.getView(R.id.divider);
        xd.j_2.e("getView(...)", divider);
        // 0 is View.VISIBLE and 8 is View.GONE, so every brand except the first has a divider
        // above its content and the first has none.
        divider.setVisibility(!item.isFirstBrand ? 0 : 8);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iconImage);
        Context context = imageView.getContext();
        xd.j_2.e("getContext(...)", context);
        ImageLoader.loadDefault(context, querySuggestionBrand.iconUrl, imageView, 0, 0, 0, false, 120);
        ((TextView) baseViewHolder.getView(R.id.nameText)).setText(ColorStateUtil.highlightKeywords(querySuggestionBrand.name, querySuggestionBrand.highlightKeywordList));
        // A new listener replaces the old one on every bind, so a recycled row never keeps the
        // click target of the brand it showed before.
        baseViewHolder.itemView.setOnClickListener(new SwitchClickListener2(item, baseViewHolder, this, 3));
    }
}
