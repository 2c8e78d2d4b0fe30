package search;

import androidx.fragment.app.FragmentManager;

import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class ActivityHolder implements FragmentManager.OnBackStackChangedListener {
    public final ShoppingSearchNewActivity activity;

    public ActivityHolder(ShoppingSearchNewActivity shoppingSearchNewActivity) {
        this.activity = shoppingSearchNewActivity;
    }

    // The toolbar follows whichever search fragment is added after each back stack change.
    @Override
    public final void onBackStackChanged() {
        this.activity.updateToolbarState();
    }
}
