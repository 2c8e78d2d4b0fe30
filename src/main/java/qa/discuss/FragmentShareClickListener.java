/*
 * Handles two discussion-tab clicks, chosen by mode. Mode 0 takes the pager's current sort order,
 * wraps it in a OneShotValue and passes it to the object held by footerState. Any other mode is
 * the ask-a-question entry: it vibrates, then either opens PostQuestionActivity or starts the
 * login flow through the fragment's login launcher.
 */
package qa.discuss;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics2.TrackingEvent;
import app.actions.LinkRouter;
import app.android.AndroidUtils;
import app.coroutines.QAPostSearchViewModel;
import app.queue.OneShotValue;
import app.kotlin.Checks;
import kotlin.reflect.KProperty;
import app.user.UserSession;

import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

public final class FragmentShareClickListener implements View.OnClickListener {
   public final int mode;
   public final TabNewDiscussFragment fragment;

   public FragmentShareClickListener(TabNewDiscussFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      TabNewDiscussFragment fragment = this.fragment;
      switch (mode) {
      case 0: {
         KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
         QAPostSearchViewModel viewModel = fragment.getViewModel();
         ((androidx.lifecycle.i0_2) viewModel.footerState.getValue()).k(new OneShotValue(viewModel.pager.sort));
         return;
      }
      default: {
         KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
         // The vibration comes before the session checks, so every tap vibrates whether or not the
         // user is logged in.
         AndroidUtils.vibrateShort(fragment.requireContext());
         UserSession session = UserSession.INSTANCE;
         // Opening the question screen needs isLoggedIn to be true and isLoggedOut to be false. If
         // the two checks disagree, nothing is started and the login flow is not shown either.
         if (UserSession.isLoggedIn()) {
            Context context = view.getContext();
            Checks.checkExpressionNotNull("getContext(...)", context);
            if (!UserSession.isLoggedOut()) {
               context.startActivity(new Intent(context, PostQuestionActivity.class));
            }
         } else {
            // Not logged in: login opens through the fragment's launcher and is tagged with the
            // QA-page tracking event.
            LinkRouter.openLoginFromLauncher(fragment.requireContext(), fragment.loginLauncher, TrackingEvent.DO_SOMETHING_ON_QA_PAGE);
         }
         return;
      }
      }
   }
}
