/*
 * Fills one grid cell from a ShoppingMallBranchGrid: it sets the title, paints that title with a
 * vertical two-colour gradient sized to the measured text height, loads the item image, and makes
 * a tap on the cell open the item's link URL.
 */
package tw.com.norsatix.norsatix.mall.branch

import app.actions.LinkRouter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import image.ImageLoader
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGrid
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter

class ShoppingMallBranchCategoryGridAdapter :
    BaseRecyclerAdapter<ShoppingMallBranchGrid, BaseViewHolder>(R.layout.shopping_mall_branch_item_category_grid_item) {
    override fun bindItem(holder: BaseViewHolder, entity: Any?) {
        // The cast is unchecked, so an entity of any other type throws ClassCastException here.
        val item = entity as ShoppingMallBranchGrid
        val titleText = holder.getView<TextView>(R.id.titleText)
        titleText.text = item.title

        // Measure first so the gradient can span the text's height
        titleText.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The gradient runs from y = 0 down to the measured height, so the top of the text is
        // purple_8E8DA1 and the bottom is purple_56556A. CLAMP repeats the end colours beyond that
        // range. If the height measures 0, both ends sit at the same point.
        titleText.paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            titleText.measuredHeight.toFloat(),
            ContextCompat.getColor(mContext, R.color.purple_8E8DA1),
            ContextCompat.getColor(mContext, R.color.purple_56556A),
            Shader.TileMode.CLAMP
        )

        ImageLoader.loadImage(
            mContext,
            item.image,
            holder.getView(R.id.image),
            0,
            120
        )

        holder.itemView.setOnClickListener {
            // mContext must be a FragmentActivity, or this cast throws when the cell is tapped.
            LinkRouter.openUrl(mContext as FragmentActivity, item.link.url, true)
        }
    }
}
