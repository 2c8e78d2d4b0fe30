/*
 * Shows QACategory rows in a recycler list. bindItem sets each row's name and a post count
 * formatted through the qa_count_post string. It also sets a ClickDispatcher, built with this
 * adapter, case 6 and the row's category, as the row's click listener. The constructor fixes the
 * row layout and keeps the category click listener it receives.
 */
package qa.discuss;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.callback.DispatchLambda;
import app.dialog.ClickDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.QACategory;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class QaCategoryAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final wd.l categoryClickListener;

    public QaCategoryAdapter(Context context, DispatchLambda dispatchLambda) {
        super(R.layout.tab_new_discuss_home_cateogry_item);
        xd.j_2.f("onCategoryClickListener", dispatchLambda);
        this.context = context;
        this.categoryClickListener = dispatchLambda;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object entity) {
        Object[] objArr = new Object[1];
        QACategory category = (QACategory) entity;
        xd.j_2.f("item", category);
        ((TextView) holder.getView(R.id.titleText)).setText(category.getName());
        TextView countText = (TextView) holder.getView(R.id.countText);
        objArr[0] = category.getCount();
        // The category count is the single format argument of qa_count_post.
        countText.setText(context.getString(R.string.qa_count_post, objArr));
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 6, category));
    }
}
