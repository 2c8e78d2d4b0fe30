/*
 * Shows a title and a wrapping row of tappable tag labels for related categories. Tag TextViews
 * come from a ViewPool registered under type 0 in the constructor and styled by ViewStyler.
 * setRelatedCategories releases the container's views to the pool, then obtains one per tag.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import app.databinding.HeartbeatCategoriesBinding;

import app.groupbuy.ui.ViewStyler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;
import tw.com.norsatix.norsatix.data.market.HeartbeatRelatedCategoriesInfo;

import app.click.ClickDispatcher;

import animation2.ViewPool;

public final class GroupbuyBHeartbeatCategoriesView extends LinearLayout {
   public final j_2 binding$delegate;
   public final ViewPool viewPool;
   public HeartbeatRelatedCategoriesInfo relatedCategories;

   public GroupbuyBHeartbeatCategoriesView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      inflate(context, R.layout.heartbeat_categories, this);
      this.binding$delegate = new j_2(new ViewBindingFactory(19, this));
      ViewPool pool = new ViewPool(context);
      // Type 0 is the only registered type, and obtainView below asks for it.
      pool.registerViewType(0, TextView.class, new ViewStyler(context, 0));
      this.viewPool = pool;
   }

   private final HeartbeatCategoriesBinding getBinding() {
      return (HeartbeatCategoriesBinding) this.binding$delegate.getValue();
   }

   public final HeartbeatRelatedCategoriesInfo getRelatedCategories() {
      return this.relatedCategories;
   }

   public final void setRelatedCategories(HeartbeatRelatedCategoriesInfo relatedCategories) {
      this.relatedCategories = relatedCategories;
      // Null is stored but leaves the title and tags as they were.
      if (relatedCategories != null) {
         this.getBinding().titleView.setText(relatedCategories.title);
         FlexboxLayout tagsContainer = this.getBinding().tagsContainer;
         ViewPool pool = this.viewPool;
         // Runs before the loop, so the container is reset through the pool before this call's
         // tags go in.
         pool.releaseAllViews(tagsContainer);

         // One TextView per tag in list order, each click handler holding its own link; an empty
         // tags list adds nothing.
         for (NamedNullableLink link : (List<NamedNullableLink>) relatedCategories.tags) {
            TextView tagView = (TextView)pool.obtainView(0);
            tagView.setText(link.name);
            tagView.setOnClickListener(new ClickDispatcher(link, 13, tagView));
            this.getBinding().tagsContainer.addView(tagView);
         }
      }

   }
}
