/*
 * Reacts to the answers in DoYouLikeNorsaTixDialog. A like answer logs an analytics event, shows a
 * new RateAppDialog on the same activity and calls Y. A suggestion answer logs an event and opens
 * an email chooser prefilled with device, app and user details. The root and not-to-answer taps
 * only call Y.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;

import app.actions.LinkRouter;
import analytics2.Analytics;
import app.measurement.DialogCompanion;
import app.user.UserSession;
import app.android.AndroidUtils;

import tw.com.norsatix.norsatix.R;

/**
 * Handles the taps of DoYouLikeNorsaTixDialog. index picks the branch: 0 is the root, 1 is like, 2
 * is has suggestion, and anything else (3) is not to answer.
 */
public final class DoYouLikeClickListener implements View.OnClickListener {
    public final int index;
    public final DoYouLikeNorsaTixDialog owner;

    public DoYouLikeClickListener(DoYouLikeNorsaTixDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Context mailContext;
        String[] emails;
        DoYouLikeNorsaTixDialog dialog = this.owner;
        switch (this.index) {
            case 0:
                DialogCompanion cache = DoYouLikeNorsaTixDialog.CACHE;
                dialog.Y(false, false);
                break;
            case 1:
                DialogCompanion cache2 = DoYouLikeNorsaTixDialog.CACHE;
                Analytics.instance.trackEventWithParams("Do You Like BabyNest", kd.u_2.h0(new kotlin.Pair("Ans", "Like")));
                RateAppDialog.CACHE.getClass();
                // The activity is taken through requireActivity before Y is called.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                new RateAppDialog().showSafe(dialog.requireActivity());
                dialog.Y(false, false);
                break;
            case 2:
                DialogCompanion cache3 = DoYouLikeNorsaTixDialog.CACHE;
                Analytics.instance.trackEventWithParams("Do You Like BabyNest", kd.u_2.h0(new kotlin.Pair("Ans", "Has Suggestion")));
                // app_report_mail_info is a format string that takes five arguments in this order:
                // device model, system version, app version name, package version code and user
                // id.
                String mailInfo = this.owner.requireContext().getString(R.string.app_report_mail_info);
                xd.j_2.e("getString(...)", mailInfo);
                Object[] args = new Object[5];
                args[0] = LinkRouter.getDeviceModelName();
                args[1] = LinkRouter.getSystemVersionInfo();
                args[2] = AndroidUtils.getAppVersionName(this.owner.requireContext());
                Context context = this.owner.requireContext();
                args[3] = AndroidUtils.getPackageVersionCode(context, context.getPackageName());
                args[4] = UserSession.userId;
                // Arrays.copyOf only copies the five arguments into a new array for the varargs
                // call.
                String body = String.format(mailInfo, Arrays.copyOf(args, 5));
                mailContext = this.owner.requireContext();
                emails = new String[1];
                xd.j_2.e("getString(...)", emails[0] = dialog.p(R.string.service_email_address));
                String mailTitle = this.owner.requireContext().getString(R.string.app_report_mail_title);
                xd.j_2.e("getString(...)", mailTitle);
                // SENDTO with a bare mailto: URI restricts the chooser to email apps. The
                // recipient, subject and body are passed as extras.
                Intent mailIntent = new Intent("android.intent.action.SENDTO");
                mailIntent.setData(Uri.parse("mailto:"));
                mailIntent.putExtra("android.intent.extra.EMAIL", emails);
                mailIntent.putExtra("android.intent.extra.SUBJECT", mailTitle);
                mailIntent.putExtra("android.intent.extra.TEXT", body);
                Intent chooser = Intent.createChooser(mailIntent, mailContext.getString(R.string.write_email));
                // This branch does not call Y, so the dialog stays open behind the mail chooser.
                mailContext.startActivity(chooser);
                break;
            default:
                DialogCompanion cache4 = DoYouLikeNorsaTixDialog.CACHE;
                dialog.Y(false, false);
                break;
        }
    }
}
