/*
 * Click handler for the two buttons of ReviewMessageDialogFragment: kind 0 is wired to the exit
 * button and kind 1 to the review button. The exit path only calls Y on the fragment. The review
 * path opens ReviewViewPagerDialogActivity with the order stored earlier by OrderLoadCallback, or
 * shows a failure toast when no order is stored. It then calls Y in either case.
 */
package app.review4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import common.AppContextProvider;

import objects.DialogCompanion;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder;
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity;

public final class ReviewMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final ReviewMessageDialogFragment fragment;

    public ReviewMessageClickListener(ReviewMessageDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ReviewMessageDialogFragment reviewMessageDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                DialogCompanion companion = ReviewMessageDialogFragment.Companion;
                reviewMessageDialogFragment.Y(false, false);
                return;
            default:
                DialogCompanion companion2 = ReviewMessageDialogFragment.Companion;
                // order stays null until OrderLoadCallback's success path assigns it, so this
                // check is also what handles a failed load.
                if (reviewMessageDialogFragment.order != null) {
                    Context context = reviewMessageDialogFragment.requireContext();
                    ReviewOrder reviewOrder = reviewMessageDialogFragment.order;
                    xd.j_2.c(reviewOrder);
                    long orderId = reviewMessageDialogFragment.getOrderId();
                    Intent intent = new Intent(context, ReviewViewPagerDialogActivity.class);
                    // These are the same extras and keys that OrderLoadCallback uses when it
                    // launches the activity for an order with no products.
                    intent.putExtra("key.extra.order", reviewOrder);
                    intent.putExtra("key.extra.order.id", orderId);
                    context.startActivity(intent);
                } else {
                    NorsaTixApp norsaTixApp = NorsaTixApp.instance;
                    // The toast uses the application context from AppContextProvider rather than
                    // the fragment's, and carries the same long failure-plus-apology text as
                    // OrderLoadCallback.
                    Context appContext = AppContextProvider.getContext();
                    Toast.makeText(appContext, appContext.getString(R.string.get_order_fail) + appContext.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                }
                reviewMessageDialogFragment.Y(false, false);
                return;
        }
    }
}
