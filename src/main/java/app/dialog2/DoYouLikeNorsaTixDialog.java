/*
 * Asks the user in a full-size dialog whether they like the app, and the card fades in when the
 * view is created. L binds the views through DoYouLikeBinder, starts the fade and hands each tap
 * to DoYouLikeClickListener with a distinct index. H resizes the window and logs the screen. The
 * overriding showSafe hands its work to a MultiTaskSuspendLambda instead of calling the base
 * showSafe itself.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;

import java.util.LinkedHashMap;

import analytics2.Analytics;
import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import databinding.DialogDoYouLikeMamiloveBinding;
import listeners.SimpleClickListener;
import app.measurement.DialogCompanion;
import qa.discuss.MultiTaskSuspendLambda;

import tw.com.norsatix.norsatix.R;

public final class DoYouLikeNorsaTixDialog extends BaseDialogFragment {
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public static final DialogCompanion CACHE;
    public final int layoutRes = R.layout.dialog_do_you_like_norsatix;
    public final jb.r_2 binding = app.ui2.CommonUtils.bindViewBindingFragment(this, DoYouLikeBinder.BINDER);

    static {
        xd.n_2 bindingProperty = new xd.n_2(DoYouLikeNorsaTixDialog.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogDoYouLikeMamiloveBinding;");
        xd.u_2.a.getClass();
        PROPERTIES = new kotlin.reflect.KProperty[]{bindingProperty};
        CACHE = new DialogCompanion(16);
    }

    // Lets code outside this class reach the base implementation of showSafe.
    public static final void showSafeFromSuper(DoYouLikeNorsaTixDialog dialog, androidx.fragment.app.FragmentActivity activity) {
        dialog.superShowSafe(activity);
    }

    /**
     * Resolves the binding through binding.q with PROPERTIES[0], and every view access in this
     * class goes through it.
     */
    public final DialogDoYouLikeMamiloveBinding getBinding() {
        return (DialogDoYouLikeMamiloveBinding) this.binding.q(this, PROPERTIES[0]);
    }

    @Override
    public void H() {
        Window window;
        U = true;
        Dialog dialog = this.y0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
        }
        Analytics.instance.trackScreen("DoYouLikeNorsaTixDialog");
    }

    @Override
    public void L(View view) {
        xd.j_2.f("view", view);
        // Alpha is set to 0 before the animation starts so the card begins fully transparent,
        // matching the animation's starting value of 0.
        getBinding().layoutDialogContainer.setAlpha(0.0f);
        ConstraintLayout constraintLayout = getBinding().layoutDialogContainer;
        AnimatedProperty animatedProperty = AnimatedProperty.ALPHA;
        Float fromAlpha = 0.0f;
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        Float toAlpha = 1.0f;
        // Animates the container's alpha from 0 to 1 with a linear interpolator over a duration
        // value of 800, and the animation is then started on the lifecycle scope.
        ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(constraintLayout, animatedProperty, fromAlpha, toAlpha, 800, linearInterpolator, null);
        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(getLifecycleScope(), viewPropertyAnimation, 0);
        // The card gets its own listener, which makes it clickable. Taps inside the card are
        // therefore consumed there and do not reach layoutRoot, whose listener calls Y.
        getBinding().layoutDialogContainer.setOnClickListener(new SimpleClickListener(7));
        getBinding().layoutRoot.setOnClickListener(new DoYouLikeClickListener(this, 0));
        getBinding().tvLike.setOnClickListener(new DoYouLikeClickListener(this, 1));
        getBinding().tvHasSuggestion.setOnClickListener(new DoYouLikeClickListener(this, 2));
        getBinding().tvNotToAnswer.setOnClickListener(new DoYouLikeClickListener(this, 3));
    }

    @Override
    public int getDialogStyle() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public void showSafe(androidx.fragment.app.FragmentActivity activity) {
        xd.j_2.f("activity", activity);
        // Passes this dialog and the activity to a MultiTaskSuspendLambda, which is launched
        // through ie.b0_2.q on the scope from y0_2.e(this). The base showSafe is not called here.
        ie.b0_2.q(y0_2.e(this), null, null, new MultiTaskSuspendLambda(this, activity, null, 11), 3);
    }

    private void superShowSafe(androidx.fragment.app.FragmentActivity activity) {
        super.showSafe(activity);
    }
}
