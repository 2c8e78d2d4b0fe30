/*
 * Shows a group-buy review summary from one review object: an average rating, a review count, a
 * list of review items and a footer line. The constructor inflates the layout, checks each
 * required child and builds the binding tree from them. onFinishInflate then gives the list its
 * layout manager, adapter and spacing. setReview fills the texts, hands the items to that adapter
 * and installs click listeners on the header's second view and on the footer. The adapter is
 * reached through adapter$delegate on every use.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ErrorViewBinding;
import app.viewbinding.ProductCardBinding;

import app.callbacks.ClickDispatcher;


import app.di.DependencyFactory;

import app.groupbuy.ui.ReviewAdapter;

import java.util.Arrays;
import java.util.Locale;

import jd.j_2;

import tw.com.norsatix.norsatix.data.review.IReview;

import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyReview;

import tw.com.norsatix.norsatix.R;


import viewfinder.ViewFinder;

public final class GroupBuyReviewListView extends ConstraintLayout {
   /**
    * Last value passed to setReview, null included; getReview reads it back.
    */
   public IReview review;
   public final ProductCardBinding binding;
   /**
    * Holds the review list's adapter; getAdapter casts its getValue() result to ReviewAdapter on
    * each call.
    */
   public final j_2 adapter$delegate;

   public GroupBuyReviewListView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Inflate and bind the layout by hand; a missing child view aborts with its resource name.
      View root = LayoutInflater.from(context).inflate(R.layout.group_buy_review_list_view, this, false);
      addView(root);
      // missingId is set to each view's id before that view is looked up, so the throw at the end
      // names the first one absent; e.g. with the divider and footer present but no headerView,
      // the message ends with headerView's resource name.
      int missingId = R.id.dividerView;
      // dividerView is only checked for presence; it is not kept in the binding.
      if (ViewFinder.findChildViewById(root, R.id.dividerView) != null) {
         missingId = R.id.group_buy_review_list_view_footer;
         View footerView = ViewFinder.findChildViewById(root, R.id.group_buy_review_list_view_footer);
         if (footerView != null) {
            TextView footerText = (TextView) ViewFinder.findChildViewById(footerView, R.id.footerText);
            // footerText is searched inside the footer, not the root, and has its own throw,
            // naming it through the footer's resources.
            if (footerText == null) {
               String resourceName = footerView.getResources().getResourceName(R.id.footerText);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The footer must itself be a ConstraintLayout; it is passed twice to
            // ErrorViewBinding, and setReview later uses its errorText slot as the footer's click
            // target.
            ConstraintLayout footerLayout = (ConstraintLayout) footerView;
            ErrorViewBinding footerBinding = new ErrorViewBinding(footerLayout, footerText, footerLayout, 4);
            View headerView = ViewFinder.findChildViewById(root, R.id.headerView);
            if (headerView != null) {
               ProductCardBinding headerBinding = ProductCardBinding.bindRatingRow(headerView);
               RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.recyclerView);
               if (recyclerView != null) {
                  // setReview takes the footer binding from firstView and the header binding from
                  // thirdView, and onFinishInflate takes the RecyclerView from secondView.
                  this.binding = new ProductCardBinding((ConstraintLayout) root, footerBinding, headerBinding, recyclerView);
                  this.adapter$delegate = new j_2(new DependencyFactory(1));
                  // Returning here skips the shared throw below, which runs only when some lookup
                  // came back null.
                  return;
               }
               missingId = R.id.recyclerView;
            } else {
               missingId = R.id.headerView;
            }
         }
      }
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   private final ReviewAdapter getAdapter() {
      return (ReviewAdapter) this.adapter$delegate.getValue();
   }

   public final IReview getReview() {
      return this.review;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Runs after the constructor, so binding is complete; orientation 1 makes the list vertical,
      // not reversed.
      RecyclerView recyclerView = (RecyclerView)this.binding.secondView;
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
      recyclerView.setAdapter(this.getAdapter());
      recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView, 0, 1));
   }

   /**
    * A null review is stored, but the rating, counts, list and listeners keep their earlier
    * content. A non-null review must be a GroupBuyReview, or the cast throws.
    */
   public final void setReview(final IReview rvw) {
      this.review = rvw;
      if (rvw != null) {
         ProductCardBinding rootBinding = this.binding;
         ProductCardBinding header = (ProductCardBinding)rootBinding.thirdView;
         ErrorViewBinding footer = (ErrorViewBinding)rootBinding.firstView;
         TextView ratingView = (TextView)header.firstView;
         Locale locale = Locale.getDefault();
         GroupBuyReview detail = (GroupBuyReview)rvw;
         Object rating = detail.getRating();
         // The rating must be a Float, Double or BigDecimal for %.1f; it prints with one decimal
         // in the default locale, e.g. 4.67 gives "4.7", or "4,7" under a comma-decimal locale.
         ratingView.setText(String.format(locale, "%.1f", Arrays.copyOf(new Object[]{rating}, 1)));
         // The same count feeds both the header's review_count text and the footer text.
         int count = detail.getCount();
         ((TextView)header.thirdView).setText(this.getContext().getString(R.string.review_count, new Object[]{count}));
         ((TextView)footer.actionButton).setText(this.getContext().getString(R.string.group_buy_review_list_footer, new Object[]{count}));
         // Each non-null review replaces the adapter's data with its review items.
         this.getAdapter().setNewData(detail.getReviewItems());
         TextView moreView = (TextView)header.secondView;
         // setOnClickListener replaces any listener from an earlier call, so repeated setReview
         // calls do not stack handlers; the footer's listener also captures this review.
         moreView.setOnClickListener(new ClickDispatcher(11, this));
         ((ConstraintLayout)footer.errorText).setOnClickListener(new app.click.ClickDispatcher(rvw, 12, this));
      }

   }
}
