/*
 * Shows one feature page of the intro, chosen by an IntroPageType passed in the arguments bundle
 * under key_page_type. onViewCreated installs a window-insets listener on the activity's content
 * view and reads the page type in a way that works across API levels. It then fills the toolbar,
 * image, title and description from that page type. The binding comes from FeatureBindingFactory
 * through a delegate keyed by $$delegatedProperties.
 */
package onboarding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.WeakHashMap;

import app.databinding.FragmentIntroduceFeatureBinding;
import app.factory.FragmentFactory;
import app.fetch.LayoutFragment;
import app.search.ui.ToolbarState;
import app.toolbar.ToolbarMenuHelper;

import tw.com.norsatix.norsatix.R;

import androidx.core.view.ViewCompat;
import v0.t0_2;

public final class IntroduceFeatureFragment extends LayoutFragment {
    public static final FragmentFactory pageFactory;
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    public final jb.r_2 binding$delegate;
    public final int layoutRes;

    static {
        xd.n_2 bindingProperty = new xd.n_2(IntroduceFeatureFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentIntroduceFeatureBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
        pageFactory = new FragmentFactory(13);
    }

    public IntroduceFeatureFragment() {
        this.layoutRes = R.layout.fragment_introduce_feature;
        this.binding$delegate = app.ui2.CommonUtils.bindViewBindingFragment(this, FeatureBindingFactory.INSTANCE);
    }

    public final FragmentIntroduceFeatureBinding getBinding() {
        return (FragmentIntroduceFeatureBinding) this.binding$delegate.q(this, $$delegatedProperties[0]);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutRes);
    }

    @Override
    public final void onViewCreated(View view) {
        IntroPageType introPageType;
        xd.j_2.f("view", view);
        View contentView = requireActivity().findViewById(android.R.id.content);
        ToolbarMenuHelper toolbarMenuHelper = new ToolbarMenuHelper(contentView, 16, this);
        WeakHashMap weakHashMap = t0_2.a;
        // The listener goes on the activity-wide content view rather than this fragment's view.
        // ViewCompat keeps only one listener per view, so it replaces any set there earlier.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, toolbarMenuHelper);
        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle.
        Bundle bundle = requireArguments();
        // API 33 added the typed getSerializable(String, Class). Earlier versions fall back to the
        // untyped call and an instanceof check.
        if (Build.VERSION.SDK_INT >= 33) {
            introPageType = bundle.getSerializable("key_page_type", IntroPageType.class);
        } else {
            Serializable serializable = bundle.getSerializable("key_page_type");
            // A missing key and a value of another type both leave introPageType null.
            if (!(serializable instanceof IntroPageType)) {
                serializable = null;
            }
            introPageType = (IntroPageType) serializable;
        }
        xd.j_2.c(introPageType);
        getBinding().toolbar.setToolbarState(new ToolbarState(2));
        // Each IntroPageType field feeds one view: iconRes the image, titleRes the name text and
        // descriptionRes the description.
        getBinding().featureImage.setImageResource(introPageType.iconRes);
        getBinding().nameText.setText(introPageType.titleRes);
        getBinding().descriptionText.setText(introPageType.descriptionRes);
    }
}
