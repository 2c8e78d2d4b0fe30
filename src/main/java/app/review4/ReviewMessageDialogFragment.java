/*
 * Dialog fragment that shows a review prompt for one order, laid out from dialog_review_message.
 * When its view is ready, L wires the exit and review buttons to ReviewMessageClickListener. It
 * then creates a loading dialog and launches MultiTaskSuspendLambda on the lifecycle scope with
 * this fragment and that dialog. order is the state shared between OrderLoadCallback, which
 * assigns it and reveals rootLayout, and the review button, which reads it.
 */
package app.review4;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import jb.ViewBindingProperty;

import app.curation2.ViewHolderFactory;

import databinding.DialogReviewMessageBinding;

import app.dialog2.BaseDialogFragment;

import dispatch.b0_2;


import objects.DialogCompanion;

import app.search2.RequestUtils;

import qa.discuss.MultiTaskSuspendLambda;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder;

import app.ui2.CommonUtils;

public final class ReviewMessageDialogFragment extends BaseDialogFragment {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public static final DialogCompanion Companion;
    /**
     * Built from a ViewHolderFactory thunk. getOrderId reads its value as a Number and unwraps it
     * to a long.
     */
    public final jd.j_2 orderIdLazy;
    public final ViewBindingProperty bindingProperty;
    public final int dialogStyle = 2;
    public final int layoutRes;
    /**
     * Null until OrderLoadCallback stores a successfully loaded order.
     */
    public ReviewOrder order;

    static {
        // Describes the binding property for the delegate. getBinding passes this entry as
        // $$delegatedProperties[0].
        xd.n_2 bindingReference = new xd.n_2(ReviewMessageDialogFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogReviewMessageBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingReference};
        Companion = new DialogCompanion(20);
    }

    public ReviewMessageDialogFragment() {
        ViewHolderFactory viewHolderFactory = new ViewHolderFactory(7, this);
        this.orderIdLazy = new jd.j_2(viewHolderFactory);
        this.bindingProperty = CommonUtils.bindViewBindingFragment(this, DialogReviewMessageBindingFactory.INSTANCE);
        this.layoutRes = R.layout.dialog_review_message;
    }

    @Override
    public final int getDialogStyle() {
        return this.dialogStyle;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final DialogReviewMessageBinding getBinding() {
        return (DialogReviewMessageBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    public final long getOrderId() {
        return ((Number) this.orderIdLazy.getValue()).longValue();
    }

    @Override
    public final void H() {
        this.U = true;
        Dialog dialog = this.y0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the dialog window is stretched to full width and height.
                // The step is skipped when there is no dialog or no window yet.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        // Kind 0 closes the dialog and kind 1 starts the review. The two kinds must stay matched
        // to these two buttons.
        getBinding().btnExit.setOnClickListener(new ReviewMessageClickListener(this, 0));
        getBinding().btnReview.setOnClickListener(new ReviewMessageClickListener(this, 1));
        // The loading dialog is created first so it can be handed to the coroutine together with
        // this fragment.
        androidx.appcompat.app.AlertDialog loadingDialog = RequestUtils.createLoadingDialog(getLifecycleScope(), requireContext());
        b0_2.q(getLifecycleScope(), null, null, new MultiTaskSuspendLambda(this, loadingDialog, null, 6), 3);
    }
}
