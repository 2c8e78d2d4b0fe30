package app.viewmodel;

import androidx.lifecycle.i0_2;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the product detail view model's lazy LiveData fields. id only tells the fields
 * apart: every id, 0 to 25, builds its own empty i0_2 on first access.
 */
public final class GroupBuyDetailParams implements Function0 {
    public final int id;

    public GroupBuyDetailParams(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return new i0_2();
    }
}
