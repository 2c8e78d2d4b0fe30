/*
 * Handles the clicks of the profile edit screen, reading and writing MineEditActivity fields
 * directly. Actions 0 and 1 log an analytics event and open BabyEditActivity. Action 2 requests
 * storage permission before offering photo sources, 3 shows a birth-date picker, and 4 shows a
 * single-choice dialog of parent roles. Any other action checks the name and starts saving.
 * MineEditDialogClickListener answers the role and photo dialogs and writes the choice back into
 * the activity.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.measurement.ResultChecks;

import java.time.LocalDate;

import app.actions.LinkRouter;
import analytics.FirebaseTracker;
import app.async.SuspendTaskContinuation;
import app.search2.RequestUtils;
import app.link.ActionObj;
import app.dispatch.MultiTypeHandler;
import analytics2.AnalyticsTracker;
import app.ui2.CommonUtils;
import app.user.UserSession;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;
import tw.com.norsatix.norsatix.mine.MineEditActivity;

/**
 * Click listeners for MineEditActivity; the action selects the handler.
 */
public final class MineEditClickListener implements View.OnClickListener {
    public final int action;
    public final MineEditActivity activity;

    public MineEditClickListener(MineEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = action;
        MineEditActivity activity = this.activity;
        switch (kind) {
            case 0:
                AnalyticsTracker addTracker = AnalyticsTracker.INSTANCE;
                // An unset firebaseTarget ends the click here: xd.j_2.o is called and throw null
                // then raises a NullPointerException, so no event is logged and no screen opens.
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$member/", "Clicked Add Baby Button", null);
                androidx.activity.result.ActivityResultLauncher addOwner = activity.getBabyLauncher();
                if ((4 & 2) != 0) {
                    addOwner = null;
                }
                String addReason = (4 & 4) == 0
                        ? "\u9ede\u64ca\u6703\u54e1\u9801\u586b\u6708\u9f61" : "";
                UserSession addSession = UserSession.INSTANCE;
                // A logged-in user gets BabyEditActivity through the activity's baby launcher when
                // that launcher is non-null, so the result returns to it. With no launcher, the
                // activity is started plainly.
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(activity, BabyEditActivity.class);
                    if (addOwner != null) {
                        addOwner.launch(intent);
                    } else {
                        activity.startActivity(intent);
                    }
                } else if (addReason.length() > 0) {
                    LinkRouter.openLogin(activity, addReason, app.feature.LoginInitState.NORMAL,
                            new ActionObj(routes.Paths.babyEditPath));
                }
                break;
            // Action 1 runs the same steps as action 0, including the same analytics label.
            case 1:
                AnalyticsTracker editTracker = AnalyticsTracker.INSTANCE;
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$member/", "Clicked Add Baby Button", null);
                androidx.activity.result.ActivityResultLauncher owner = activity.getBabyLauncher();
                if ((4 & 2) != 0) {
                    owner = null;
                }
                String str = (4 & 4) == 0
                        ? "\u9ede\u64ca\u6703\u54e1\u9801\u586b\u6708\u9f61" : "";
                UserSession editSession = UserSession.INSTANCE;
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(activity, BabyEditActivity.class);
                    if (owner != null) {
                        owner.launch(intent);
                    } else {
                        activity.startActivity(intent);
                    }
                } else if (str.length() > 0) {
                    LinkRouter.openLogin(activity, str, app.feature.LoginInitState.NORMAL,
                            new ActionObj(routes.Paths.babyEditPath));
                }
                break;
            case 2:
                // MineEditProvider kind 1 is passed as the follow-up. It builds the photo-source
                // dialog, whose items go to MineEditDialogClickListener action 1.
                new MultiTypeHandler(activity.lifecycleOwner).requestStoragePermission(
                        activity, new MineEditProvider(activity, 1));
                break;
            case 3:
                LocalDate today = LocalDate.now();
                xd.j_2.e("now(...)", today);
                // Today's date in epoch milliseconds is both the fallback selection and the second
                // argument to CommonUtils.newDatePicker.
                long todayMillis = ResultChecks.toEpochMillis(today);
                LocalDate birthDate = activity.birthDate;
                // With no stored birthDate the picker opens on today; otherwise it opens on the
                // stored date, converted the same way.
                long selectDate = birthDate != null
                        ? ResultChecks.toEpochMillis(birthDate) : todayMillis;
                com.google.android.material.datepicker.MaterialDatePicker datePicker = CommonUtils.newDatePicker(selectDate, todayMillis);
                // The picked date is delivered to activity.photoPickerHandler, and the simple
                // class name of RequestUtils serves as the fragment tag.
                datePicker.addOnPositiveButtonClickListener(activity.photoPickerHandler);
                datePicker.show(activity.getSupportFragmentManager(),
                        xd.u_2.a(RequestUtils.class).getSimpleName());
                break;
            case 4:
                // Maps the stored role to a list index: role 1 gives 0, role 2 gives 1, and any
                // other role gives -1, which leaves no item checked. The dialog listener adds 1
                // back to the chosen index.
                int checkedRole = activity.parentRole != 1 && activity.parentRole != 2 ? -1 : activity.parentRole - 1;
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                builder.setTitle(R.string.title_baby_gender);
                MineEditDialogClickListener listener = new MineEditDialogClickListener(activity, 0);
                builder.setSingleChoiceItems(R.array.parents, checkedRole, listener);
                androidx.lifecycle.t_2 ownerScope = activity.lifecycleOwner;
                xd.j_2.f("scope", ownerScope);
                RequestUtils.showLoadingFor(ownerScope, builder);
                break;
            default:
                androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                activity.getBinding().nameTextInputLayout.setErrorViewVisible(false);
                // hasChanged is cleared on every attempt and set back to true only when the name
                // is empty, together with the visible error.
                activity.hasChanged = false;
                CharSequence text = activity.getBinding().nameEditText.getText();
                if (text == null || text.length() == 0) {
                    activity.hasChanged = true;
                    activity.getBinding().nameTextInputLayout.setErrorViewVisible(true);
                } else {
                    // Any loading dialog already held is dismissed before it is replaced, so the
                    // activity keeps a reference only to the newest one.
                    androidx.appcompat.app.AppCompatDialog contentState = activity.contentState;
                    if (contentState != null) {
                        contentState.dismiss();
                    }
                    activity.contentState = RequestUtils.createLoadingDialog(scope, activity);
                    // Saving then runs as SuspendTaskContinuation kind 2, passed to ie.b0_2.q with
                    // the activity's lifecycleOwner.
                    ie.b0_2.q(scope, null, null,
                            new SuspendTaskContinuation(activity, null, 2), 3);
                }
                break;
        }
    }
}
