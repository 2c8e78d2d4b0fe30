/*
 * Handles clicks for one review-item screen and picks its behaviour from the kind given at
 * construction: 0 for the five star boxes, 1 for the photo button, 2 for Previous and any other
 * value for Next. ReviewItemFragment creates one instance per kind, and this class reads and
 * updates the fragment's rating, edit flag and inputs through its public members. Previous and
 * Next are announced as events on the default EventBus.
 */
package app.review4;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.callback.CoroutineTask;
import app.checkout.paymentshipping.DispatchingClickListener;
import app.dispatch.MultiTypeHandler;
import tw.com.norsatix.norsatix.event.review.NextReviewEvent;
import tw.com.norsatix.norsatix.event.review.PreviousReviewEvent;

import tw.com.norsatix.norsatix.R;

public final class ReviewClickListener implements View.OnClickListener {

    public final int kind;
    public final ReviewItemFragment fragment;

    public ReviewClickListener(ReviewItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                // Saved before the update so a click on the already selected star leaves
                // commentEdited untouched. From a rating of 5, a click on star 3 changes the
                // rating and sets the flag, while a click on star 5 does not.
                int currentStar = fragment.starRating;

                int id = view.getId();
                if (id == R.id.checkBox_star_5) {
                    fragment.setStarRating(5);
                    fragment.getBinding().textReviewScore.setText(R.string.score_5);
                } else if (id == R.id.checkBox_star_4) {
                    fragment.setStarRating(4);
                    fragment.getBinding().textReviewScore.setText(R.string.score_4);
                } else if (id == R.id.checkBox_star_3) {
                    fragment.setStarRating(3);
                    fragment.getBinding().textReviewScore.setText(R.string.score_3);
                } else if (id == R.id.checkBox_star_2) {
                    fragment.setStarRating(2);
                    fragment.getBinding().textReviewScore.setText(R.string.score_2);
                } else if (id == R.id.checkBox_star_1) {
                    fragment.setStarRating(1);
                    fragment.getBinding().textReviewScore.setText(R.string.score_1);
                }

                if (currentStar != fragment.starRating) {
                    fragment.commentEdited = true;
                }
                break;
            }
            case 1: {

                androidx.lifecycle.t_2 lifecycleScope = fragment.Z();
                MultiTypeHandler multitypeHandler = new MultiTypeHandler(lifecycleScope);
                ReviewItemThunk supplier = new ReviewItemThunk(fragment, 1);

                // Older Android versions need the storage permission before picking a photo
                if (Build.VERSION.SDK_INT < 29) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                    // supplier opens the photo source dialog (ReviewItemThunk kind 1); on these
                    // versions it is handed to the permission task instead of being called here.
                    DispatchingClickListener permissionListener = new DispatchingClickListener(multitypeHandler, supplier);
                    ie.b0_2.q(lifecycleScope, null, null,
                            new CoroutineTask(fragment, permissions, permissionListener, null, 18),
                            3);
                } else {
                    // From API 29 the dialog opens directly, with no permission step.
                    supplier.a();
                }


                break;
            }
            case 2: {

                de.greenrobot.event.EventBus.getDefault().post(new PreviousReviewEvent());
                break;

            }
            default: {
                // Only an edited review starts the PaymentEvent task, and setInputsEnabled(false)
                // then locks the inputs. NextReviewEvent below is posted whether or not anything
                // was edited.
                if (fragment.commentEdited) {
                    ie.b0_2.q(fragment.Z(), null, null, new PaymentEvent(fragment, null, 1), 3);
                    fragment.setInputsEnabled(false);
                }

                de.greenrobot.event.EventBus.getDefault().post(new NextReviewEvent());
            }

        }
    }

}
