package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData

// Creates the live data holding the shopping mall filter states.
internal object ShoppingMallFilterList : () -> MutableLiveData<List<ShoppingSearchResultViewModel.ShoppingSearchResultFilterState>> {
    override fun invoke(): MutableLiveData<List<ShoppingSearchResultViewModel.ShoppingSearchResultFilterState>> {
        // Each call returns a new, separate instance that holds no value until one is set.
        return MutableLiveData<List<ShoppingSearchResultViewModel.ShoppingSearchResultFilterState>>()
    }
}
