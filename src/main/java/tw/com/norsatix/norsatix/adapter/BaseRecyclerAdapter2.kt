package tw.com.norsatix.norsatix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.connection.error.RetryAction

/**
 * Base of the list adapters that show a single error row while a load has failed: setError keeps
 * the failure and the retry action that the error row's button runs, and clearing it (null) ends
 * the error state.
 */
abstract class BaseRecyclerAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var errorMessage: Throwable? = null
    private var retryListener: RetryAction? = null

    fun setError(error: Throwable?, retryListener: RetryAction?) {
        errorMessage = error
        this.retryListener = retryListener
        notifyDataSetChanged()
    }

    fun hasError(): Boolean = errorMessage != null

    fun getErrorMessage(): Throwable? = errorMessage

    fun getRetryListener(): RetryAction? = retryListener

    /** The view type is the layout id; attachToRoot is false, RecyclerView attaches the view. */
    fun inflateView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
