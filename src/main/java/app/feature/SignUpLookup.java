/*
 * Supplies the activity's ViewModelStore or its default creation extras on demand, and the index
 * given at construction picks which one.
 */
package app.feature;

import tw.com.norsatix.norsatix.login.SignUpActivity;

public final class SignUpLookup extends kotlin.jvm.internal.Lambda implements wd.a_2 {
    public final int $switch_field;
    public final SignUpActivity activity;

    public SignUpLookup(SignUpActivity activity, int i) {
        super(0);
        this.$switch_field = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Indexes 0 and 2 return the same store, and index 1 and the default return the same
        // extras, so instances differ only in which of the two values they give.
        switch (this.$switch_field) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
