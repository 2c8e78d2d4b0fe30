package app.notification;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.browsing.BrowsingHistoryDataSource;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.groupbuy2.GroupBuyTask;
import app.profile.CdpUnitViewModel;
import app.sync.FcmTokenTask;
import app.tracking.TrackPurchaseUseCase;
import app.tracking.TrackingPaymentAction;

/**
 * Factory of MainActivity's CdpUnitViewModel: it hands the collaborators it was given to the view
 * model's constructor. modelClass is ignored.
 */
public final class NotificationViewModelFactory extends j1_2 {
    public final FcmTokenTask localRepository;
    public final FcmTokenTask remoteRepository;
    public final RepositoryFetch channelPreferences;
    public final TrackingPaymentAction cdpRepository;
    public final TrackPurchaseUseCase cdpStateRepository;
    public final RepositoryUpdate cdpSettings;
    public final GroupBuyTask cdpSyncManager;
    public final BrowsingHistoryDataSource cdpCacheManager;
    public final Application application;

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
    }

    @Override
    public final ViewModel a(Class modelClass) {
        return new CdpUnitViewModel(this.localRepository, this.remoteRepository, this.channelPreferences, this.cdpRepository, this.cdpStateRepository, this.cdpSettings, this.cdpSyncManager, this.cdpCacheManager, this.application);
    }
}
