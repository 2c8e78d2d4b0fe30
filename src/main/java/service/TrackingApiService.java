package service;

import api.service.TrackingApi;

import app.auth.ApiServices;
import kotlin.coroutines.Continuation;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import wd.l;
import app.payment2.PaymentTracker;
import app.search2.RequestUtils;

/**
 * Holds the tracking API. collect hands this instance to RequestUtils.requestAndMap.
 */
public final class TrackingApiService implements FlowCollectStep {

    public final TrackingApi trackingService;
    public final PaymentTracker tracker;

    public TrackingApiService() {

        // trackingService comes from ApiServices.orderService and is read once. tracker is the
        // shared PaymentTracker.INSTANCE.
        var trackingService = ApiServices.orderService;
        this.trackingService = trackingService;
        tracker = PaymentTracker.INSTANCE;

    }

    @Override
    public final Object collect(Call collector, boolean useCache, l block, Continuation continuation) {
        return RequestUtils.requestAndMap(this, collector, useCache, block, continuation);
    }
}
