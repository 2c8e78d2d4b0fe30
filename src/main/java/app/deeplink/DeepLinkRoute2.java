/*
 * Turns a deep-link URI into a destination and then acts on it. Construction runs parsePath, which
 * hands the URI's path segments to parseSegments. That method sets type from the second segment,
 * or, for an order path, sets ORDER and stores the third segment under "orderType" in the params
 * map. navigate later switches on the ordinal of that type and either opens a screen through
 * static LinkRouter calls, posts an ItemCount event or logs an unsupported destination. Some
 * branches check UserSession when navigate runs and send logged-out users to login unless
 * skipLoginRedirect is set.
 */
package app.deeplink;

import logging.ErrorLogger;
import android.net.Uri;

import java.util.List;

import app.actions.LinkRouter;
import androidx.fragment.app.FragmentActivity;
import app.cart.events.ItemCount;
import kotlin.collections.MapsKt;
import app.event.EventFlows;
import app.kotlin.Intrinsics;
import app.user.UserSession;

import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.util.parser.path.UnsupportedDestinationException;

import tw.com.norsatix.norsatix.ec.OrderListActivity;

public final class DeepLinkRoute2 extends DeepLink {

    /**
     * When true, a logged-out user reaching cases 31 to 33 gets no navigation instead of the login
     * screen; case 37 does not read it and always opens login for a logged-out user.
     */
    public final boolean skipLoginRedirect;

    public DeepLinkRoute2(Uri uri, boolean skipLoginRedirect) {
        super(uri);
        this.skipLoginRedirect = skipLoginRedirect;
        // Runs last, after super has set type to NONE and created params, so a path that matches
        // nothing leaves type NONE and navigate falls to its default branch.
        parsePath();
    }

    @Override
    public final void navigate(LinkRouter linkRouter, FragmentActivity baseActivity) {
        Intrinsics.f("fragmentActivity", baseActivity);
        // Case labels are DestinationType ordinals
        switch (this.type.ordinal()) {
            case 29:
                LinkRouter.openMemberCenter(baseActivity, "");
                return;
            case 30:
                // Only a MainActivity host gets the ItemCount(5) event; with any other activity
                // this case does nothing.
                if (baseActivity instanceof MainActivity) {
                    int initialCode = MainActivity.INITIAL_CODE;
                    EventFlows.post(new ItemCount(5));
                    return;
                }
                return;
            case 31:
                // Login state is read when navigate runs, not when the link was parsed.
                if (UserSession.INSTANCE.isLoggedIn()) {
                    LinkRouter.openCoupons(baseActivity, "");
                    return;
                } else {
                    if (this.skipLoginRedirect) {
                        return;
                    }
                    LinkRouter.openLogin(baseActivity, "");
                    return;
                }
            case 32:
                if (UserSession.INSTANCE.isLoggedIn()) {
                    LinkRouter.openShoppingMoney(baseActivity, "");
                    return;
                } else {
                    if (this.skipLoginRedirect) {
                        return;
                    }
                    LinkRouter.openLogin(baseActivity, "");
                    return;
                }
            case 33:
                if (UserSession.INSTANCE.isLoggedIn()) {
                    LinkRouter.openBabyEdit(baseActivity);
                    return;
                } else {
                    if (this.skipLoginRedirect) {
                        return;
                    }
                    LinkRouter.openLogin(baseActivity, "");
                    return;
                }
            case 34:
                LinkRouter.openLogin(baseActivity, "");
                return;
            case 35:
                LinkRouter.openTrackedLogin(0, baseActivity, "");
                return;
            case 36:
                LinkRouter.openTrackedLogin(1, baseActivity, "");
                return;
            case 37:
                if (UserSession.INSTANCE.isLoggedIn()) {
                    Uri uri = this.uri;
                    // MapsKt.getValue throws NoSuchElementException if "orderType" was never
                    // stored, and parseSegments stores it only for a three-segment path whose
                    // second segment is "order"; getQuery gives null when the URI has no query.
                    LinkRouter.openOrderList(baseActivity, OrderListActivity.OrderType.NEED_CREATE_ORDER_URL, (String) MapsKt.getValue(getParams(), "orderType"), uri.getQuery());
                    return;
                } else {
                    LinkRouter.openLogin(baseActivity, "");
                    return;
                }
            // Any other ordinal is not navigated; the full URI is logged inside an
            // UnsupportedDestinationException and navigate returns normally without throwing.
            default:
                String uriString = this.uri.toString();
                Intrinsics.e("toString(...)", uriString);
                ErrorLogger.log(new UnsupportedDestinationException(uriString + " is unsupported"), null);
                return;
        }
    }

    @Override
    public final void parseSegments(List list) {
        DestinationType destinationType;
        // The first segment is never inspected. Example: /a/coupon has size 2 and gives COUPON;
        // /a/order/paid has size 3 and gives ORDER with orderType "paid"; /a alone or four
        // segments return early and leave type unchanged.
        int size = list.size();
        if (size != 2) {
            if (size != 3 || !Intrinsics.areEqual(list.get(1), "order")) {
                return;
            }
            this.type = DestinationType.ORDER;
            getParams().put("orderType", list.get(2));
            return;
        }
        // Maps the second path segment to a destination
        String str = (String) list.get(1);
        // The hash only picks a candidate and equals confirms it, so a different string with the
        // same hash still yields NONE.
        switch (str.hashCode()) {
            case -1354573786:
                if (str.equals("coupon")) {
                    destinationType = DestinationType.COUPON;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case -1183699191:
                if (str.equals("invite")) {
                    destinationType = DestinationType.INVITE;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case -902467304:
                if (str.equals("signup")) {
                    // The logged-out check happens at parse time, so signing in between parsing
                    // and navigating still leaves LOGIN; a user already logged in gets NONE.
                    destinationType = UserSession.INSTANCE.isLoggedOut() ? DestinationType.LOGIN : DestinationType.NONE;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case -886744690:
                if (str.equals("browsing-history")) {
                    destinationType = DestinationType.BROWSING_HISTORY;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case -540294393:
                if (str.equals("create-baby")) {
                    destinationType = DestinationType.CREATE_BABY;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case -309425751:
                if (str.equals("profile")) {
                    destinationType = DestinationType.MEMBER;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case -21204476:
                if (str.equals("wish-list")) {
                    destinationType = DestinationType.WISH_LIST;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            case 3046195:
                if (str.equals("cash")) {
                    destinationType = DestinationType.CASH;
                    break;
                }
                destinationType = DestinationType.NONE;
                break;
            default:
                destinationType = DestinationType.NONE;
                break;
        }
        // Assigned on every two-segment path, so an unknown second segment resets type to NONE.
        this.type = destinationType;
    }
}
