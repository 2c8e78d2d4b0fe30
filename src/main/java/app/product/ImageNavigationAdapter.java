package app.product;

import androidx.lifecycle.i0_2;
import kotlin.jvm.functions.Function0;

/**
 * Initializer of the group-buy view model's lazy LiveData fields. kind only tells the fields
 * apart: every kind, 0 to 18, builds its own empty i0_2 on first access.
 */
public final class ImageNavigationAdapter implements Function0 {
    public final int kind;

    public ImageNavigationAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new i0_2();
    }
}
