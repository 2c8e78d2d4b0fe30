package app.toolbar;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import onboarding.IntroduceFeatureFragment;
import onboarding.OnboardingAddBabyFragment;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Window insets listener set on the activity's content view by the onboarding pages: the page's
 * toolbar is padded down by the status bar height, so it sits below the bar. Kind 16 serves
 * IntroduceFeatureFragment, kind 17 OnboardingAddBabyFragment.
 */
public final class ToolbarMenuHelper implements OnApplyWindowInsetsListener {
    public final View contentView;
    public final int kind;
    public final Object owner;

    public ToolbarMenuHelper(View contentView, int kind, Object owner) {
        this.contentView = contentView;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        NorsaTixNewToolbar toolbar = this.kind == 16
                ? ((IntroduceFeatureFragment) this.owner).getBinding().toolbar
                : ((OnboardingAddBabyFragment) this.owner).getBinding().toolbar;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        toolbar.setPadding(toolbar.getPaddingLeft(), bars.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        return insets;
    }
}
