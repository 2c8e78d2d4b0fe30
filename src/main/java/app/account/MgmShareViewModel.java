package app.account;

import android.app.Application;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.actions.ShareManager;
import app.browsing.RepositoryFetch;
import app.callback.DependencyProvider;
import app.callback.DispatchLambda;
import app.fetch.BaseViewModel;
import app.fetch.EmptyPayload;
import app.fetch.LoadedState;
import app.queue.OneShotValue;
import app.user.UserSession;

import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import listupdate.LoadMoreState;

import tw.com.norsatix.norsatix.data.user.MgmPage;

import analytics2.AnalyticsTracker;
import analytics2.TrackingEvent;

// ViewModel handling referral and invitation (Member Get Member) loading, UI event triggers, and sharing.
public final class MgmShareViewModel extends BaseViewModel {
    public String referralCode;
    public String shareText;
    /** The cursor of the next page of invited friends; null when no page has loaded or none is left. */
    public String nextCursor;

    public final RepositoryFetch browsingCase;
    public final RepositoryFetch getUserReferralCodeCase;

    public final Application application;
    public final UserSession userSession;
    public final ShareManager shareManager;
    public final AnalyticsTracker analyticsManager;

    public final jd.j_2 shareClickEvent$delegate;
    public final jd.j_2 shareLinkEvent$delegate;
    public final jd.j_2 mgmFriendState$delegate;
    public final jd.j_2 mgmInviteState$delegate;
    public final jd.j_2 referralCodeState$delegate;
    public final jd.j_2 referralCodeFlow$delegate;
    public final jd.j_2 mgmRewardFlow$delegate;

    public MgmShareViewModel(RepositoryFetch getUserMgmFriendCase, RepositoryFetch getUserReferralCodeCase,
                             Application application, UserSession userSession, ShareManager shareManager,
                             AnalyticsTracker analyticsManager) {

        this.browsingCase = getUserMgmFriendCase;
        this.getUserReferralCodeCase = getUserReferralCodeCase;
        this.application = application;
        this.userSession = userSession;
        this.shareManager = shareManager;
        this.analyticsManager = analyticsManager;

        // Numbers 25–29 pick what each delegate yields. The last two use LiveDataSupplier 0 and 1,
        // which start with no value.
        this.shareClickEvent$delegate = new jd.j_2(new DependencyProvider(25));
        this.shareLinkEvent$delegate = new jd.j_2(new DependencyProvider(26));
        this.mgmFriendState$delegate = new jd.j_2(new DependencyProvider(27));
        this.mgmInviteState$delegate = new jd.j_2(new DependencyProvider(28));
        this.referralCodeState$delegate = new jd.j_2(new DependencyProvider(29));
        this.referralCodeFlow$delegate = new jd.j_2(new LiveDataSupplier(0));
        this.mgmRewardFlow$delegate = new jd.j_2(new LiveDataSupplier(1));
        // Assigned only after every field is set. Moving it earlier would expose this before
        // construction finishes.
        getUserReferralCodeCase.setCallback((kotlin.jvm.functions.Function1) new DispatchLambda(4, this));
    }

    // Starts sharing when the user is logged in; otherwise emits a share-link click event.
    public final void onShareClick() {
        // The logged-in branch emits EmptyPayload, then launches two separate coroutines. The
        // shown code does not order them relative to each other.
        if (UserSession.isLoggedIn()) {
            ((i0_2) shareLinkEvent$delegate.getValue()).k(EmptyPayload.INSTANCE);
            ie.b0_2.q(y0_2.g(this),
                    null,
                    null,
                    new ToastErrorCoroutine(null, this, null, 1), 3);

            x1.a_2 viewModelScope = y0_2.g(this);
            kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getDefault();

            // This launch passes kotlinx.coroutines.Dispatchers.getIO() as its context and 2 as the last argument, unlike the
            // launch above.
            ie.b0_2.q(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new ShareReferralCoroutine(this,null, 1), 2);
            // Returning here keeps the other branch's event from also firing.
            return;
        }
        ((i0_2) shareClickEvent$delegate.getValue()).k(new OneShotValue(TrackingEvent.CLICK_SHARE_LINK_ON_MGM_PAGE));
    }

    /**
     * A loaded page of invited friends: the first page (no cursor) replaces the list and later
     * ones are appended; the referral count goes to the header, the load-more state ends when the
     * page has no next cursor, and the screen's state becomes loaded.
     */
    public final void onMgmFriendsLoaded(String cursor, MgmPage page) {
        ListUpdateOperation operation = cursor == null ? ListUpdateOperation.SET : ListUpdateOperation.ADD;
        this.nextCursor = page.getNextCursor();
        ((i0_2) mgmInviteState$delegate.getValue()).k(new ListUpdate(operation, page.getInviteFriendList()));
        ((i0_2) referralCodeState$delegate.getValue()).k(Integer.valueOf(page.getReferralCount()));
        ((i0_2) mgmFriendState$delegate.getValue()).k(page.getNextCursor() == null ? LoadMoreState.NO_MORE_DATA : LoadMoreState.LOAD_MORE_COMPLETE);
        ((i0_2) shareLinkEvent$delegate.getValue()).k(LoadedState.INSTANCE);
    }
}
