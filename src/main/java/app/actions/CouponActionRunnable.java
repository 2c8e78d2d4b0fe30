/*
 * Defers a call to one of the three CouponNotificationHandler fields of a CouponOverlayController
 * until a() is invoked, passing the notification and ShopMode callback. The index selects the
 * handler cyclically: 0, 3 and 6 go to tabOne, 1, 4 and 7 go to tabTwo, and 2, 5 and all other
 * values go to tabThree. For example, index 4 reaches tabTwo. The call returns Unit.
 */
package app.actions;

import app.mode.ShopMode;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;

public final class CouponActionRunnable implements wd.a_2 {

    public final int actionIndex;
    public final CouponOverlayController host;
    public final CouponNotification notification;
    public final ShopMode callback;

    public CouponActionRunnable(CouponOverlayController host, CouponNotification notification, ShopMode callback, int actionIndex) {
        this.actionIndex = actionIndex;
        this.host = host;
        this.notification = notification;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        ShopMode callback = this.callback;
        switch (actionIndex) {
            case 0: host.tabOne.invoke(notification, callback); break;
            case 1: host.tabTwo.invoke(notification, callback); break;
            case 2: host.tabThree.invoke(notification, callback); break;
            case 3: host.tabOne.invoke(notification, callback); break;
            case 4: host.tabTwo.invoke(notification, callback); break;
            case 5: host.tabThree.invoke(notification, callback); break;
            case 6: host.tabOne.invoke(notification, callback); break;
            case 7: host.tabTwo.invoke(notification, callback); break;
            // The default also catches 8 and above and negative indices, so every index reaches
            // some handler.
            default: host.tabThree.invoke(notification, callback); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
