// Stand-in for EasyRatingView's internal helper under its compiled name (the library is not served by any
// registry here): the app only creates it, lazily, around a rating view; it holds that view.
package rating;

import com.aids61517.easyratingview.EasyRatingView;

public final class RatingViewHelper {
    private final EasyRatingView view;

    public RatingViewHelper(EasyRatingView view) {
        this.view = view;
    }
}
