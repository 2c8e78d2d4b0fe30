/*
 * Row holder that looks up the nested RecyclerView with id rv_heartbeat_buy_now once, when it is
 * built, and exposes it as recyclerView.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;

public final class NowBuyViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView recyclerView;

    public NowBuyViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.rv_heartbeat_buy_now);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.recyclerView = (RecyclerView) findViewById;
    }
}
