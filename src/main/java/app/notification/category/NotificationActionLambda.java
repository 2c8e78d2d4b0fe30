/*
 * Carries out one of five actions for a notification category fragment, chosen by kind each time
 * a() runs. Kind 0 hides the prompt view and defers the next prompt, kind 1 sets the list's
 * loading state and hands list work to b0_2.q, kind 2 forwards to the fragment's category
 * delegate, kind 3 builds a view-model factory for the category, and any other kind acts by
 * category. Kinds 0, 1 and the default return kotlin.Unit, while kinds 2 and 3 return their
 * values.
 */
package app.notification.category;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import analytics2.SessionTracker;

import app.cart.events.ItemCount;

import app.actions.AppPreferences;

import app.actions.LinkRouter;

import app.data.params.PageFetcher;

import app.event.EventFlows;

import app.notification.NotificationListLambda;

import app.notification.NotificationListViewModel;

import app.notification.NotificationViewModel;

import app.notification.NotificationViewModelFactory;

import app.fetch.LoadingState;

import app.tracking.TrackingPaymentAction;

import app.util2.ViewUtils;

import dispatch.b0_2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class NotificationActionLambda implements wd.a_2 {
    /**
     * Fixed at construction; values 0 to 3 have their own cases and every other value takes the
     * default branch.
     */
    public final int kind;
    public final NotificationCategoryFragment fragment;

    public NotificationActionLambda(NotificationCategoryFragment notificationCategoryFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationCategoryFragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ListingType qaCategory = ListingType.QA;
        NotificationCategoryFragment notificationCategoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The prompt is hidden for every category; only the way the next prompt is
                // deferred depends on the category.
                ViewUtils.makeGone(notificationCategoryFragment.getBinding().promptView);
                if (notificationCategoryFragment.getCategory() == qaCategory) {
                    NotificationViewModel notificationViewModel = notificationCategoryFragment.getNotificationViewModel();
                    // Show the QA prompt again seven days and seven hours after the start of today
                    LocalDateTime localDateTime = LocalDate.now().atStartOfDay();
                    // The offset is the one in force at today's midnight, and it is also applied
                    // to the later target time.
                    ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(localDateTime);
                    // For example, if today starts at 00:00, the target is 07:00 seven days later;
                    // toEpochSecond gives seconds, and the factor of 1000 stores milliseconds.
                    long mS = localDateTime.plusDays(7L).plusHours(7L).toEpochSecond(offset) * 1000L;
                    notificationViewModel.sharePreferenceManager.putLong2("qa_notification_prompt_show_time", mS);
                    i0_2 liveData = notificationViewModel.qaPrompt;
                    // qaPrompt is given a Pair of null and an empty string once the new show time
                    // is saved.
                    liveData.k(new kotlin.Pair(null, ""));
                } else {
                    NotificationViewModel notificationViewModel2 = notificationCategoryFragment.getNotificationViewModel();
                    // Categories other than QA leave the deferral rule to the view model.
                    notificationViewModel2.postponeNotificationPrompt();
                }
                return unit;
            case 1:
                NotificationListViewModel notificationListViewModel = notificationCategoryFragment.getProductViewModel();
                notificationListViewModel.getErrorLiveData().k(LoadingState.INSTANCE);
                // The loading state is set before the NotificationListLambda built with 2 is
                // handed to b0_2.q.
                b0_2.q(y0_2.g(notificationListViewModel), null, null, new NotificationListLambda(notificationListViewModel, null, 2), 3);
                return unit;
            case 2:
                return NotificationCategoryFragment.category_delegate$lambda$1(notificationCategoryFragment);
            case 3:
                // A new factory is built on every call, keyed by the category's key, with page
                // fetchers 0, 2 and 1, a TrackingPaymentAction of 4 and a fresh SessionTracker.
                return new NotificationViewModelFactory(notificationCategoryFragment.getCategory().key, new PageFetcher(0), new PageFetcher(2), new PageFetcher(1), new TrackingPaymentAction(4), new SessionTracker());
            default:
                if (notificationCategoryFragment.getCategory() == qaCategory) {
                    EventFlows.post(new ItemCount(3));
                } else {
                    // The URL is read from preferences under this key each time the action runs,
                    // then opened in the fragment's host activity.
                    String url = AppPreferences.readStringOrEmpty(AppPreferences.instance, "mall_all_group_buy_hot_url");
                    LinkRouter.openUrl(notificationCategoryFragment.requireActivity(), url, false, false, null);
                }
                return unit;
        }
    }
}
