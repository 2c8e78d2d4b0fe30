/*
 * An empty ConstraintLayout subclass that can be inflated from XML with attributes.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ProdCountDownView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
}
