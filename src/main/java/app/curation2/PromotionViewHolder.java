/*
 * Holds one promotion cell and looks up its CurationPromotionView once at creation, so binding
 * needs no further view lookups.
 */
package app.curation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPromotionView;

import app.kotlin.j_2;

public final class PromotionViewHolder extends RecyclerView.ViewHolder {
    public final CurationPromotionView promotionView;

    public PromotionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.curation_promotion_view);
        j_2.e("findViewById(...)", findViewById);
        // The cast assumes curation_promotion_view in the layout is a CurationPromotionView.
        this.promotionView = (CurationPromotionView) findViewById;
    }
}
