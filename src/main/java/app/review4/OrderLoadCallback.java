/*
 * Handles the result of loading a review order for ReviewMessageDialogFragment. kind chooses what
 * j receives: the failure Throwable for 0, or the loaded ReviewOrder for any other value. Both
 * paths first dismiss the loading dialog. On failure a toast is shown and the dialog container is
 * revealed. On success the order is stored in the fragment. An order with an empty product list
 * then opens ReviewViewPagerDialogActivity directly; any other order reveals the container so its
 * buttons can be used.
 */
package app.review4;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;

import common.AppContextProvider;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import objects.DialogCompanion;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder;
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity;

import app.util2.ViewUtils;

public final class OrderLoadCallback implements wd.l {
    public final int kind;
    public final AlertDialog progressDialog;
    public final ReviewMessageDialogFragment fragment;

    public OrderLoadCallback(AlertDialog progressDialog, ReviewMessageDialogFragment fragment, int kind) {
        this.kind = kind;
        this.progressDialog = progressDialog;
        this.fragment = fragment;
    }

    // kind 0 handles a failed order request, any other kind the loaded order
    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReviewMessageDialogFragment reviewMessageDialogFragment = this.fragment;
        AppCompatDialog dialog = this.progressDialog;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) obj;
                dialog.dismiss();
                xd.j_2.f("error", error);
                // A RetrofitException of kind NETWORK gets a short plain failure toast from the
                // application context. Any other error gets a long toast built from the fragment's
                // context, with the apology suffix appended. requireContext throws if the fragment
                // is no longer attached.
                if ((error instanceof RetrofitException) && ((RetrofitException) error).kind == Kind.NETWORK) {
                    NorsaTixApp norsaTixApp = NorsaTixApp.instance;
                    Toast.makeText(AppContextProvider.getContext(), R.string.get_order_fail, 0).show();
                } else {
                    Context context = reviewMessageDialogFragment.requireContext();
                    Toast.makeText(context, context.getString(R.string.get_order_fail) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                }
                DialogCompanion companion = ReviewMessageDialogFragment.Companion;
                LinearLayout linearLayout = reviewMessageDialogFragment.getBinding().rootLayout;
                xd.j_2.e("dialogContainer", linearLayout);
                // The container is revealed on failure too, so the exit and review buttons become
                // reachable. order is not assigned on this path, so the review button then falls
                // back to its failure toast.
                ViewUtils.makeVisible(linearLayout);
                return unit;
            default:
                ReviewOrder reviewOrder = (ReviewOrder) obj;
                dialog.dismiss();
                // Stored before branching, because ReviewMessageClickListener reads order later to
                // launch the review activity.
                reviewMessageDialogFragment.order = reviewOrder;
                // With no products the prompt is never shown. The same two extras that
                // ReviewMessageClickListener sends are put here, and the activity is started
                // immediately.
                if (reviewOrder.products.isEmpty()) {
                    Context context2 = reviewMessageDialogFragment.requireContext();
                    ReviewOrder reviewOrder2 = reviewMessageDialogFragment.order;
                    xd.j_2.c(reviewOrder2);
                    long orderId = reviewMessageDialogFragment.getOrderId();
                    Intent intent = new Intent(context2, ReviewViewPagerDialogActivity.class);
                    intent.putExtra("key.extra.order", reviewOrder2);
                    // The activity reads this id back under the same key, with 0 as the default
                    // when it is absent.
                    intent.putExtra("key.extra.order.id", orderId);
                    context2.startActivity(intent);
                    reviewMessageDialogFragment.Y(false, false);
                } else {
                    LinearLayout linearLayout2 = reviewMessageDialogFragment.getBinding().rootLayout;
                    xd.j_2.e("dialogContainer", linearLayout2);
                    ViewUtils.makeVisible(linearLayout2);
                }
                return unit;
        }
    }
}
