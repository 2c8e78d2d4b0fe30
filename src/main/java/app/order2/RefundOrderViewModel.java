/*
 * Holds the state for choosing refund items on one order: the order id, a BitmapPoolHolder, the
 * Application and four j_2 holders. The holders use ViewModelFactory variants 13 to 16, so each
 * one produces its own i0_2. pendingItems and items stay null until other code sets them.
 */
package app.order2;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.brand.ViewModelFactory;
import app.fetch.BaseViewModel;

import jd.j_2;

import refund.BitmapPoolHolder;

public final class RefundOrderViewModel extends BaseViewModel {

    public final String orderId;

    public final BitmapPoolHolder refundInputHandler;

    public final Application application;

    public final j_2 ordersState;

    public final j_2 refundState;

    public final j_2 errorState;

    public final j_2 loadingState;

    public List pendingItems;

    public ArrayList items;

    public RefundOrderViewModel(String orderId, BitmapPoolHolder refundInputHandler, Application application) {
        // application is stored without being passed to xd.j_2.f.
        xd.j_2.f("orderId", orderId);
        xd.j_2.f("refundInputHandler", refundInputHandler);
        this.orderId = orderId;
        this.refundInputHandler = refundInputHandler;
        this.application = application;
        this.ordersState = new j_2(new ViewModelFactory(13));
        this.refundState = new j_2(new ViewModelFactory(14));
        this.errorState = new j_2(new ViewModelFactory(15));
        this.loadingState = new j_2(new ViewModelFactory(16));
    }
}
