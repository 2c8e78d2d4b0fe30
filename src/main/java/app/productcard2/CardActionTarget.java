package app.productcard2;

import android.view.View;

// Card view that shows the action button driven by ProductCardController.
public interface CardActionTarget {
    void setSubscribed(boolean visible);

    /**
     * Every bind sets a new click listener on the returned view, replacing the previous one.
     */
    View getActionButton();
}
