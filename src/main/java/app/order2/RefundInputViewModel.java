/*
 * Holds the state for a refund request form on one order: the order id, a BitmapPoolHolder, an
 * OrderRequestTask and three j_2 holders. Each holder is built from its own ViewModelFactory
 * variant. showSubmitError reports a failed submit by pushing values into two of the i0_2 objects
 * those holders provide. The chosen option, the option list and the loaded flag are fields that
 * other code fills in.
 */
package app.order2;

import android.app.Application;

import java.util.List;

import androidx.lifecycle.i0_2;

import app.fetch.BaseViewModel;
import app.fetch.ErrorResult;
import app.refund.ShippingOrderRefundApplyInfo;
import app.brand.ViewModelFactory;

import jd.j_2;

import kd.r_2;

import kotlin.Pair;

import refund.BitmapPoolHolder;

import review.OrderRequestTask;

public final class RefundInputViewModel extends BaseViewModel {

    public final String orderId;

    public final BitmapPoolHolder refundInputHandler;

    public final OrderRequestTask refundRepository;

    public final Application application;

    public final j_2 inputState;

    public final j_2 submitState;

    public final j_2 errorState;

    /**
     * Starts as r_2.p and keeps that value until it is assigned.
     */
    public Object result = r_2.p;

    public List options;

    public ShippingOrderRefundApplyInfo selectedOption;

    public boolean loaded;

    public RefundInputViewModel(String orderId, BitmapPoolHolder refundInputHandler, OrderRequestTask refundRepository, Application application) {
        // Only orderId and refundInputHandler go to xd.j_2.f; refundRepository and application are
        // stored as given.
        xd.j_2.f("orderId", orderId);
        xd.j_2.f("refundInputHandler", refundInputHandler);
        this.orderId = orderId;
        this.refundInputHandler = refundInputHandler;
        this.refundRepository = refundRepository;
        this.application = application;
        // Variants 17 to 19 each create a new i0_2, which is what the casts in showSubmitError
        // need.
        this.inputState = new j_2(new ViewModelFactory(17));
        this.submitState = new j_2(new ViewModelFactory(18));
        this.errorState = new j_2(new ViewModelFactory(19));
    }

    /**
     * A failed submit: the form leaves its loading state and the error dialog gets the
     * (error, message) pair that submitState's observer shows.
     */
    public final void showSubmitError(Throwable error) {
        ((i0_2) inputState.getValue()).k(new ErrorResult(error));
        ((i0_2) submitState.getValue()).k(new Pair(error, String.valueOf(error.getMessage())));
    }
}
