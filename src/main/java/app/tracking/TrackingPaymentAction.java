/*
 * Runs one of five tracking operations, chosen by the wire value fixed at construction. Each
 * operation takes a parameter object whose type must match that choice. Wire 0 reads all stored
 * tracking payments from the local Room database synchronously; wire 1 fetches a tracking payment
 * by id; wires 2 and 3 post conversion and click events after a search; any other value posts a
 * server-side tracking event. The network branches hand the service call and the continuation to
 * RequestUtils.requestAndMap, which returns their result.
 */
package app.tracking;

import android.database.Cursor;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.Either.Success;
import androidx.room.RoomSQLiteQuery;
import app.payment2.PaymentDaoHolder;
import app.payment2.TrackingPaymentEntity;
import app.review.ResultMapper;
import app.search2.RequestUtils;
import cursors.DimensionUtils;
import service.TrackingApiService;
import app.util2.ViewUtils;
import tracking.SearchResultType;
import tracking.TrackingItem2;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.tracking.SstEventData;
import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class TrackingPaymentAction extends RequestExecutor {
    // Selects which tracking request this instance performs.
    public final int wire;
    /**
     * API wrapper whose trackingService builds each network call. Wire 0 does not use it.
     */
    public final TrackingApiService repository;

    /**
     * Form with an injected service; it always selects wire 1, fetching a tracking payment by id.
     */
    public TrackingPaymentAction(TrackingApiService repository) {
        super();
        wire = 1;
        this.repository = repository;
    }

    /**
     * Lets the caller pick any branch, but always creates its own TrackingApiService.
     */
    public TrackingPaymentAction(int wire) {
        super();
        this.wire = wire;
        repository = new TrackingApiService();
    }

    /**
     * params is cast to the class the branch expects: ignored for 0, TrackingPaymentParams for 1,
     * AlgoliaTrackingParams for 2, AlgoliaSearchParams for 3 and SstEventParams otherwise. A
     * mismatched object fails with ClassCastException.
     */
    @Override
    public final Object perform(Object params, kotlin.coroutines.Continuation continuation) {
        switch (wire) {
            case 0: {
                // Reads every stored tracking payment from the local database.
                PaymentDaoHolder dao = NorsaTixDatabase.getInstance().trackingPaymentDao();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // The statement comes from Room's shared pool, so the finally block releases it
                // together with the cursor, even if reading fails.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from TrackingPaymentEntity", 0);
                NorsaTixDatabase database = dao.database;
                // Room's guard against running this blocking read inside a suspending transaction
                // on the current thread.
                database.assertNotSuspendingTransaction();
                Cursor cursor = ViewUtils.queryCursorCopy(database, statement, false);
                ArrayList list;
                try {
                    int paymentIdIndex = DimensionUtils.requireColumnIndex(cursor, "paymentId");
                    int utmUrlIndex = DimensionUtils.requireColumnIndex(cursor, "utmUrl");
                    int count = cursor.getCount();
                    // The list is presized to the row count; an empty table yields an empty list.
                    list = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        String paymentId = cursor.getString(paymentIdIndex);
                        String utmUrl = cursor.getString(utmUrlIndex);
                        list.add(new TrackingPaymentEntity(paymentId, utmUrl));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                // Returned directly rather than through the continuation, because no call in this
                // branch suspends.
                return new Success(list);
            }
            case 1: {
                String paymentId = ((TrackingPaymentParams) params).paymentId;
                final TrackingApiService apiService = repository;
                // This branch alone passes a mapper, which turns the ApiSingleDataResult into the
                // service's tracking-payment result. The other network branches pass null instead.
                return RequestUtils.requestAndMap(
                        apiService,
                        apiService.trackingService.getTrackingPayment(paymentId),
                        true,
                        new kotlin.jvm.functions.Function1() {

                            public Object invoke(Object result) {
                                return apiService.getTrackingPaymentTransform((ApiSingleDataResult) result);
                            }
                        },
                        continuation);
            }
            case 2: {
                AlgoliaTrackingParams trackingParams = (AlgoliaTrackingParams) params;
                TrackingItem2 trackingItem = trackingParams.algoliaTrackingData.trackingItem;
                // Maps by the ordinal of the item's type: 0 SHOPPING, 1 CATEGORY, 2 BRAND, 3
                // BREADCRUMB, 4 PRODUCT. Any other ordinal throws NoWhenBranchMatchedException.
                // Reordering that type's constants changes the mapping without a compile error.
                int ordinal = trackingItem.type.ordinal();
                SearchResultType resultType;
                if (ordinal == 0) {
                    resultType = SearchResultType.SHOPPING;
                } else if (ordinal == 1) {
                    resultType = SearchResultType.CATEGORY;
                } else if (ordinal == 2) {
                    resultType = SearchResultType.BRAND;
                } else if (ordinal == 3) {
                    resultType = SearchResultType.BREADCRUMB;
                } else if (ordinal == 4) {
                    resultType = SearchResultType.PRODUCT;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String eventName = trackingParams.algoliaTrackingData.eventName;
                String extra = trackingItem.extra;
                // The item's own extra wins; the result type's key is sent only when extra is
                // null. For example, an ordinal-2 item with no extra sends BRAND's key.
                if (extra == null) {
                    extra = resultType.key;
                }

                TrackingApiService apiService1 = repository;
                // Sends the event name, extra, object id and query id; unlike wire 3, no position
                // is included.
                return RequestUtils.requestAndMap(
                        apiService1,
                        apiService1.trackingService.postConvertAfterSearch(eventName, extra, trackingItem.objectId, trackingItem.queryId),
                        true,
                        null,
                        continuation);
            }
            case 3: {
                AlgoliaSearchParams searchParams = (AlgoliaSearchParams) params;
                TrackingItem2 trackingItem1 = searchParams.algoliaTrackingData.trackingItem;
                // Same ordinal mapping and extra fallback as wire 2; keep both in step when the
                // type gains a constant.
                int ordinal = trackingItem1.type.ordinal();
                SearchResultType resultType;
                if (ordinal == 0) {
                    resultType = SearchResultType.SHOPPING;
                } else if (ordinal == 1) {
                    resultType = SearchResultType.CATEGORY;
                } else if (ordinal == 2) {
                    resultType = SearchResultType.BRAND;
                } else if (ordinal == 3) {
                    resultType = SearchResultType.BREADCRUMB;
                } else if (ordinal == 4) {
                    resultType = SearchResultType.PRODUCT;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String eventName2 = searchParams.algoliaTrackingData.eventName;
                String extra2 = trackingItem1.extra;
                if (extra2 == null) {
                    extra2 = resultType.key;
                }

                TrackingApiService apiService2 = repository;
                // Click events also carry trackingItem1.position.
                return RequestUtils.requestAndMap(
                        apiService2,
                        apiService2.trackingService.postClickAfterSearch(eventName2, extra2, trackingItem1.objectId, trackingItem1.position, trackingItem1.queryId),
                        true,
                        null,
                        continuation);
            }
            // Any wire outside 0 to 3 lands here, including negative values.
            default: {
                SstEventParams sst = (SstEventParams) params;
                // SstEventData receives pageTitle last, after itemId, unlike the SstEventParams
                // constructor. Keep this argument order aligned with SstEventData's parameters.
                return RequestUtils.requestAndMap(
                        repository,
                        repository.trackingService.postSstEvent(new SstEventData(
                                sst.queryString,
                                sst.deviceId,
                                sst.userId,
                                sst.sendAt,
                                sst.path,
                                sst.sessionId,
                                sst.event,
                                sst.itemId,
                                sst.pageTitle)),
                        true,
                        null,
                        continuation);
            }
        }
    }
}
