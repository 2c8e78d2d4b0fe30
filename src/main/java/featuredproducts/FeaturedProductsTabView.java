/*
 * Tab header with an icon and a label that implements TabStateListener: show and hide switch the
 * label between the selected and unselected text appearances. When the view is attached and its
 * icon is visible, it starts a chain of TabBounceAnimation steps in a scope from
 * CoroutineLauncher.mainScope. pulseCount counts completed cycles, and resetAnimation restores the
 * icon. Detaching resets the icon and cancels the scope, so the next attach creates a fresh one.
 */
package featuredproducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.actions2.ActionDispatcher;
import animation2.AnimationRegistry;
import animation2.CallbackAnimation;
import app.viewbinding.ErrorViewBinding;
import app.layout.ColorStateUtil;
import dispatch.CoroutineLauncher;
import app.kotlin.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.search2.TabStateListener;
import views.ViewFinder;

import java.util.LinkedHashMap;

import tw.com.norsatix.norsatix.R;

public final class FeaturedProductsTabView extends FrameLayout implements TabStateListener {
    public final ErrorViewBinding binding;
    public CoroutineScope animationJob;
    /**
     * Cycles counted by TabBounceAnimation; the chain stops once this reaches 10, and
     * resetAnimation sets it back to 0.
     */
    public int pulseCount;

    public FeaturedProductsTabView(Context context) {
        super(context, null);
        animationJob = CoroutineLauncher.mainScope();

        LayoutInflater inflater = ColorStateUtil.getLayoutInflater(context);
        inflater.inflate(R.layout.featured_products_tab_view, this);
        // id follows the lookup in progress, so the exception below names tabIcon if it is
        // missing, otherwise tabText.
        int id = R.id.tabIcon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(this, R.id.tabIcon);
        if (imageView != null) {
            id = R.id.tabText;
            TextView textView = (TextView) ViewFinder.findChildViewById(this, R.id.tabText);
            if (textView != null) {
                // The icon is stored as actionButton and the label as errorText, the names the
                // other methods read.
                ErrorViewBinding binding = new ErrorViewBinding(this, imageView, textView, 3);
                this.binding = binding;
                return;
            }
        }
        String viewName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(viewName));
    }

    @Override
    public final void hide() {
        TextView textView = (TextView) this.binding.errorText;
        Intrinsics.checkNotNullExpressionValue("tabText", textView);
        // Changes only the label style; the icon and its animation are untouched.
        textView.setTextAppearance(R.style.NorsaTixTabTextAppearance);
    }

    @Override
    public final void show() {
        TextView textView = (TextView) this.binding.errorText;
        Intrinsics.checkNotNullExpressionValue("tabText", textView);
        textView.setTextAppearance(R.style.NorsaTixTabTextAppearance_Selected);
    }

    public final void resetAnimation() {
        this.pulseCount = 0;
        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
        ErrorViewBinding viewBinding = this.binding;
        int id = ((ImageView) viewBinding.actionButton).getId();
        // Cancels animations registered under the icon's view id, then restores scale 1.0 so an
        // interrupted step does not leave the icon resized.
        AnimationRegistry.cancelAnimations(id);
        View imageView2 = (ImageView) viewBinding.actionButton;
        imageView2.setScaleX(1.0f);
        imageView2.setScaleY(1.0f);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        int visibility = ((ImageView) this.binding.actionButton).getVisibility();
        // 0 is View.VISIBLE; an icon that is not visible gets no animation, and setIconVisible
        // does not start one later.
        if (visibility != 0) {
            return;
        }
        // Detaching cancels the scope, so a reattached view needs a new scope before it starts
        // again.
        if (!CoroutineLauncher.isActive(this.animationJob)) {
            this.animationJob = CoroutineLauncher.mainScope();
        }
        // The first step runs from 1.0 to 0.75 with duration argument 500, and its
        // TabBounceAnimation is in state 0.
        CallbackAnimation callbackAnimation = new CallbackAnimation(1.0f, 0.75f, 500, null, new TabBounceAnimation(this, 0), new ActionDispatcher(18, this), 8);
        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(this.animationJob, callbackAnimation, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetAnimation();
        // Reset runs before the scope is cancelled, so the icon is restored even if a step was
        // mid-way.
        CoroutineLauncher.cancel(this.animationJob);
    }

    public final void setIconVisible(boolean z) {
        View imageView = (ImageView) this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue("tabIcon", imageView);
        // true gives View.VISIBLE (0) and false gives View.GONE (8), so a hidden icon takes no
        // space.
        imageView.setVisibility(z ? 0 : 8);
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter("text", str);
        ((TextView) this.binding.errorText).setText(str);
    }
}
