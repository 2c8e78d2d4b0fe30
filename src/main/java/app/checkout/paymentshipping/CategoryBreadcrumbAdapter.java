/*
 * Recycler adapter whose rows each show one breadcrumb trail. Each item is a List handed to the
 * row's BreadcrumbView. Each new row gets a DispatchingClickListener tied to the owning
 * ProdCategoryView, so binding a recycled row only swaps its data.
 */
package app.checkout.paymentshipping;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market.view.ProdCategoryView;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class CategoryBreadcrumbAdapter extends BaseRecyclerAdapter {
    public final ProdCategoryView view;

    public CategoryBreadcrumbAdapter(ProdCategoryView prodCategoryView) {
        super(R.layout.prod_category_item);
        this.view = prodCategoryView;
    }

    @Override // tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        // The item must be a List; any other type throws ClassCastException at this cast.
        List list = (List) obj;
        xd.j_2.f("item", list);
        BreadcrumbView breadcrumbView = (BreadcrumbView) baseViewHolder.getView(R.id.breadcrumbView);
        breadcrumbView.setData(list);
    }

    @Override // tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter, com.chad.library.adapter.base.BaseQuickAdapter
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // The listener is attached once when the holder is created, not on every bind, so
        // rebinding never piles up or reallocates listeners. DispatchingClickListener receives 0
        // and the category view as given.
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        BreadcrumbView breadcrumbView = (BreadcrumbView) onCreateDefViewHolder.getView(R.id.breadcrumbView);
        breadcrumbView.setItemClickListener(new DispatchingClickListener(0, this.view));
        return onCreateDefViewHolder;
    }
}
