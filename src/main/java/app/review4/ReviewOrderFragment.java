package app.review4;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;

import jb.ViewBindingProperty;

import callbacks.TouchListener;

import app.search.ui.ViewClickDispatcher;

import companion.FragmentCompanion;

import databinding.FragmentReviewOrderBinding;

import app.fetch.LayoutFragment;

import dispatch.b0_2;

import java.io.Serializable;

import logging.ErrorLogger;

import app.search2.ClickPreloader;

import qa.discuss.MultiTaskSuspendLambda;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder;

import app.ui2.CommonUtils;

import utils.ProgressDialogUtils;

public final class ReviewOrderFragment extends LayoutFragment {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public static final FragmentCompanion Companion;
    /**
     * L treats a null value from this lazy as no order and sets nothing up.
     */
    public final jd.j_2 orderLazy;
    /**
     * SubmitReviewCallback reads this value as a Number and sends it as the orderId in its
     * analytics events.
     */
    public final jd.j_2 orderIdLazy;
    public final TouchListener starTouchListener;
    public final int layoutId;
    public final ViewBindingProperty bindingProperty;

    static {
        xd.n_2 bindingReference = new xd.n_2(ReviewOrderFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentReviewOrderBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingReference};
        Companion = new FragmentCompanion(20);
    }

    public ReviewOrderFragment() {
        ReviewOrderThunk reviewOrderThunk = new ReviewOrderThunk(this, 0);
        this.orderLazy = new jd.j_2(reviewOrderThunk);
        this.orderIdLazy = new jd.j_2(new ReviewOrderThunk(this, 1));
        this.starTouchListener = new TouchListener(2, this);
        this.layoutId = R.layout.fragment_review_order;
        this.bindingProperty = CommonUtils.bindViewBindingFragment(this, FragmentReviewOrderBindingFactory.INSTANCE);
    }

    public static ReviewOrder readOrderArgument(ReviewOrderFragment fragment) {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        Bundle bundle = fragment.requireArguments();
        Serializable serializable;
        // On API 33 and above the typed getSerializable overload is used. Older versions call the
        // untyped form and keep the value only if it is a ReviewOrder. In both cases a missing key
        // gives null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = bundle.getSerializable("key.extra.order", ReviewOrder.class);
        } else {
            Serializable stored = bundle.getSerializable("key.extra.order");
            serializable = stored instanceof ReviewOrder ? (ReviewOrder) stored : null;
        }
        return (ReviewOrder) serializable;
    }

    @Override
    public final void I(Bundle bundle) {
        // Any exception while reading the views is logged through ErrorLogger. The bundle keeps
        // whatever had already been put before the failure.
        try {
            String comment = getBinding().commentEdit.getEditableText().toString();
            // The comment is saved only when g7.f_2.m accepts it. The star count is always saved,
            // and it is 0 when no star is checked.
            if (g7.f_2.m(comment)) {
                bundle.putString("key.restore.comment", comment);
            }
            bundle.putInt("key.restore.star", getStarRating());
        } catch (Exception e) {
            ErrorLogger.log(e, null);
        }
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    public final FragmentReviewOrderBinding getBinding() {
        return (FragmentReviewOrderBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    public final int getStarRating() {
        // Checks from star5 downward and returns the first checked star. For example, with star5
        // and star4 unchecked and star3 checked, the result is 3 whatever star2 and star1 hold.
        if (getBinding().star5.isChecked()) {
            return 5;
        } else if (getBinding().star4.isChecked()) {
            return 4;
        } else if (getBinding().star3.isChecked()) {
            return 3;
        } else if (getBinding().star2.isChecked()) {
            return 2;
        } else {
            if (getBinding().star1.isChecked()) {
                return 1;
            }
            // No star is checked, which is the state setStarRating(0) produces.
            return 0;
        }
    }

    // 0 clears the rating, 1 to 5 check that many stars, other values are ignored
    public final void setStarRating(int stars) {
        if (stars == 1) {
            getBinding().star5.setChecked(false);
            getBinding().star4.setChecked(false);
            getBinding().star3.setChecked(false);
            getBinding().star2.setChecked(false);
            getBinding().star1.setChecked(true);
            getBinding().scoreText.setText(R.string.score_1);
            return;
        }
        // handled stays true for 2 to 5. Only 0 sets it false. Any value outside 0 to 5 returns
        // before touching a view, and 1 has already returned above.
        boolean handled = true;
        if (stars == 2) {
            getBinding().star5.setChecked(false);
            getBinding().star4.setChecked(false);
            getBinding().star3.setChecked(false);
            getBinding().star2.setChecked(true);
            getBinding().star1.setChecked(true);
            getBinding().scoreText.setText(R.string.score_2);
        } else if (stars == 3) {
            getBinding().star5.setChecked(false);
            getBinding().star4.setChecked(false);
            getBinding().star3.setChecked(true);
            getBinding().star2.setChecked(true);
            getBinding().star1.setChecked(true);
            getBinding().scoreText.setText(R.string.score_3);
        } else if (stars == 4) {
            getBinding().star5.setChecked(false);
            getBinding().star4.setChecked(true);
            getBinding().star3.setChecked(true);
            getBinding().star2.setChecked(true);
            getBinding().star1.setChecked(true);
            getBinding().scoreText.setText(R.string.score_4);
        } else if (stars != 5) {
            if (stars != 0) {
                return;
            }
            handled = false;
        } else {
            getBinding().star5.setChecked(true);
            getBinding().star4.setChecked(true);
            getBinding().star3.setChecked(true);
            getBinding().star2.setChecked(true);
            getBinding().star1.setChecked(true);
            getBinding().scoreText.setText(R.string.score_5);
        }
        // Reached with handled false only for 0. Every star is unchecked and scoreText is emptied,
        // so getStarRating afterwards returns 0.
        if (!handled) {
            getBinding().star5.setChecked(false);
            getBinding().star4.setChecked(false);
            getBinding().star3.setChecked(false);
            getBinding().star2.setChecked(false);
            getBinding().star1.setChecked(false);
            getBinding().scoreText.setText("");
        }
    }

    public final void submitReview() {
        // The progress dialog is shown before the tracker check. When amplitudeTarget is set, the
        // click is tracked and MultiTaskSuspendLambda is launched with this fragment and its
        // lifecycle owner. When it is null, the method ends in the throw below with the dialog
        // still up.
        ProgressDialogUtils.show(requireContext(), getLifecycleOwner(), R.string.uploading_review);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker != null) {
            amplitudeTracker.trackPageEvent("$order/", "Clicked Upload Button", null);
            t_2 lifecycleOwner2 = getLifecycleOwner();
            b0_2.q(y0_2.e(this), null, null, new MultiTaskSuspendLambda(this, lifecycleOwner2, null, 5), 3);
            return;
        }
        xd.j_2.o("amplitudeTarget");
        throw null;
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        // Without an order the view is left as inflated: no rating, no comment, and no star, close
        // or submit listeners.
        if (((ReviewOrder) this.orderLazy.getValue()) == null) {
            return;
        }
        ReviewOrder reviewOrder = (ReviewOrder) this.orderLazy.getValue();
        xd.j_2.c(reviewOrder);
        Integer rating = reviewOrder.serverRating;
        // A null serverRating maps to 0, which clears every star and the score text.
        setStarRating(rating != null ? rating.intValue() : 0);
        ReviewOrder reviewOrder2 = (ReviewOrder) this.orderLazy.getValue();
        xd.j_2.c(reviewOrder2);
        // The server comment is copied into commentEdit only when g7.f_2.m accepts it. Otherwise
        // the field keeps its current text.
        if (g7.f_2.m(reviewOrder2.comment)) {
            TextView textView = getBinding().commentEdit;
            ReviewOrder reviewOrder3 = (ReviewOrder) this.orderLazy.getValue();
            xd.j_2.c(reviewOrder3);
            textView.setText(reviewOrder3.comment);
        }
        // All five stars share one starTouchListener instance, built in the constructor.
        getBinding().star1.setOnTouchListener(this.starTouchListener);
        getBinding().star2.setOnTouchListener(this.starTouchListener);
        getBinding().star3.setOnTouchListener(this.starTouchListener);
        getBinding().star4.setOnTouchListener(this.starTouchListener);
        getBinding().star5.setOnTouchListener(this.starTouchListener);
        getBinding().closeButton.setOnClickListener(new ClickPreloader(4));
        getBinding().submitButton.setOnClickListener(new ViewClickDispatcher(26, this));
    }

    @Override
    public final void M(Bundle bundle) {
        this.U = true;
        // Nothing is restored without a bundle. A missing comment key gives null text, and a
        // missing star key reads as 0, which clears every star.
        if (bundle != null) {
            getBinding().commentEdit.setText(bundle.getString("key.restore.comment"));
            setStarRating(bundle.getInt("key.restore.star"));
        }
    }
}
