/*
 * Holds a tracking API and the shared TrackingDatabaseHelper. collect passes this object and every
 * argument to RequestUtils.requestAndMap and returns its result. getTrackingPaymentTransform pulls
 * the TrackingPayment out of a single-data API result.
 */
package service;

import api.service.TrackingApi;

import app.auth.ApiServices;
import kotlin.coroutines.Continuation;
import app.fetch.FlowCollectStep;
import retrofit2.Call;
import wd.l;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment;
import tw.com.norsatix.norsatix.database.helper.TrackingDatabaseHelper;
import app.search2.RequestUtils;

public final class TrackingApiService implements FlowCollectStep {

    public final TrackingApi trackingService;
    public final TrackingDatabaseHelper tracker;

    public TrackingApiService() {

        // trackingService comes from ApiServices.orderService and is read once. tracker is the
        // shared TrackingDatabaseHelper.
        var trackingService = ApiServices.orderService;
        this.trackingService = trackingService;
        tracker = TrackingDatabaseHelper.getInstance();

    }

    /** Unwraps the single-data result, so callers get the TrackingPayment itself. */
    public final TrackingPayment getTrackingPaymentTransform(ApiSingleDataResult result) {
        // The cast throws ClassCastException if the data has another type. Null data comes back as
        // null.
        return (TrackingPayment) result.getData();
    }

    @Override
    public final Object collect(Call collector, boolean useCache, l block, Continuation continuation) {
        return RequestUtils.requestAndMap(this, collector, useCache, block, continuation);
    }
}
