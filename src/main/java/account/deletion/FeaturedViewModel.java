package account.deletion;

import androidx.lifecycle.i0_2;

import app.fetch.BaseViewModel;

/**
 * State only: three separate i0_2 fields, each created once per view model.
 */
public final class FeaturedViewModel extends BaseViewModel {

    public final i0_2 products = new i0_2();

    public final i0_2 tabTitles = new i0_2();

    public final i0_2 isLoading = new i0_2();
}
