/*
 * Supplies the objects behind the view models' jd.j_2 holders, chosen by an index fixed at
 * construction: LoginViewModel uses 0 and 1, SocialLoginViewModel uses 2 to 7, and
 * AppConfigViewModel uses 8 and 9. Indices 0 to 28 each create a new i0_2 on every call to a(), so
 * no instance is shared between holders or between calls.
 */
package accountlogin;

import androidx.lifecycle.i0_2;

import app.event.EventFlows;
import app.payment.PaymentChannelEvent;

import tw.com.norsatix.norsatix.payment.PaymentLoadingActivity;

public final class ViewModelSupplier implements wd.a_2 {
    public final int index;

    public ViewModelSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return new i0_2();
            case 1:
                return new i0_2();
            case 2:
                return new i0_2();
            case 3:
                return new i0_2();
            case 4:
                return new i0_2();
            case 5:
                return new i0_2();
            case 6:
                return new i0_2();
            case 7:
                return new i0_2();
            case 8:
                return new i0_2();
            case 9:
                return new i0_2();
            case 10:
                return new i0_2();
            case 11:
                return new i0_2();
            case 12:
                return new i0_2();
            case 13:
                return new i0_2();
            case 14:
                return new i0_2();
            case 15:
                return new i0_2();
            case 16:
                return new i0_2();
            case 17:
                return new i0_2();
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                return new i0_2();
            case 22:
                return new i0_2();
            case 23:
                return new i0_2();
            case 24:
                return new i0_2();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            // Any index above 28 has a side effect instead: it sends a PaymentChannelEvent and
            // returns kotlin.Unit.INSTANCE rather than a new object.
            default: {
                kotlin.reflect.KProperty[] properties = PaymentLoadingActivity.bindingProperties;
                EventFlows channelBus = EventFlows.INSTANCE;
                // A new PaymentChannelEvent is posted on every call, so calling a() twice with
                // such an index posts twice.
                EventFlows.post(new PaymentChannelEvent());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
