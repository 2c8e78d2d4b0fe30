/*
 * Binds a list of curation promotions to a RecyclerView, one cell per promotion. Each holder is
 * inflated from cell_curation_promotion and finds its CurationPromotionView once. Binding only
 * passes the promotion at that position to the view's setData. The adapter keeps the very list
 * given to its constructor, so later edits to that list show only after the adapter is notified.
 */
package app.curation2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.CurationPromotion;

import app.color.ColorStateUtil;

import app.kotlin.j_2;

public final class PromotionAdapter extends RecyclerView.Adapter {
    public final ArrayList promotions;

    public PromotionAdapter(ArrayList arrayList) {
        this.promotions = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.promotions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        j_2.f("holder", holder);
        ((PromotionViewHolder) holder).promotionView.setData((CurationPromotion) this.promotions.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f("parent", viewGroup);
        Context context = viewGroup.getContext();
        j_2.e("getContext(...)", context);
        // The view type argument is ignored, so every cell uses the same layout.
        return new PromotionViewHolder(ColorStateUtil.inflateLayout(context, R.layout.cell_curation_promotion, viewGroup, false));
    }
}
