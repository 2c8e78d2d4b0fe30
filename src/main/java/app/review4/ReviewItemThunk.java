/*
 * Supplies one value or action for ReviewItemFragment, chosen by kind. Kind 0 gives the product
 * from the arguments, 1 opens the photo source dialog, 2 gives the product's stored review and 3
 * gives the order id. Kinds 4 and 5 give two colours, and any kind above 4 gives the grey one.
 */
package app.review4;

import app.actions2.ActionDispatcher;
import companion.FragmentCompanion;

import tw.com.norsatix.norsatix.R;

public final class ReviewItemThunk implements wd.a_2 {

    public final int kind;
    public final ReviewItemFragment fragment;

    public ReviewItemThunk(ReviewItemFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Called through the instance, but this is the static reader that checks the
                // argument type.
                return fragment.getProductFromArguments(fragment);

            case 1: {
                FragmentCompanion companion = fragment.logger;
                // The dialog offers cancel only when a photo is ready and canShowCancelButton is
                // true.
                boolean enableCancelButton = fragment.isPhotoReady() && fragment.canShowCancelButton;
                new com.bumptech.glide.PictureSourceDialog(fragment.requireContext(), enableCancelButton, fragment.Z(),
                        new ActionDispatcher(3, fragment)).show();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                FragmentCompanion companion = fragment.logger;
                return fragment.getProduct().getReview();
            }
            case 3: {
                FragmentCompanion companion = fragment.logger;
                // getLong returns 0 when key.extra.order.id is absent.
                return fragment.requireArguments().getLong("key.extra.order.id");
            }
            case 4: {
                FragmentCompanion companion = fragment.logger;
                return androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_69A6EB);
            }
            default: {
                FragmentCompanion companion = fragment.logger;
                return androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.grey_757575);
            }
        }
    }

}
