/*
 * Each call supplies a fresh, empty LiveData for one-shot unsubscribe success events.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal val UnsubscribeSuccessEventFactory = { MutableLiveData<Event<Unit>>() }
