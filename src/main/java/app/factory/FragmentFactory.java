package app.factory;

import android.os.Bundle;

import onboarding.IntroPageType;
import onboarding.IntroduceFeatureFragment;

/**
 * Builds the onboarding feature pages: each page carries its IntroPageType in the arguments
 * under "key_page_type", the key IntroduceFeatureFragment reads.
 */
public final class FragmentFactory {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    public static IntroduceFeatureFragment newIntroduceFeatureFragment(IntroPageType pageType) {
        IntroduceFeatureFragment fragment = new IntroduceFeatureFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }
}
