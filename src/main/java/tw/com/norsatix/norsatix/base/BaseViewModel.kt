/*
 * Base ViewModel that gives subclasses the viewModelScope context and a CompositeDisposable for Rx
 * subscriptions, which are disposed when the ViewModel is cleared.
 */
package tw.com.norsatix.norsatix.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    protected val coroutineContext: CoroutineContext by lazy {
        viewModelScope.coroutineContext
    }


    protected val compositeDisposable by lazy { CompositeDisposable() }

    override fun onCleared() {
        super.onCleared()
        // After dispose, any Disposable added to this container is disposed immediately.
        compositeDisposable.dispose()
    }
}
