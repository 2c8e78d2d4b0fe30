/*
 * Copies every value entry of a given extras object; the int constructor ignores its argument and
 * copies GroupBuyDetailParams.INSTANCE.
 */
package app.extras;

import app.kotlin.j_2;

public final class RequestExtras extends BaseExtras {
    public RequestExtras(int i) {
        this(GroupBuyDetailParams.INSTANCE);
    }

    public RequestExtras(BaseExtras initialExtras) {
        j_2.f("initialExtras", initialExtras);
        values.putAll(initialExtras.values);
    }
}
