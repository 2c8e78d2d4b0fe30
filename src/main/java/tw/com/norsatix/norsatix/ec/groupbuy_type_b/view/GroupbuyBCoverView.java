/*
 * Shows a cover image pager with a page counter and a horizontal thumbnail strip. setImages stores
 * the images, builds a fresh CurationPagerAdapter, resets the pager to the first page and replaces
 * its page-change listener. The counter and thumbnails depend on callBack: an active activity
 * shows them, an inactive one hides them, and a null one leaves them as they were, so setCallBack
 * has to come before setImages. onFinishInflate sets the pager's offscreen limit and the thumbnail
 * list once.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import app.databinding.CoverBinding;


import app.groupbuy.ui.CurationPagerAdapter;
import app.groupbuy.ui.PageChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.z3_2;

import dimens.DimensionUtils;

import java.util.ArrayList;

import jd.j_2;

import recycler.RecyclerSpacingDecoration;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

import app.click.CellAdapter;

import app.util2.ViewUtils;

public final class GroupbuyBCoverView extends ConstraintLayout {
   public final j_2 binding$delegate;
   /**
    * Created once per view and reused; setImages only tells it to rebind.
    */
   public final CellAdapter thumbnailAdapter;
   public GroupbuyInfoTypeBActivity callBack;
   public Image image;
   /**
    * Image list behind the pager and thumbnails; null until setImages.
    */
   public ArrayList imageList;
   public CurationPagerAdapter pagerAdapter;
   /**
    * Kept so setImages can unregister the previous listener before adding a new one.
    */
   private PageChangeListener pageChangeListener;

   public GroupbuyBCoverView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      inflate(context, R.layout.cover, this);
      this.binding$delegate = new j_2(new ViewBindingFactory(16, this));
      this.thumbnailAdapter = new CellAdapter(this);
   }

   private final CoverBinding getBinding() {
      return (CoverBinding) this.binding$delegate.getValue();
   }

   public final GroupbuyInfoTypeBActivity getCallBack() {
      return this.callBack;
   }

   public final void showPageNumber(int position) {
      GroupbuyInfoTypeBActivity listener = this.callBack;
      if (listener != null) {
         TextView pageTextView = this.getBinding().pageTextView;
         if (((GroupbuyInfoTypeBActivity)listener).isActive()) {
            CurationPagerAdapter adapter = this.pagerAdapter;
            // With no adapter yet the total is 0; e.g. position 0 on a five-page adapter gives the
            // format arguments 1 and 5.
            int count = adapter != null ? adapter.getCount() : 0;
            pageTextView.setText(pageTextView.getContext().getString(R.string.page_number_format, Integer.valueOf(position + 1), Integer.valueOf(count)));
            ViewUtils.makeVisible(pageTextView);
            return;
         }
         // Invisible rather than gone, so the counter keeps its space while the activity is not
         // active.
         ViewUtils.makeInvisible(pageTextView);
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Keeps two pages on each side of the current one alive.
      this.getBinding().viewPager.setOffscreenPageLimit(2);
      RecyclerView thumbnails = this.getBinding().thumbnailRecyclerView;
      thumbnails.setLayoutManager(new LinearLayoutManager(thumbnails.getContext(), 0, false));
      // 8dp converted to pixels for the gap between thumbnails.
      int spacing = DimensionUtils.dp(8);
      thumbnails.addItemDecoration(new RecyclerSpacingDecoration(spacing));
      thumbnails.setAdapter(this.thumbnailAdapter);
   }

   public final void setCallBack(GroupbuyInfoTypeBActivity listener) {
      this.callBack = listener;
   }

   public final void setImages(Image image, ArrayList list) {
      this.image = image;
      this.imageList = list;
      this.pagerAdapter = new CurationPagerAdapter(this, 0);
      // Position 0 is set before the new adapter is attached, and the counter is then shown for
      // page 0 to match.
      this.getBinding().viewPager.setCurrentItem(0);
      this.getBinding().viewPager.setAdapter(this.pagerAdapter);
      this.showPageNumber(0);
      // Without this removal each setImages call would add another listener to the pager.
      if (this.pageChangeListener != null) {
         this.getBinding().viewPager.removeOnPageChangeListener(this.pageChangeListener);
      }
      this.pageChangeListener = new PageChangeListener(this, 0);
      this.getBinding().viewPager.addOnPageChangeListener(this.pageChangeListener);
      GroupbuyInfoTypeBActivity listener = this.callBack;
      if (listener != null) {
         // Thumbnails show only for an active activity when z3_2.j accepts imageList; otherwise
         // the strip is gone and takes no space.
         if (((GroupbuyInfoTypeBActivity)listener).isActive() && z3_2.j(this.imageList)) {
            ViewUtils.makeVisible(this.getBinding().thumbnailLayout);
            this.thumbnailAdapter.notifyDataSetChanged();
            return;
         }
         ViewUtils.makeGone(this.getBinding().thumbnailLayout);
      }

   }
}
