/*
 * Routes clicks on the referral screen to its MgmShareViewModel. Action 0 passes a new
 * ShareReferralCoroutine over the view model to ie.b0_2.q. Any other action posts the
 * invite-friend FAQ URL, wrapped in a OneShotValue, to the value of the view model's
 * referralCodeFlow delegate.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.y0_2;

import app.account.MgmShareViewModel;
import app.account.ShareReferralCoroutine;
import app.queue.OneShotValue;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mine.MgmActivity;

/**
 * Click listeners for MgmActivity; the action selects the handler.
 */
public final class MgmClickListener implements View.OnClickListener {
    public final int action;
    public final MgmActivity activity;

    public MgmClickListener(MgmActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = action;
        MgmActivity activity = this.activity;
        // Only action 0 shares; every other value, negatives included, takes the FAQ branch.
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] delegates = MgmActivity.delegates;
                MgmShareViewModel vm = activity.getViewModel();
                ie.b0_2.q(
                        y0_2.g(vm),
                        null,
                        null,
                        new ShareReferralCoroutine(vm, null, 0), 3);
                break;
            default:
                kotlin.reflect.KProperty[] faqDelegates = MgmActivity.delegates;
                MgmShareViewModel viewModel = activity.getViewModel();
                // The value of referralCodeFlow$delegate must be an i0_2, or this cast throws.
                androidx.lifecycle.i0_2 channel = (androidx.lifecycle.i0_2) viewModel.referralCodeFlow$delegate.getValue();
                // The URL is read from the application's string resources, not the activity's, and
                // is wrapped in a fresh OneShotValue on each click before being passed to
                // channel.k.
                String faqUrl = viewModel.application.getString(R.string.invite_friend_faq_url);
                channel.k(new OneShotValue(faqUrl));
                break;
        }
    }
}
