/*
 * Handles the event that opens the intro step of onboarding. It replaces the activity's container
 * with a fresh IntroduceFragment, then reads any LaunchAction passed in the launching intent. A
 * found action is stored on the activity's OnboardingViewModel, and its URL is parsed as a deep
 * link. For two of the link types, that link is handed on through stepThree.
 */
package onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.i0_2;

import app.link.ActionObj;

import app.deeplink.DeepLink;

import linkparser.DeepLinkParser;

import app.queue.OneShotValue;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import wd.l;

import kotlin.Unit;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.data.main.LaunchAction;

import onboarding2.OnboardingViewModel;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.oobe.OnboardingActivity;

public final class OnboardingLaunchHandler implements l {
    public final OnboardingActivity this$0;

    public OnboardingLaunchHandler(OnboardingActivity onboardingActivity) {
        this.this$0 = onboardingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OneShotValue oneShotValue = (OneShotValue) obj;
        if (oneShotValue != null) {
            Object content = oneShotValue.take();
            if (content != null) {
                // The cast requires the content to be Unit, and its value carries no data.
                Unit unit = (Unit) content;
                FragmentManager fragmentManager = this.this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", fragmentManager);
                FragmentTransaction aVar = fragmentManager.beginTransaction();
                aVar.replace(R.id.container, new IntroduceFragment(), null);
                // commit() schedules the swap rather than running it at once, so the fragment is
                // not yet attached when the lines below run.
                aVar.commit();
                Intent intent = this.this$0.getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        LaunchAction launchAction;
                        // From API 33 the class-typed getParcelable is used, since older releases
                        // only have the untyped form.
                        if (Build.VERSION.SDK_INT >= 33) {
                            launchAction = (LaunchAction) extras.getParcelable("key_launch_action", LaunchAction.class);
                        } else {
                            launchAction = (LaunchAction) extras.getParcelable("key_launch_action");
                        }

                        if (launchAction != null) {
                            OnboardingViewModel mainViewModel = this.this$0.getViewModel();

                            mainViewModel.navigator = launchAction;
                            ActionObj actionObj = launchAction.actionObj;
                            String str;
                            // A missing actionObj or actionUrl becomes an empty string, which
                            // still goes through the parser.
                            if (actionObj == null || (str = actionObj.actionUrl) == null) {
                                str = "";
                            }

                            DeepLink deepLink = DeepLinkParser.INSTANCE.parse(str, false, null);

                            int ordinal = deepLink.type.ordinal();
                            // Only deep links whose type ordinal is 1 or 2 are wrapped in a
                            // OneShotValue and handed to stepThree. Other types remain only in
                            // navigator.
                            if (ordinal == 1 || ordinal == 2) {
                                ((i0_2) mainViewModel.stepThree.getValue()).k(new OneShotValue(deepLink));
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
