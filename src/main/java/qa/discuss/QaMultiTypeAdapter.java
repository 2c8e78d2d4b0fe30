/*
 * Binds the two kinds of list entries in a multi-type recycler list: a HeaderItem gets its title,
 * and a CategoryItem gets its category image, its name and a ViewClickDispatcher built with case
 * 16 and the category.
 */
package qa.discuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.events.ImageUrlHelper;
import app.image.ImageLoader;
import app.search.ui.ViewClickDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

public final class QaMultiTypeAdapter extends BaseMultiTypeRecyclerAdapter {
    @Override
    public final void bindItem(BaseViewHolder holder, MultiItemEntity entity) {
        BaseListItem listItem = (BaseListItem) entity;
        xd.j_2.f("entity", listItem);
        // Entries of any other BaseListItem subtype pass through without being bound.
        if (listItem instanceof HeaderItem) {
            ((TextView) holder.getView(R.id.headerText)).setText(((HeaderItem) listItem).title);
        } else if (listItem instanceof CategoryItem) {
            BlogCategoryContent category = ((CategoryItem) listItem).category;
            View categoryImage = holder.getView(R.id.categoryImage);
            xd.j_2.e("getView(...)", categoryImage);
            // The image URL goes through ImageUrlHelper.resolve before it is loaded.
            ImageLoader.load((ImageView) categoryImage, ImageUrlHelper.resolve(category.image), false, 6);
            ((TextView) holder.getView(R.id.nameText)).setText(category.name);
            holder.itemView.setOnClickListener(new ViewClickDispatcher(16, category));
        }
    }

    /**
     * The layout id is handed straight to the base adapter.
     */
    public QaMultiTypeAdapter(int layoutId) {
        super(layoutId);
    }
}
