/*
 * Factory whose a() builds one of two view models, chosen by which constructor made it. The
 * one-argument form yields a ProfileBadgeViewModel, and the five-argument form yields a
 * PostQuestionViewModel. Both forms store their arguments in the same five Object fields, which
 * a() casts back.
 */
package app.profile;

import app.actions.AppPreferences;
import app.actions.UserBadgeStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.browsing.RepositoryFetch;

import qa.discuss.PostQuestionDetail;

import app.event.EventFlows;

import app.qa.QaPostSource;

import app.coroutines.PostQuestionViewModel;

import app.user.UserSession;

public final class ProfileViewModelFactory extends j1_2 {
    // 0 builds a ProfileBadgeViewModel, 1 builds a PostQuestionViewModel.
    public final int caseId;
    /**
     * Typed Object because case 1 stores an Integer, three QaPostSource values and a
     * PostQuestionDetail in these same slots, so the names fit only case 0.
     */
    public final Object sharePreferenceManager;
    public final Object getUserProfileBadgeCase;
    public final Object userSession;
    public final Object channelBus;
    public final Object userBadge;

    public ProfileViewModelFactory(final RepositoryFetch getUserProfileBadgeCase) {
        super();
        this.caseId = 0;
        // Only the RepositoryFetch comes from the caller; the other four are static singletons.
        final UserSession userSession = UserSession.INSTANCE;
        final EventFlows instance = EventFlows.INSTANCE;
        final UserBadgeStore instance2 = UserBadgeStore.instance;
        final AppPreferences instance3 = AppPreferences.instance;
        this.getUserProfileBadgeCase = getUserProfileBadgeCase;
        this.channelBus = instance;
        this.userSession = userSession;
        this.userBadge = instance2;
        this.sharePreferenceManager = instance3;
    }

    @Override
    public final ViewModel a(final Class clazz) {
        // The casts must match what the constructor for that caseId stored, slot by slot.
        // Reordering either side throws ClassCastException, or silently swaps the three
        // QaPostSource arguments.
        return (ViewModel)((this.caseId != 0) ? new PostQuestionViewModel((Integer)this.getUserProfileBadgeCase, (QaPostSource)this.channelBus, (QaPostSource)this.userSession, (PostQuestionDetail)this.userBadge, (QaPostSource)this.sharePreferenceManager) : new ProfileBadgeViewModel((RepositoryFetch)this.getUserProfileBadgeCase, (EventFlows)this.channelBus, (UserSession)this.userSession, (UserBadgeStore)this.userBadge, (AppPreferences)this.sharePreferenceManager));
    }

    public ProfileViewModelFactory(final Integer getUserProfileBadgeCase, final QaPostSource channelBus, final QaPostSource userSession, final PostQuestionDetail userBadge, final QaPostSource sharePreferenceManager) {
        super();
        this.caseId = 1;
        this.getUserProfileBadgeCase = getUserProfileBadgeCase;
        this.channelBus = channelBus;
        this.userSession = userSession;
        this.userBadge = userBadge;
        this.sharePreferenceManager = sharePreferenceManager;
    }
}
