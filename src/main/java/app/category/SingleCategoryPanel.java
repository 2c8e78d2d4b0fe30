/*
 * A dialog that shows only the market filter options view inside a bottom sheet. It inflates its
 * layout, requires the options view, opens expanded, and caps the sheet at 90% of screen height.
 * The option row map starts empty, and clicks on the options view go to an OptionsClickListener
 * bound to this dialog.
 */
package app.category;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.click.OptionsClickListener;
import app.sheet.BaseDialog;
import app.viewbinding.ConfirmCardBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import search.SearchPanelCallback;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView;

import java.util.LinkedHashMap;

public final class SingleCategoryPanel extends BaseDialog {
   public SearchPanelCallback scope;
   public final ConfirmCardBinding binding;
   public LinkedHashMap optionViews;

   public SingleCategoryPanel(Context context) {
      super(context);
      // Inflated with no parent, so the root keeps its own layout params until setContentView
      // attaches it.
      View root = this.getLayoutInflater().inflate(R.layout.market_filter_single_category_panel, null, false);
      MarketFilterOptionsView optionsView = (MarketFilterOptionsView) ViewBindings.findChildViewById(root, R.id.optionsView);
      // The options view is the one required child; without it construction fails with its
      // resource name.
      if (optionsView == null) {
         String resourceName = root.getResources().getResourceName(R.id.optionsView);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      ConstraintLayout layout = (ConstraintLayout) root;
      this.binding = new ConfirmCardBinding(0, optionsView, layout);
      this.optionViews = new LinkedHashMap<>();

      OptionsClickListener clickListener = new OptionsClickListener(2, this);

      this.setContentView(layout);
      // 3 matches BottomSheetBehavior.STATE_EXPANDED.
      this.setBehaviorState(3);
      // The same 90% cap as the categories panel; for example, 2000px gives 1800.
      int maxHeight = context.getResources().getDisplayMetrics().heightPixels * 9 / 10;
      View bottomSheet = this.findViewById(R.id.design_bottom_sheet);
      // Requires that the sheet container exists once content is set; otherwise it throws.
      Intrinsics.checkNotNull(bottomSheet);
      BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) bottomSheet);
      behavior.setMaxHeight(maxHeight);
      behavior.setPeekHeight(maxHeight);

      optionsView.setOnClickListener(clickListener);
   }
}
