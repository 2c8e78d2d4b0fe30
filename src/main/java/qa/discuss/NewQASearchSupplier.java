/*
 * Gives lazy access to the view-model plumbing of the search screen, with one class covering two
 * lookups selected by mode.
 */
package qa.discuss;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;

/**
 * A zero-argument lambda. Mode 0 returns the activity's ViewModelStore; every other mode returns its
 * default CreationExtras.
 */
public final class NewQASearchSupplier extends Lambda implements Function0 {

    public final int mode;
    public final NewQASearchActivity activity;
    public NewQASearchSupplier(NewQASearchActivity activity, int mode) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both lookups happen at call time, so the result reflects the activity's state when
        // invoke runs rather than when this object was built.
        switch (mode) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

}
