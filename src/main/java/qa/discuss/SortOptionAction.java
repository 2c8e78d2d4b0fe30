/*
 * Applies a sort choice from the discussion tab's dialog: mode 0 picks DEFAULT and any other mode
 * picks HOT. Both branches then reset the pager to its first page and load page 0. They pass the
 * new order to the object held by initialState and dismiss the dialog.
 */
package qa.discuss;

import kotlin.Unit;
import app.coroutines.QAPostSearchViewModel;
import xm.BaseDialog;
import wd.a_2;
import app.question.ListSortOrder;
import kotlin.reflect.KProperty;

public final class SortOptionAction implements a_2 {
   public final int mode;
   public final TabNewDiscussFragment fragment;
   public final BaseDialog dialog;

   public SortOptionAction(TabNewDiscussFragment fragment, BaseDialog dialog, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      BaseDialog dialog = this.dialog;
      TabNewDiscussFragment fragment = this.fragment;
      switch (mode) {
      case 0: {
         KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
         QAPostSearchViewModel viewModel = fragment.getViewModel();
         PostPager pager = viewModel.pager;
         // The sort is set before the reset and load, so the first page is fetched with the new
         // order.
         pager.sort = ListSortOrder.DEFAULT;
         pager.page = 0;
         pager.offset = 0;
         pager.loadPage(0);
         ((androidx.lifecycle.i0_2) viewModel.initialState.getValue()).k(pager.sort);
         // Dismissed only after the reload has been started and the sort passed on.
         dialog.dismiss();
         return unit;
      }
      default: {
         KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
         QAPostSearchViewModel viewModel = fragment.getViewModel();
         PostPager pager = viewModel.pager;
         pager.sort = ListSortOrder.HOT;
         pager.page = 0;
         pager.offset = 0;
         pager.loadPage(0);
         ((androidx.lifecycle.i0_2) viewModel.initialState.getValue()).k(pager.sort);
         dialog.dismiss();
         return unit;
      }
      }
   }
}
