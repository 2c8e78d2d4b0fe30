/*
 * Holds two APIs read from ApiServices when built. collect delegates, with this object and all
 * arguments, to RequestUtils.requestAndMap and returns its result.
 */
package service;

import api.service.MarketApi;
import api.service.MemberApi;

import app.auth.ApiServices;
import kotlin.coroutines.Continuation;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import wd.l;
import app.search2.RequestUtils;

public final class ShoppingUserApiService implements FlowCollectStep {

    public final MarketApi shoppingService;
    public final MemberApi userService;

    public ShoppingUserApiService() {

        // shoppingService is filled from ApiServices.ticketService, and userService from
        // ApiServices.memberService.
        var shoppingService = ApiServices.ticketService;
        var userService = ApiServices.memberService;
        this.userService = userService;
        this.shoppingService = shoppingService;
    }

    @Override
    public final Object collect(Call collector, boolean useCache, l block, Continuation continuation) {
        return RequestUtils.requestAndMap(this, collector, useCache, block, continuation);
    }
}
