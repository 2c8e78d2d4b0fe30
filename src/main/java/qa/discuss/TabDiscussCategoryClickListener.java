/*
 * Handles taps on the discussion category screen, with two behaviours chosen by mode. Mode 0
 * vibrates briefly and then either emits the category id as a one-shot value or sends a guest to
 * login. Any other mode emits the pager's current sort order as a one-shot value.
 */
package qa.discuss;

import android.view.View;
import androidx.lifecycle.i0_2;
import app.android.AndroidUtils;
import app.coroutines.QAPostListViewModel;
import app.queue.OneShotValue;
import app.question.ListSortOrder;
import app.actions.LinkRouter;
import analytics2.TrackingEvent;
import app.user.UserSession;
import tw.com.norsatix.norsatix.data.qa.QACategory;
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;

public final class TabDiscussCategoryClickListener implements View.OnClickListener {

    public final int mode;
    public final TabDiscussCategoryActivity activity;
    public TabDiscussCategoryClickListener(TabDiscussCategoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AndroidUtils.vibrateShort(activity);
                // The login state is checked on every tap, so a user who logs in through the
                // launcher takes the first branch on the next tap.
                if (UserSession.isLoggedIn()) {
                    QAPostListViewModel viewModel = activity.viewModel();
                    // The value held by titleState is read and cast; if no value has been set yet,
                    // getValue returns null and the call below throws NullPointerException.
                    i0_2 titleEvents = (i0_2) viewModel.titleState.getValue();
                    QACategory category = viewModel.category;
                    Integer categoryId = category.getId();
                    // The id is wrapped in a fresh OneShotValue on each tap, so repeated taps with
                    // the same category still produce separate events.
                    titleEvents.k(new OneShotValue(categoryId));
                } else {
                    // not logged in: open the login flow first
                    LinkRouter.openLoginFromLauncher(activity, activity.resultLauncher, TrackingEvent.DO_SOMETHING_ON_QA_PAGE);
                }

                break;
            default:
                QAPostListViewModel viewModel = activity.viewModel();
                // Same pattern as mode 0, but the current sort order from postHandler is wrapped
                // instead of a category id; a null value in refreshState would throw on the next
                // line.
                i0_2 sortEvents = (i0_2) viewModel.refreshState.getValue();
                PostPager pager = viewModel.postHandler;
                ListSortOrder sort = pager.sort;
                sortEvents.k(new OneShotValue(sort));
        }
    }
}
