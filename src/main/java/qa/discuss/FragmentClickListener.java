/*
 * Handles clicks on the two sort choices in the discussion tab's dialog. Each click calls
 * RequestUtils.launchInScope with a SortOptionAction built from the same fragment and dialog, so
 * the sort change and the dialog dismissal happen in that action.
 */
package qa.discuss;

import android.view.View;

import app.search2.RequestUtils;
import xm.BaseDialog;
import kotlin.reflect.KProperty;

public final class FragmentClickListener implements View.OnClickListener {
   public final int mode;
   public final TabNewDiscussFragment fragment;
   public final BaseDialog dialog;

   public FragmentClickListener(TabNewDiscussFragment fragment, BaseDialog dialog, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      BaseDialog dialog = this.dialog;
      TabNewDiscussFragment fragment = this.fragment;
      switch (mode) {
      case 0: {
         KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
         // The modes are crossed: listener mode 0 builds action mode 1, which sorts by HOT. Any
         // other listener mode builds action mode 0, which sorts by DEFAULT.
         RequestUtils.launchInScope(androidx.lifecycle.y0_2.e(fragment), new SortOptionAction(fragment, dialog, 1));
         return;
      }
      default: {
         KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
         RequestUtils.launchInScope(androidx.lifecycle.y0_2.e(fragment), new SortOptionAction(fragment, dialog, 0));
         return;
      }
      }
   }
}
