/*
 * Shows event banners as rounded images in a recycler list. The base adapter inflates one item
 * layout per row, and each new holder gets a ClickDispatcher on its image that receives the holder
 * and this adapter. Binding loads the banner's image into that view, and the adapter keeps the
 * callback given at construction.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import image.ImageLoader;

import app.click.ClickDispatcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.market.ProdInfoCallbacks;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.MarketEventBanner;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class ProdBannerAdapter extends BaseRecyclerAdapter<MarketEventBanner, BaseViewHolder> {
    public final ProdInfoCallbacks itemClickListener;

    public ProdBannerAdapter(ProdInfoCallbacks itemClickListener) {
        super(R.layout.market_item_prod_banner_item);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // The listener is attached once, when a holder is created, so rebinding a recycled row
        // does not add it again.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        ((ImageView) baseViewHolder.getView(R.id.imageView)).setOnClickListener(new ClickDispatcher(baseViewHolder, 26, this));
        return baseViewHolder;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        // Items arrive as Object, so anything other than a MarketEventBanner fails this cast with
        // ClassCastException.
        MarketEventBanner marketEventBanner = (MarketEventBanner) obj;
        View view = baseViewHolder.getView(R.id.imageView);
        ImageLoader.loadRounded((ImageView) view, marketEventBanner.image, 6);
    }
}
