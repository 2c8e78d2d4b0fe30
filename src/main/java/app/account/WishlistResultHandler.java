/*
 * Handles success and failure callbacks for a WishListViewModel, choosing the behavior by
 * caseIndex. Error cases 0 and 2 pass the throwable to ErrorHandler with the view model's wishlist
 * status. Case 2 also passes Boolean.FALSE to countState's value. Case 3 only marks cartStatus
 * with LoadMoreState.NO_MORE_DATA. Case 1 and the default both record a "Viewed Wishlist Page"
 * event through the static AnalyticsTracker.amplitudeTarget, and every path returns
 * kotlin.Unit.INSTANCE or throws.
 */
package app.account;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import app.errors.ErrorHandler;
import listupdate.LoadMoreState;

import androidx.lifecycle.i0_2;

import tw.com.norsatix.norsatix.data.user.WishlistResult;

public final class WishlistResultHandler implements wd.l {
    /**
     * Indices 0 to 3 select a case, and any other value runs the default, which expects a
     * WishlistResult.
     */
    public final int caseIndex;
    public final WishListViewModel owner;

    public WishlistResultHandler(WishListViewModel wishListViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = wishListViewModel;
    }

    @Override
    public final Object j(Object obj) {
        Object object;
        switch (this.caseIndex) {
            case 0: {
                Throwable error = (Throwable) obj;
                WishListViewModel wishListViewModel = this.owner;
                xd.j_2.f("this$0", wishListViewModel);
                xd.j_2.f("it", error);
                // The error and the status holder go to ErrorHandler together, so the failure is
                // reflected on the view model's wishlist status.
                ErrorHandler.handle(error, wishListViewModel.getWishListStatus());
                object = kotlin.Unit.INSTANCE;
                return object;
            }

            case 1: {
                WishlistResult wishlistResult = (WishlistResult) obj;

                xd.j_2.f("it", wishlistResult);
                this.owner.analyticsManager.getClass();
                // The tracker comes from a static field, so the injected analyticsManager is
                // touched only for getClass(). If amplitudeTarget is still null, the branch ends
                // in throw null, which raises NullPointerException instead of tracking.
                AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTarget == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                amplitudeTarget.trackPageEvent("$wishlist/", "Viewed Wishlist Page", null);
                Object unit2 = kotlin.Unit.INSTANCE;
                return unit2;
            }

            case 2: {
                Throwable error2 = (Throwable) obj;
                xd.j_2.f("it", error2);
                WishListViewModel wishListViewModel = this.owner;
                ErrorHandler.handle(error2, wishListViewModel.getWishListStatus());
                ((i0_2) wishListViewModel.countState.getValue()).k(Boolean.FALSE);
                Object unit3 = kotlin.Unit.INSTANCE;
                return unit3;
            }

            case 3: {
                Throwable error3 = (Throwable) obj;
                xd.j_2.f("it", error3);
                ((i0_2) this.owner.cartStatus.getValue()).k(LoadMoreState.NO_MORE_DATA);
                Object unit4 = kotlin.Unit.INSTANCE;
                return unit4;
            }

            default: {
                // The default also covers any caseIndex above 3. It casts its input to
                // WishlistResult, so a Throwable arriving here would fail with ClassCastException.
                WishlistResult wishlistResult2 = (WishlistResult) obj;
                WishListViewModel wishListViewModel = this.owner;

                xd.j_2.f("this$0", wishListViewModel);
                xd.j_2.f("it", wishlistResult2);
                wishListViewModel.analyticsManager.getClass();
                AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTarget == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                amplitudeTarget.trackPageEvent("$wishlist/", "Viewed Wishlist Page", null);
                Object unit = kotlin.Unit.INSTANCE;
                return unit;
            }
        }
    }
}
