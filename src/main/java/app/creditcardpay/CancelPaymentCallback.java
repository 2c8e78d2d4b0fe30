package app.creditcardpay;

import android.app.Activity;

import app.cart.events.Sentinel;

import manager.JsBridge;
import app.actions.LinkRouter;

import app.flags.OrderStatus;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;

public final class CancelPaymentCallback implements wd.a_2 {
   public final int action;
   public final CreditCardPayActivity activity;

   public CancelPaymentCallback(CreditCardPayActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      switch (action) {
         case 0:
            hd.c_2.b().h(new Sentinel());
            this.activity.finish();
            return kotlin.Unit.INSTANCE;
         case 1:
            {
               hd.c_2.b().h(new Sentinel());
               LinkRouter router = JsBridge.jsBridge;
               Activity activity = this.activity;
               LinkRouter.openOrderList$default(router, activity, OrderStatus.PREPARING, null, null, 28);
               activity.finish();
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               hd.c_2.b().h(new Sentinel());
               LinkRouter router = JsBridge.jsBridge;
               Activity activity = this.activity;
               LinkRouter.openOrderList$default(router, activity, OrderStatus.CANCELED, null, null, 28);
               activity.finish();
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
