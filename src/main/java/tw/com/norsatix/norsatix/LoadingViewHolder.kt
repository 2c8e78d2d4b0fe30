package tw.com.norsatix.norsatix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2

/**
 * Holder of the loading row (cell_recycler_loading_view_match_width): its rainbow bar animates
 * only while the row is attached.
 */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val progressBar: RainbowProgressBar2? = view.findViewById(R.id.rainbow_pb)

    fun onAttached() {
        progressBar?.isEnabled = true
    }

    fun onDetached() {
        progressBar?.isEnabled = false
    }
}
