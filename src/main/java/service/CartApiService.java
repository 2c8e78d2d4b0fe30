/*
 * Reads the cart API once from ApiServices.cartService when built. collect passes this object and
 * every argument straight to RequestUtils.requestAndMap and returns that result unchanged.
 */
package service;

import api.CartApi;

import app.auth.ApiServices;
import kotlin.coroutines.Continuation;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import wd.l;
import app.search2.RequestUtils;

public final class CartApiService implements FlowCollectStep {

    public final CartApi cartService;

    public CartApiService() {

        var cartService = ApiServices.cartService;
        this.cartService = cartService;

    }

    @Override
    public final Object collect(Call collector, boolean useCache, l block, Continuation continuation) {
        return RequestUtils.requestAndMap(this, collector, useCache, block, continuation);
    }
}
