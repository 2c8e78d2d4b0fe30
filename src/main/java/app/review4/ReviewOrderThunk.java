/*
 * Supplies values and actions for ReviewOrderFragment by kind. Kind 0 reads the order argument,
 * kind 1 returns the order id, and any other kind runs submitReview and returns Unit.
 */
package app.review4;

import companion.FragmentCompanion;

public final class ReviewOrderThunk implements wd.a_2 {

    public final int kind;
    public final ReviewOrderFragment fragment;

    public ReviewOrderThunk(ReviewOrderFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return ReviewOrderFragment.readOrderArgument(fragment);

            case 1: {

                FragmentCompanion companion = ReviewOrderFragment.Companion;
                xd.j_2.f("this$0", fragment);
                // getLong yields 0 when key.extra.order.id was never put into the arguments.
                return fragment.requireArguments().getLong("key.extra.order.id");

            }
            default: {
                FragmentCompanion companion = ReviewOrderFragment.Companion;
                xd.j_2.f("this$0", fragment);
                fragment.submitReview();
                return kotlin.Unit.INSTANCE;

            }
        }
    }

}
