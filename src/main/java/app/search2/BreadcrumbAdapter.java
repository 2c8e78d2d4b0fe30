/*
 * Recycler adapter that renders breadcrumb MenuItems, styling each row with sizes and colors read
 * from the BreadcrumbView that owns it. Styling and the click listener are applied once per holder
 * when it is created. Binding only sets the item's name and toggles the separator icon by
 * position. The BreadcrumbView fields are read at holder creation, so a change to them reaches
 * only holders created afterwards.
 */
package app.search2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.callback.SwitchClickListener2;
import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class BreadcrumbAdapter extends BaseRecyclerAdapter {
    public final BreadcrumbView breadcrumb;

    public BreadcrumbAdapter(BreadcrumbView breadcrumbView) {
        super(R.layout.breadcrumb_view_item);
        this.breadcrumb = breadcrumbView;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object obj) {
        // Items are cast to MenuItem, so any other object type in the data list would throw
        // ClassCastException here.
        MenuItem item = (MenuItem) obj;
        xd.j_2.f("item", item);
        ((TextView) holder.getView(R.id.nameText)).setText(item.name);
        View view = holder.getView(R.id.iconImage);
        // With three items, positions 0 and 1 get 0 (VISIBLE) and position 2 gets 8 (GONE),
        // because only positions below size minus one pass.
        xd.j_2.e("getView(...)", view);
        // The separator icon is hidden after the last item
        view.setVisibility(holder.getBindingAdapterPosition() < getData().size() - 1 ? 0 : 8);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(viewGroup, viewType);
        TextView textView = (TextView) baseViewHolder.getView(R.id.nameText);
        BreadcrumbView breadcrumbView = this.breadcrumb;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the view's textSize value is applied as raw
        // pixels.
        textView.setTextSize(0, breadcrumbView.textSize);
        // The name text takes the view's separatorColor; no separate text color is read.
        textView.setTextColor(breadcrumbView.separatorColor);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iconImage);
        xd.j_2.c(imageView);
        // The icon is made square, with both sides set from the view's horizontal padding value.
        int iconSize = breadcrumbView.paddingHorizontal;
        ViewUtils.setLayoutSize(imageView, iconSize, iconSize);
        ViewUtils.setMarginsWithFlags(imageView, breadcrumbView.paddingVertical, 0, Integer.valueOf(breadcrumbView.paddingVertical), 0, 10);
        // The listener is attached once per holder at creation rather than in bindItem, so a
        // recycled holder that is bound again does not gain extra listeners.
        baseViewHolder.itemView.setOnClickListener(new SwitchClickListener2(baseViewHolder, this, breadcrumbView, 6));
        return baseViewHolder;
    }
}
