/*
 * Row holder that finds the tv_heartbeat_see_more TextView once, when it is built, so binding code
 * can reach it through seeMoreText.
 */
package app.groupbuy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;

public final class SeeMoreViewHolder extends RecyclerView.ViewHolder {

    public final TextView seeMoreText;

    public SeeMoreViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_heartbeat_see_more);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.seeMoreText = (TextView) findViewById;
    }
}
