package app.events;

import androidx.lifecycle.MutableLiveData;

import app.queue.OneShotValue;

/**
 * Shared step of the view models' event holders: a value is posted wrapped in a OneShotValue, so
 * each observer takes it at most once.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static void postEvent(Object value, MutableLiveData liveData) {
        liveData.postValue(new OneShotValue(value));
    }
}
