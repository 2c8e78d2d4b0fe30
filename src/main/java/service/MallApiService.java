/*
 * The mallService field takes its value from ApiServices.sellerService when built. collect hands
 * this object and all arguments to RequestUtils.requestAndMap and returns whatever it gives back.
 */
package service;

import app.auth.ApiServices;
import kotlin.coroutines.Continuation;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import wd.l;
import app.mall.api.MallApi;
import app.search2.RequestUtils;

public final class MallApiService implements FlowCollectStep {

    public final MallApi mallService;

    public MallApiService() {

        var mallService = ApiServices.sellerService;
        this.mallService = mallService;

    }

    @Override
    public final Object collect(Call collector, boolean useCache, l block, Continuation continuation) {
        return RequestUtils.requestAndMap(this, collector, useCache, block, continuation);
    }
}
