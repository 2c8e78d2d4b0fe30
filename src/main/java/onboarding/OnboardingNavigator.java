/*
 * Reacts to OnboardingActivity's streams, choosing by the id fixed at construction. Id 0 shows or
 * clears the progress dialog from a ResultBase, and id 1 routes a DeepLink through LinkRouter. Id
 * 2 swaps the container to OnboardingAddBabyFragment, and any other id ends onboarding by starting
 * MainActivity. Ids 1 and up unwrap a OneShotValue and do nothing when take() yields null.
 */
package onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

import app.fetch.LoadingState;
import app.fetch.ResultBase;

import app.deeplink.DeepLink;

import app.queue.OneShotValue;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import wd.l;

import kotlin.Pair;
import kotlin.Unit;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.data.main.LaunchAction;

import app.search2.RequestUtils;

import app.actions.LinkRouter;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.oobe.OnboardingActivity;

public final class OnboardingNavigator implements l {
    /**
     * Selects the branch in invoke(). Values 0 to 2 have their own cases, and any other value is
     * the MainActivity hand-off.
     */
    public final int $type;
    public final OnboardingActivity this$0;

    public OnboardingNavigator(OnboardingActivity onboardingActivity, int i) {
        this.$type = i;
        this.this$0 = onboardingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only set for LoadingState, so progressDialog ends as null after any other state.
        AlertDialog loadingDialog = null;
        Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0: {
                // Unlike the other branches, this one requires a non-null value, since it calls
                // equals on it against the LoadingState singleton.
                Intrinsics.checkNotNull(obj);
                if (((ResultBase) obj).equals(LoadingState.INSTANCE)) {
                    // The old dialog is dismissed in both branches. For example, two LoadingState
                    // values in a row dismiss the first dialog and keep only the second.
                    AppCompatDialog progressDialog = this.this$0.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    loadingDialog = RequestUtils.createLoadingDialog(this.this$0.lifecycleOwner, this.this$0);
                } else {
                    AppCompatDialog progressDialog = this.this$0.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                this.this$0.progressDialog = loadingDialog;
                return unit;
            }
            case 1: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object content = oneShotValue.take();
                    if (content != null) {
                        LinkRouter.INSTANCE.processDeepLink(this.this$0, (DeepLink) content, false);
                    }
                }
                return unit;
            }
            case 2: {
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object content = oneShotValue2.take();
                    if (content != null) {
                        Unit value = (Unit) content;
                        FragmentManager fragmentManager = this.this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", fragmentManager);
                        FragmentTransaction aVar = fragmentManager.beginTransaction();
                        // Replaces whatever fragment is in R.id.container, such as
                        // IntroduceFragment, with a new OnboardingAddBabyFragment.
                        aVar.replace(R.id.container, new OnboardingAddBabyFragment(), null);
                        aVar.commit();
                    }
                }
                return unit;
            }
            default: {
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null) {
                    Object content = oneShotValue3.take();
                    if (content != null) {
                        Pair pair = (Pair) content;
                        // The launch action may be null, but the flag must be a non-null Boolean
                        // because it is unboxed.
                        LaunchAction launchAction = (LaunchAction) pair.getFirst();
                        boolean booleanValue = (Boolean) pair.getSecond();
                        Intent intent = new Intent(this.this$0, MainActivity.class);
                        // Extras from the onboarding intent are carried over, with the launch
                        // action overwritten when one is given. The launch action and the age
                        // promotion flag are passed whether or not there are extras.
                        Bundle extras = this.this$0.getIntent().getExtras();
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        if (launchAction != null) {
                            intent.putExtra("key_launch_action", launchAction);
                        }
                        intent.putExtra("key_onboarding_age_promotion_success", booleanValue);
                        // finish() after startActivity removes the onboarding activity, so going
                        // back from MainActivity does not return to it.
                        this.this$0.startActivity(intent);
                        this.this$0.finish();
                    }
                }
                return unit;
            }
        }
    }
}
