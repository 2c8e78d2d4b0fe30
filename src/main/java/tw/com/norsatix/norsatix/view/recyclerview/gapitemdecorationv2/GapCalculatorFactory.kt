/*
 * Creates a fresh GapCalculator for each RecyclerView passed in and keeps no state.
 */
package tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2

import androidx.recyclerview.widget.RecyclerView

object GapCalculatorFactory {

    fun create(recyclerView: RecyclerView): GapCalculator = GapCalculator(recyclerView)
}
