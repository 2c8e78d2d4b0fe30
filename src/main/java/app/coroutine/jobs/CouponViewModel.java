/*
 * View model for a coupon screen. It holds the fetch cases, the tracker and the application
 * context, and exposes three live data holders backed by j_2 delegates. At construction it
 * subscribes to coupon refresh and app refresh events from the event bus. Each subscription runs a
 * CouponRefreshContinuation in the view model's scope, which either refreshes at once or sets
 * refreshPending. mapCoupons turns stored entities into display Coupon values and is shared with
 * CouponSectionBuilder. onCouponClicked may record a one-time analytics event and then always
 * posts the coupon's link URL, wrapped in a OneShotValue, to the click live data.
 */
package app.coroutine.jobs;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import appevents.AppRefreshEvent;

import app.fetch.BaseViewModel;
import app.fetch.StartStopObserver;

import app.callback.DispatchLambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.coupon2.Coupon;

import couponevents.CouponRefreshEvent;

import app.coupon.CouponsTracker;

import app.di.DependencyFactory;

import app.event.EventFlows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import jd.j_2;
import kotlin.Pair;

import app.queue.OneShotValue;

import app.kotlin.Intrinsics;

import app.flow.TypedFlow;

import app.sync.FcmTokenTask;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.user.CouponEntity;

import app.browsing.RepositoryFetch;

public final class CouponViewModel extends BaseViewModel {
    public final RepositoryFetch couponMissionsCase;
    public final RepositoryFetch couponsCase;
    public final FcmTokenTask readBadgeCase;
    public final CouponsTracker trackingHandler;
    public final Application application;
    /**
     * Set to true in the constructor, and set to true again by refresh events that arrive while
     * the start/stop observer does not report started.
     */
    public boolean refreshPending;
    public final StartStopObserver stateFlow;
    public final j_2 missionsLiveData$delegate;
    public final j_2 couponsLiveData$delegate;
    public final j_2 clickLiveData$delegate;
    public Object currentState;
    public ArrayList coupons;

    public CouponViewModel(RepositoryFetch getCouponMissionsCase, RepositoryFetch getCouponsCase, FcmTokenTask sendReadUserProfileBadgeCase, CouponsTracker trackingHandler, Application application, EventFlows channelBus) {
        super();
        // Every argument is null-checked before any field is assigned, so a null argument fails
        // construction immediately.
        Intrinsics.checkNotNullParameter("getCouponMissionsCase", getCouponMissionsCase);
        Intrinsics.checkNotNullParameter("getCouponsCase", getCouponsCase);
        Intrinsics.checkNotNullParameter("sendReadUserProfileBadgeCase", sendReadUserProfileBadgeCase);
        Intrinsics.checkNotNullParameter("trackingHandler", trackingHandler);
        Intrinsics.checkNotNullParameter("application", application);
        Intrinsics.checkNotNullParameter("channelBus", channelBus);
        this.couponMissionsCase = getCouponMissionsCase;
        this.couponsCase = getCouponsCase;
        this.readBadgeCase = sendReadUserProfileBadgeCase;
        this.trackingHandler = trackingHandler;
        this.application = application;
        this.refreshPending = true;
        this.stateFlow = new StartStopObserver(new DispatchLambda(11, this));
        this.missionsLiveData$delegate = new j_2(new DependencyFactory(5));
        this.couponsLiveData$delegate = new j_2(new DependencyFactory(6));
        this.clickLiveData$delegate = new j_2(new DependencyFactory(7));
        this.currentState = CollectionsKt.emptyList();
        this.coupons = new ArrayList();
        // Both bus events trigger a refresh of the coupon lists
        TypedFlow couponEvents = channelBus.flowOf(CouponRefreshEvent.class);
        // Coupon events and app events each get their own continuation instance, case 0 and case 1
        // respectively. Both flows are launched in the view model's scope, so collection stops
        // when that scope is cancelled.
        Flow couponFlow = FlowKt.onEach(couponEvents, new CouponRefreshContinuation(this, null, 0));
        FlowKt.launchIn(couponFlow, y0_2.g(this));
        TypedFlow appEvents = channelBus.flowOf(AppRefreshEvent.class);
        Flow appFlow = FlowKt.onEach(appEvents, new CouponRefreshContinuation(this, null, 1));
        FlowKt.launchIn(appFlow, y0_2.g(this));
    }

    /** The mission coupons, built on first read. */
    public final i0_2 getMissionsLiveData() {
        return (i0_2) this.missionsLiveData$delegate.getValue();
    }

    /** The coupon list, built on first read. */
    public final i0_2 getCouponsLiveData() {
        return (i0_2) this.couponsLiveData$delegate.getValue();
    }

    /** One-shot links of clicked coupons, built on first read. */
    public final i0_2 getClickLiveData() {
        return (i0_2) this.clickLiveData$delegate.getValue();
    }

    /**
     * The method is static and takes the view model explicitly, which lets CouponSectionBuilder
     * call it. It returns a new list with one Coupon per entity, in input order.
     */
    public static final ArrayList mapCoupons(CouponViewModel viewModel, List entities) {
        Context context = viewModel.application;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            CouponEntity entity = (CouponEntity) item;
            // The current time is read again for each entity, so all coupons in one call are
            // compared with nearly, but not exactly, the same instant.
            Instant now = Instant.now();
            Instant createdAt = Instant.ofEpochSecond(entity.createdAt);
            Instant expiredAt = Instant.ofEpochSecond(entity.expiredAt);
            // Both dates are converted in the system default zone and printed in ISO form,
            // yyyy-MM-dd. Only the date part is kept.
            String startDate = LocalDateTime.ofInstant(createdAt, ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
            String endDate = LocalDateTime.ofInstant(expiredAt, ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
            // Produces "<expiry label>：<start> ~ <end>" with a fullwidth colon, for example
            // "<label>：2020-01-01 ~ 2020-01-31".
            String period = String.format(Locale.getDefault(), "%s\uff1a%s ~ %s", Arrays.copyOf(new Object[]{context.getString(R.string.expiry_date), startDate, endDate}, 3));
            String instruction = String.format(Locale.getDefault(), "%s\uff1a%s", Arrays.copyOf(new Object[]{context.getString(R.string.instruction), entity.instruction}, 2));
            List descriptions = CollectionsKt.listOf(new String[]{period, instruction});
            // DAYS.between counts whole 24-hour periods and truncates toward zero. An expiry 36
            // hours ahead gives 1, and one 12 hours in the past gives 0.
            long daysLeft = ChronoUnit.DAYS.between(now, expiredAt);
            // Expires within the next 7 days
            boolean expiringSoon = false;
            // Any daysLeft from 0 to 7 inclusive sets the flag. An expiry 7 days and 23 hours
            // ahead gives 7 and is flagged, while one 8 days ahead gives 8 and is not.
            if (0L <= daysLeft && daysLeft < 8L) {
                expiringSoon = true;
            }
            int id = entity.id;
            String name = entity.name;
            int amount = entity.amount;
            List applyItems = entity.applyItems;
            boolean isAppOnly = entity.isAppOnly;
            String imageUrl = entity.imageUrl;
            LinkV2 link = entity.link;
            String actionText = context.getString(R.string.go_to_use);
            Intrinsics.checkNotNullExpressionValue("getString(...)", actionText);
            result.add(new Coupon(id, name, amount, null, descriptions, applyItems, isAppOnly, imageUrl, link, expiringSoon, actionText));
        }

        return result;
    }

    /**
     * z selects the mission coupon path: analytics are attempted only when z is true. The link is
     * posted whether or not z is set.
     */
    public final void onCouponClicked(Coupon coupon, boolean z) {
        Intrinsics.checkNotNullParameter("coupon", coupon);
        if (z) {
            String name = coupon.name;
            CouponsTracker tracker = this.trackingHandler;
            LinkedHashMap sentEvents = tracker.viewedKeys;
            // The key is the event name joined to the coupon name, so coupons that share a name
            // share one tracking key.
            String eventKey = "Clicked Mission Coupon".concat(name);
            // Each mission coupon click is tracked once
            if (tracker.isTrackingDisabled ? false : !((Boolean) sentEvents.getOrDefault(eventKey, Boolean.FALSE)).booleanValue()) {
                AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                // amplitudeTarget has to be assigned before any mission click. If it is not, this
                // throws and the link below is not posted.
                if (amplitudeTarget == null) {
                    Intrinsics.throwUninitializedProperty("amplitudeTarget");
                    throw null;
                }
                amplitudeTarget.trackPageEvent("$mycoupon/", "Clicked Mission Coupon",
                        MapsKt.mapOf(new Pair("section", "ToGetCoupon"), new Pair("title", name)));
                // The key is marked only after trackPageEvent returns, so a throwing track call
                // leaves the key unmarked.
                sentEvents.put(eventKey, Boolean.TRUE);
            }
        }

        ((i0_2) this.clickLiveData$delegate.getValue()).k(new OneShotValue(coupon.link.url));
    }
}
