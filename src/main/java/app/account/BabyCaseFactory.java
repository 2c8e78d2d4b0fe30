/*
 * Builds BabyCaseViewModel instances for one add-or-edit case. It carries the edit flag, the
 * optional baby id and the three repository update handles given by the caller, and supplies the
 * shared EventFlows and AnalyticsTracker singletons itself.
 */
package app.account;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.event.EventFlows;

public final class BabyCaseFactory extends j1_2 {
    public final boolean editMode;
    public final Integer babyId;
    public final app.browsing.RepositoryUpdate sendAddBabyCase;
    public final app.browsing.RepositoryUpdate sendDeleteBabyCase;
    public final app.browsing.RepositoryUpdate sendUpdateBabyCase;
    public final EventFlows channelBus;
    public final AnalyticsTracker analyticsManager;

    public BabyCaseFactory(boolean editMode, Integer num, app.browsing.RepositoryUpdate sendAddBabyCase, app.browsing.RepositoryUpdate sendDeleteBabyCase, app.browsing.RepositoryUpdate sendUpdateBabyCase) {
        this.editMode = editMode;
        this.babyId = num;
        this.sendAddBabyCase = sendAddBabyCase;
        this.sendDeleteBabyCase = sendDeleteBabyCase;
        this.sendUpdateBabyCase = sendUpdateBabyCase;
        this.channelBus = EventFlows.INSTANCE;
        this.analyticsManager = AnalyticsTracker.INSTANCE;
    }

    /**
     * Ignores modelClass: every request yields a new BabyCaseViewModel with the same captured
     * arguments, so a null babyId sends every later save down the path without an id.
     */
    @Override // androidx.lifecycle.j1_2
    public final ViewModel a(Class modelClass) {
        EventFlows eventFlows = this.channelBus;
        AnalyticsTracker analyticsTracker = this.analyticsManager;
        return new BabyCaseViewModel(this.editMode, this.babyId, this.sendAddBabyCase, this.sendDeleteBabyCase, this.sendUpdateBabyCase, eventFlows, analyticsTracker);
    }
}
