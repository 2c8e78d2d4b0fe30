/*
 * Returns, on each call to a(), one of two values from the held CreditCardPayActivity: its
 * ViewModelStore when mode is 0, and its default view-model creation extras for any other mode.
 */
package app.creditcardpay;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;

public final class ActivityFieldGetter extends xd.k implements wd.a_2 {
   public final int mode;
   public final CreditCardPayActivity activity;

   public ActivityFieldGetter(CreditCardPayActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      switch (mode) {
         case 0:
            return activity.getViewModelStore();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
