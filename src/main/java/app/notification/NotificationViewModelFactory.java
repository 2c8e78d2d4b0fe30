/*
 * Each constructor fixes kind and fills only the fields its kind needs, leaving every other field
 * null. a() reads kind on each call to choose which view model to construct, so a given factory
 * always builds the same view model type, and always a new instance.
 */
package app.notification;

import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.browsing.BrowsingHistoryDataSource;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.data.params.PageFetcher;
import app.groupbuy2.GroupBuyTask;
import app.profile.CdpUnitViewModel;
import app.sync.FcmTokenTask;
import app.tracking.TrackPurchaseUseCase;
import app.tracking.TrackingPaymentAction;
import app.user.UserSession;

/**
 * Factory of MainActivity's CdpUnitViewModel (kind 0) and of a notification category's
 * NotificationListViewModel (kind 1): it hands the collaborators it was given to the view model's
 * constructor. modelClass is ignored.
 */
public final class NotificationViewModelFactory extends j1_2 {
    /**
     * Only 0 or 1 is ever stored, and a() treats any value other than 1 as kind 0.
     */
    public final int kind;
    public final String categoryKey;
    public final PageFetcher listCase;
    public final PageFetcher seenCase;
    public final PageFetcher readCase;
    public final SessionTracker entranceTrackingHandler;
    public final FcmTokenTask localRepository;
    public final FcmTokenTask remoteRepository;
    public final RepositoryFetch channelPreferences;
    /**
     * Both kinds use this slot: kind 0 stores the CDP repository here, and kind 1 stores the
     * tracking case passed as trackingCase.
     */
    public final TrackingPaymentAction cdpRepository;
    public final TrackPurchaseUseCase cdpStateRepository;
    public final RepositoryUpdate cdpSettings;
    public final GroupBuyTask cdpSyncManager;
    public final BrowsingHistoryDataSource cdpCacheManager;
    public final Application application;

    /**
     * Kind 0 constructor: the category key, the three page fetchers and the entrance tracker stay
     * null, and a() never reads them on this path.
     */
    public NotificationViewModelFactory(FcmTokenTask localRepository, FcmTokenTask remoteRepository, RepositoryFetch channelPreferences, TrackingPaymentAction cdpRepository, TrackPurchaseUseCase cdpStateRepository, RepositoryUpdate cdpSettings, GroupBuyTask cdpSyncManager, BrowsingHistoryDataSource cdpCacheManager, Application application) {
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
        this.channelPreferences = channelPreferences;
        this.cdpRepository = cdpRepository;
        this.cdpStateRepository = cdpStateRepository;
        this.cdpSettings = cdpSettings;
        this.cdpSyncManager = cdpSyncManager;
        this.cdpCacheManager = cdpCacheManager;
        this.application = application;
        this.kind = 0;
        this.categoryKey = null;
        this.listCase = null;
        this.seenCase = null;
        this.readCase = null;
        this.entranceTrackingHandler = null;
    }

    // Kind 1: the list of one notification category. The server-side tracking case goes in the
    // cdpRepository slot; the user, analytics and server-side tracker are the app-wide ones.
    public NotificationViewModelFactory(String categoryKey, PageFetcher listCase, PageFetcher seenCase, PageFetcher readCase, TrackingPaymentAction trackingCase, SessionTracker entranceTrackingHandler) {
        this.kind = 1;
        this.categoryKey = categoryKey;
        this.listCase = listCase;
        this.seenCase = seenCase;
        this.readCase = readCase;
        this.cdpRepository = trackingCase;
        this.entranceTrackingHandler = entranceTrackingHandler;
        this.localRepository = null;
        this.remoteRepository = null;
        this.channelPreferences = null;
        this.cdpStateRepository = null;
        this.cdpSettings = null;
        this.cdpSyncManager = null;
        this.cdpCacheManager = null;
        // application stays null for kind 1, which is harmless because the kind 1 branch of a()
        // does not pass it.
        this.application = null;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // This test is what keeps the null fields of the other kind from ever reaching a view
        // model constructor.
        if (this.kind == 1) {
            // The user session, analytics tracker and session tracker singletons are read when a()
            // runs, not stored in the factory. The SessionTracker.instance passed here is a
            // separate argument from the entranceTrackingHandler given to the constructor.
            return new NotificationListViewModel(this.categoryKey, this.listCase, this.seenCase, this.readCase, this.cdpRepository, this.entranceTrackingHandler, UserSession.INSTANCE, AnalyticsTracker.instance, SessionTracker.instance);
        }
        // Kind 0 passes all nine constructor arguments through in the order they were received.
        return new CdpUnitViewModel(this.localRepository, this.remoteRepository, this.channelPreferences, this.cdpRepository, this.cdpStateRepository, this.cdpSettings, this.cdpSyncManager, this.cdpCacheManager, this.application);
    }
}
