/*
 * Loads one order's data for its screen. Construction sets stateLiveData to LoadingState.INSTANCE
 * and launches loadOrders on viewModelScope. loadOrders calls orderRepository and then
 * paymentRepository in sequence, each with its own payload. A Success writes its value into a
 * LiveData, and a Failure passes the error and stateLiveData to ErrorHandler.handleError. The
 * second call runs whatever the first call returned.
 */
package app.order2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.EmptyPayload
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.LoadedState
import app.fetch.LoadingState
import app.fetch.ResultBase
import app.fetch.ShippingRefundRequest
import tw.com.norsatix.norsatix.base.Either.Success
import app.errors.ErrorHandler
import kotlinx.coroutines.launch
import review.OrderRequestTask
import app.flags.FeatureFlags

class OrderViewModel(
        val orderId : String,
        val orderRepository: OrderRequestTask,
        val paymentRepository: OrderRequestTask,
        val trackingRepository: FeatureFlags
        ) : BaseViewModel() {
    
    val stateLiveData by lazy { MutableLiveData<ResultBase>() }
    val errorLiveData by lazy { MutableLiveData<Any>() }
    val orderItemsLiveData by lazy { MutableLiveData<List<Any>>() }
    val checkoutLiveData by lazy { MutableLiveData<Any>() }
    val refundLiveData by lazy { MutableLiveData<Any>() }
    val shippingLiveData by lazy { MutableLiveData<Any>() }
    val receiptLiveData by lazy { MutableLiveData<Any>() }
    
    init {
        stateLiveData.value = LoadingState.INSTANCE
        viewModelScope.launch {
            loadOrders()
        }
    }
    
    suspend fun loadOrders() {
        // Results are assigned with setValue after execute resumes; viewModelScope dispatches on
        // the main thread, which setValue requires.
        orderRepository.execute<EmptyPayload, List<Any>>(EmptyPayload).also {
            when (it) {
                is Failure -> {
                    ErrorHandler.handleError(it.error, stateLiveData)
                }
                is Success -> {
                    orderItemsLiveData.value = it.value
                    // LoadedState is posted after the items, so an observer reacting to it already
                    // finds the list set. A later payment failure still reports through
                    // stateLiveData.
                    stateLiveData.value = LoadedState
                }
            }
        }
        // The order's refund form (items, reasons, payment and customer), which the product step reads
        paymentRepository.execute<ShippingRefundRequest, Any>(ShippingRefundRequest(orderId)).also {
            when (it) {
                is Failure -> ErrorHandler.handleError(it.error, stateLiveData)
                is Success -> errorLiveData.value = it.value
            }
        }
    }
    
    
}
