/*
 * Shows curation tabs as a row of titled cells and highlights the tab at selectedIndex.
 * onCreateViewHolder inflates the tab cell, stores its title view in the holder, and attaches a
 * click handler built from this adapter and the holder. onBindViewHolder sets the title and picks
 * the background and text colors by comparing the position with selectedIndex. tabs must be set
 * before use. After selectedIndex changes, the old and new positions must be rebound before their
 * colors update.
 */
package app.curation2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.com.norsatix.norsatix.R;

import app.color.ColorResolver;
import app.color.ColorStateUtil;
import app.dialog.ClickDispatcher;

import wd.p_2;

import app.kotlin.j_2;

public final class TabAdapter extends RecyclerView.Adapter {
    public p_2 listener;
    public List tabs;
    /**
     * A value outside 0 to size-1 leaves every tab unhighlighted.
     */
    public int selectedIndex;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TabViewHolder holder2 = (TabViewHolder) holder;
        j_2.f("holder", holder2);
        CurationTabItem curationTabItem = (CurationTabItem) this.tabs.get(i);
        // For example, with selectedIndex 2, position 2 gets the white_F5F5F5 background and
        // orange text, while every other position gets a white background and grey text.
        int i3 = this.selectedIndex == i ? 1 : 0;
        int i4 = i3 != 0 ? R.color.white_F5F5F5 : R.color.white;
        int i5 = i3 != 0 ? R.color.orange_ff6c26 : R.color.grey_4a4a4a;
        TextView textView = holder2.titleView;
        textView.setText(curationTabItem.title);
        Context context = textView.getContext();
        j_2.e("getContext(...)", context);
        // Both colors are set on every bind, so a recycled cell never keeps the highlight from its
        // previous position.
        textView.setBackgroundColor(ColorResolver.getColor(context, i4));
        Context context2 = textView.getContext();
        j_2.e("getContext(...)", context2);
        textView.setTextColor(ColorResolver.getColor(context2, i5));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f("parent", viewGroup);
        Context context = viewGroup.getContext();
        j_2.e("getContext(...)", context);
        View inflate = ColorStateUtil.layoutInflaterFor(context).inflate(R.layout.cell_curation_tab_item, viewGroup, false);
        j_2.c(inflate);

        final TabViewHolder holder = new TabViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.tv_tab_title);
        j_2.e("findViewById(...)", findViewById);
        // titleView is assigned here and not in the holder's constructor, so a holder built any
        // other way has a null title view.
        holder.titleView = (TextView) findViewById;
        // The click handler is set once per holder at creation, unlike BannerAdapter2, which
        // resets its handler on each bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 9, holder));
        return holder;
    }
}
