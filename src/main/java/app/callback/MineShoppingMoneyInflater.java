/*
 * Inflates the shopping money layout into its binding from three required children: a loading
 * view, a recycler view and the toolbar. It throws a NullPointerException naming the first one
 * missing. The static instance is the one-argument function form handed to callers.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityMineShoppingMoneyBinding;
import wd.l;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.kotlin.NullChecks;
import app.views.ViewFinder;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.LoadingView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class MineShoppingMoneyInflater extends FunctionReferenceImpl implements l {
  public static final MineShoppingMoneyInflater instance = new MineShoppingMoneyInflater(1, ActivityMineShoppingMoneyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityMineShoppingMoneyBinding;", 0);

  public MineShoppingMoneyInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object obj) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    NullChecks.checkParameter("p0", layoutInflater);
    // Inflated with no parent and not attached; the root is cast to ConstraintLayout when the
    // binding is built.
    View inflate = layoutInflater.inflate(R.layout.activity_mine_shopping_money, null, false);
    // Tracks the view being looked up so the error names the missing one.
    int id = R.id.loadingView;
    LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(inflate, R.id.loadingView);
    if (loadingView != null) {
      id = R.id.rv_shopping_money;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rv_shopping_money);
      if (recyclerView != null) {
        id = R.id.toolbar;
        NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
        if (norsaTixNewToolbar != null) {
          // All three lookups succeeded, so every view passed to the binding is non-null.
          return new ActivityMineShoppingMoneyBinding((ConstraintLayout) inflate, loadingView, recyclerView, norsaTixNewToolbar);
        }
      }
    }
    // id is the last ID tried; for example, a missing recycler view reports rv_shopping_money.
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
