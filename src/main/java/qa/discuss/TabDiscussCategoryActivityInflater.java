/*
 * Inflates the category screen layout and binds it into a TabDiscussCategoryActivityBinding. The
 * views of categoryLayout are looked up inside that layout and wrapped in a CategoryHeaderBinding.
 * The filter layout is bound with FilterLayoutBinding.bind. A labeled block splits failures in
 * two: a missing header child is reported through categoryLayout's resources, and a missing
 * root-level view is reported through the root's. Inflation uses no parent, so the caller attaches
 * the returned root.
 */
package qa.discuss;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.CategoryHeaderBinding;
import app.databinding.FilterLayoutBinding;
import app.databinding.TabDiscussCategoryActivityBinding;
import wd.l;
import app.kotlin.Checks;
import app.kotlin.FunctionReferenceBase;
import app.views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class TabDiscussCategoryActivityInflater extends FunctionReferenceBase implements l {
   /**
    * Single shared instance. The base receives arity 1, the binding class, and the name and JVM
    * signature of its static inflate method.
    */
   public static final TabDiscussCategoryActivityInflater INFLATER = new TabDiscussCategoryActivityInflater(1, TabDiscussCategoryActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/TabDiscussCategoryActivityBinding;", 0);

   public TabDiscussCategoryActivityInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      // A non-LayoutInflater argument throws ClassCastException; null fails the check on the next
      // line.
      LayoutInflater inflater = (LayoutInflater) argument;
      Checks.checkParameterNotNull("p0", inflater);
      // Attached to no parent; the root must be a ConstraintLayout for the cast further down.
      View root = inflater.inflate(R.layout.tab_discuss_category_activity, null, false);
      // categoryLayout is a root-level lookup, so its id is tracked in missingId and not in the
      // header counter.
      int missingId = R.id.categoryLayout;
      View categoryLayout = ViewFinder.findChildViewById(root, R.id.categoryLayout);
      // Each lookup records its id first so the error below can name the missing view.
      missing: {
         if (categoryLayout != null) {
            // Header children keep their own missing id, because they are searched inside
            // categoryLayout rather than the root.
            int missingHeaderId = R.id.categoryName;
            TextView categoryName = (TextView) ViewFinder.findChildViewById(categoryLayout, R.id.categoryName);
            if (categoryName != null) {
               missingHeaderId = R.id.countText;
               TextView countText = (TextView) ViewFinder.findChildViewById(categoryLayout, R.id.countText);
               if (countText != null) {
                  missingHeaderId = R.id.divider;
                  // The header divider only has to exist; it is not passed to the header binding.
                  if (ViewFinder.findChildViewById(categoryLayout, R.id.divider) != null) {
                     missingHeaderId = R.id.tagContainer;
                     LinearLayout tagContainer = (LinearLayout) ViewFinder.findChildViewById(categoryLayout, R.id.tagContainer);
                     if (tagContainer != null) {
                        missingHeaderId = R.id.tagLayout;
                        HorizontalScrollView tagLayout = (HorizontalScrollView) ViewFinder.findChildViewById(categoryLayout, R.id.tagLayout);
                        if (tagLayout != null) {
                           // Built only after all four header children have been found.
                           CategoryHeaderBinding header = new CategoryHeaderBinding((ConstraintLayout) categoryLayout, categoryName, countText, tagContainer, tagLayout, 5);
                           // From here missingId tracks root-level lookups again.
                           missingId = R.id.coordinatorLayout;
                           // Presence check only; the coordinator layout is not stored in the
                           // binding.
                           if ((CoordinatorLayout) ViewFinder.findChildViewById(root, R.id.coordinatorLayout) != null) {
                              missingId = R.id.fab;
                              FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab);
                              if (fab != null) {
                                 missingId = R.id.filterLayout;
                                 View filterLayout = ViewFinder.findChildViewById(root, R.id.filterLayout);
                                 if (filterLayout != null) {
                                    FilterLayoutBinding filterBinding = FilterLayoutBinding.bind(filterLayout);
                                    missingId = R.id.loadingView;
                                    ShimmerLoadingView loadingView = (ShimmerLoadingView) ViewFinder.findChildViewById(root, R.id.loadingView);
                                    if (loadingView != null) {
                                       missingId = R.id.recyclerView;
                                       RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.recyclerView);
                                       if (recyclerView != null) {
                                          // The root is cast only once the loading view and
                                          // recycler view have been found.
                                          ConstraintLayout rootLayout = (ConstraintLayout) root;
                                          missingId = R.id.searchView;
                                          NorsaTixSearchView searchView = (NorsaTixSearchView) ViewFinder.findChildViewById(root, R.id.searchView);
                                          if (searchView != null) {
                                             missingId = R.id.swipeRefreshLayout;
                                             SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.swipeRefreshLayout);
                                             if (swipeRefreshLayout != null) {
                                                missingId = R.id.toolbar;
                                                NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                                                if (toolbar != null) {
                                                   return new TabDiscussCategoryActivityBinding(rootLayout, header, fab, filterBinding, loadingView, recyclerView, searchView, swipeRefreshLayout, toolbar);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           // Reached when the header is complete but a later root-level view is
                           // missing. It jumps past the header error to the root error, whose
                           // missingId names that view.
                           break missing;
                        }
                     }
                  }
               }
            }
            // Reached when categoryLayout exists but one of its children does not. Example: a
            // missing countText gives a message naming countText.
            String resourceName = categoryLayout.getResources().getResourceName(missingHeaderId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      // Reached when categoryLayout itself is absent, so missingId is still its id, or through the
      // break when a later root-level view is missing.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
