/*
 * Adapter for recommended search keywords. It writes each item's keyword text into the tag name
 * view, and the caller supplies the layout and the starting list.
 */
package search;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeyword;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class RecommendKeywordAdapter extends BaseRecyclerAdapter {
    public RecommendKeywordAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        // Every item must be a ShoppingSearchRecommendKeyword; any other item type makes this cast
        // throw ClassCastException.
        ShoppingSearchRecommendKeyword shoppingSearchRecommendKeyword = (ShoppingSearchRecommendKeyword) obj;
        xd.j_2.f("item", shoppingSearchRecommendKeyword);
        ((TextView) baseViewHolder.getView(R.id.tagNameTextView)).setText(shoppingSearchRecommendKeyword.keyword);
    }
}
