/*
 * Inflates the layout a subclass names by layoutId and passes the view L receives on to
 * onViewCreated, the one hook subclasses override.
 */
package app.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.t_2
import androidx.lifecycle.y0_2

abstract class LayoutFragment : s1.y_2() {

    /**
     * Null means the fragment has no layout to inflate.
     */
    abstract val layoutId: Int?

    override fun B(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = this.layoutId
        if (layoutId != null) {
            // With false the view is not attached; container only supplies its layout parameters.
            val view = inflater.inflate(layoutId, container, false)
            if (view != null) {
                return view
            }
        }

        // A null layoutId gives no view.
        return null
    }

    override fun L(view: View) {
        onViewCreated(view)
    }

    // Subclasses set up their views here once onCreateView has returned.
    open fun onViewCreated(view: View) {}

    val lifecycleOwner: t_2
        get() = y0_2.e(this.q())
}
