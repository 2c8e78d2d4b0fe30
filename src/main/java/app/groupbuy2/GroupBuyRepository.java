/*
 * Holds the group-buy API service and the DAO holder, and implements FlowCollectStep by passing
 * each call straight to RequestUtils.requestAndMap.
 */
package app.groupbuy2;

import app.auth.ApiServices;
import app.fetch.FlowCollectStep;
import app.groupbuy4.GroupBuyDaoHolder;
import app.search2.RequestUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class GroupBuyRepository
implements FlowCollectStep {
    public final GroupBuyApi api;
    public final GroupBuyDaoHolder dao;

    public GroupBuyRepository() {
        // ApiServices.authService must be set before construction; when it is null the constructor
        // throws UninitializedPropertyAccessException naming moshiApiGroupBuyService.
        GroupBuyApi groupBuyApi = ApiServices.authService;
        if (groupBuyApi != null) {
            this.api = groupBuyApi;
            this.dao = GroupBuyDaoHolder.INSTANCE;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moshiApiGroupBuyService");
        throw null;
    }

    @Override
    public final Object collect(Call call, boolean flag, wd.l mapper, Continuation continuation) {
        // Passes everything on unchanged, with this repository as the step.
        return RequestUtils.requestAndMap(this, call, flag, mapper, continuation);
    }
}
