/*
 * Supplier for MineFragment actions, chosen by kind: 0 builds a ViewPool, 1 opens
 * MallMenuActivity, and any other kind asks the view model to refresh user data.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.imageview.ShapeableImageView;

import app.click.ViewBindingLambda;
import kotlin.Unit;
import wd.a_2;
import kotlin.reflect.KProperty;
import animation2.ViewPool;
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;

public final class MineTabSupplier implements a_2 {
  public final int kind;
  public final MineFragment owner;

  public MineTabSupplier(MineFragment mineFragment, int i) {
    this.kind = i;
    this.owner = mineFragment;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    MineFragment mineFragment = this.owner;
    switch (i) {
      case 0:
        KProperty[] properties = MineFragment.delegatedProperties;
        ViewPool viewPool = new ViewPool(mineFragment.requireContext());
        // View type 0 is a ShapeableImageView created through ViewBindingLambda kind 4.
        viewPool.registerViewType(0, ShapeableImageView.class, (kotlin.jvm.functions.Function1) new ViewBindingLambda(4));
        return viewPool;
      case 1:
        KProperty[] properties2 = MineFragment.delegatedProperties;
        Context context = mineFragment.requireContext();
        context.startActivity(new Intent(context, MallMenuActivity.class));
        // Returns Boolean.TRUE after starting the activity, while the other cases return the pool
        // or Unit.
        return Boolean.TRUE;
      default:
        KProperty[] properties3 = MineFragment.delegatedProperties;
        mineFragment.getViewModel().refreshUserData();
        return Unit.INSTANCE;
    }
  }
}
