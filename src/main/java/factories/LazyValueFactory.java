package factories;

import androidx.lifecycle.i0_2;

/**
 * Builds the initial value of a lazy holder, chosen by kind: kinds 26 to 29 are the four onboarding
 * step events of OnboardingViewModel, each a fresh empty i0_2.
 */
public final class LazyValueFactory implements wd.a_2 {

    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 26:
            case 27:
            case 28:
            case 29:
                return new i0_2();
            default:
                throw new IllegalStateException("No lazy value of kind " + this.kind);
        }
    }
}
