package text.emoji;

import api.service.ApiService;

import app.auth.ApiServices;
import app.fetch.FlowCollectStep;
import app.search2.RequestUtils;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

/**
 * The data source of ApiCallTask: kind 18 holds the blog ApiService proxy in target and runs each
 * of its calls through RequestUtils. No caller builds another kind.
 */
public final class DispatchAdapter implements FlowCollectStep {
    public final Object target;

    public DispatchAdapter(int kind) {
        if (kind != 18) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        this.target = ApiServices.moshiRetrofit.create(ApiService.class);
    }

    @Override
    public final Object collect(Call call, boolean flag, wd.l mapper, Continuation continuation) {
        return RequestUtils.requestAndMap(this, call, flag, mapper, continuation);
    }
}
