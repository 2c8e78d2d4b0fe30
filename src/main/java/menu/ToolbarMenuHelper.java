package menu;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.queue.OneShotValue;
import search.SearchHomeFragment;
import search2.SearchInfo;
import search2.SearchTrackingInfo;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeyword;

/**
 * Item click listener of the search home's discovery keyword grid (kind 5). The tapped keyword is
 * posted to the view model's paging state as a search, tracked under the "discovery" section, the
 * same way a popular keyword is.
 */
public final class ToolbarMenuHelper implements BaseQuickAdapter.OnItemClickListener {
    public final SearchHomeFragment fragment;
    public final int kind;
    public final List keywords;

    public ToolbarMenuHelper(SearchHomeFragment fragment, int kind, List keywords) {
        this.fragment = fragment;
        this.kind = kind;
        this.keywords = keywords;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShoppingSearchRecommendKeyword item = (ShoppingSearchRecommendKeyword) this.keywords.get(position);
        LinkV2 link = item.link;
        String url = link != null ? link.url : null;
        ((MutableLiveData) this.fragment.getViewModel().pagingLiveData.getValue()).setValue(
                new OneShotValue(new SearchInfo(item.keyword, url, new SearchTrackingInfo("discovery", "static_keyword"))));
    }
}
