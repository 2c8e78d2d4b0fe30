/*
 * Keeps the member API from ApiServices.memberService, read once when built. collect forwards this
 * object and all arguments to RequestUtils.requestAndMap and returns its result.
 */
package service;

import api.service.MemberApi;

import app.auth.ApiServices;
import kotlin.coroutines.Continuation;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import wd.l;
import app.search2.RequestUtils;

public final class UserApiService implements FlowCollectStep {

    public final MemberApi userService;

    public UserApiService() {

        var userService = ApiServices.memberService;
        this.userService = userService;

    }

    @Override
    public final Object collect(Call collector, boolean useCache, l block, Continuation continuation) {
        return RequestUtils.requestAndMap(this, collector, useCache, block, continuation);
    }
}
