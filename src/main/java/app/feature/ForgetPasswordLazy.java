/*
 * Supplies view-model plumbing for ForgetPasswordActivity on demand: kinds 0 and 2 return its
 * ViewModelStore, while kind 1 and every other kind return its default creation extras, so two
 * store-and-extras pairs come from one class.
 */
package app.feature;

import wd.a_2;
import kotlin.jvm.internal.Lambda;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;

public final class ForgetPasswordLazy extends Lambda implements a_2 {
  public final int kind;
  public final ForgetPasswordActivity activity;

  public ForgetPasswordLazy(ForgetPasswordActivity activity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (kind) {
      case 0:
        return this.activity.getViewModelStore();
      case 1:
        return this.activity.getDefaultViewModelCreationExtras();
      case 2:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }
}
