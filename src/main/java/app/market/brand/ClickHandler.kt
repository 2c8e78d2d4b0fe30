/*
 * Runs one click action chosen by the constructor's type. target is the object acted on (mostly an
 * adapter, sometimes a view) and payload is its argument. Most branches pass payload, or the item
 * at the clicked holder's position, into one of the adapter's callbacks. Others toggle a checkbox,
 * dismiss a dialog, open a reason picker, show a commitment dialog or open a link. The casts are
 * unchecked against type, so a mismatched target or payload throws ClassCastException on click.
 * Type 6 has no branch of its own and runs the else branch.
 */
package app.market.brand

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.veldenor.VeldeNorAdapter
import tw.com.norsatix.norsatix.veldenor.VeldeNorDeluxeItemsAdapter
import tw.com.norsatix.norsatix.veldenor.VeldeNorGroupBuyItemsAdapter
import tw.com.norsatix.norsatix.veldenor.VeldeNorNormalItemsAdapter
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorDeluxeItemRowItem
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.review.ReviewItem
import tw.com.norsatix.norsatix.databinding.ReviewViewRealCommitmentBinding
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsListAdapter
import app.mall.menu.MenuAdapter
import tw.com.norsatix.norsatix.market.MarketBrandGroupBuyInfoAdapter
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.market.MarketSubjectItemAdapter
import tw.com.norsatix.norsatix.market.MarketTopSaleCategoryAdapter
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListAdapter
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity
import tw.com.norsatix.norsatix.review.ReviewListAdapter
import app.util2.ViewUtils
import app.actions.LinkRouter
import app.refund2.ReasonDialogClickListener
import app.refund2.RefundItemView
import app.search2.RequestUtils
import refund.RefundProductItem2
import xm.BaseDialog

/** Click listener shared by several screens; [type] selects the action run on click. */
class ClickHandler(
    val target: Any?,
    val type: Int,
    val payload: Any?,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as MarketBrandGroupBuyInfoAdapter).groupBuyInfoClickListener.invoke(payload)

            // The close button of the brand introduction dialog.
            1 -> (payload as Dialog).dismiss()

            2 -> (target as MarketSubjectItemAdapter).run {
                // The position is read from the holder at click time, so it follows any moves
                // since binding. The !! throws when getItem returns null.
                itemClickListener.invoke(getItem((payload as BaseViewHolder).bindingAdapterPosition)!!)
            }

            3 -> (target as MarketTopSaleCategoryAdapter).itemClickListener.invoke(payload)

            // The box is set to the opposite of the product's stored isSelected, not of its own
            // checked state. For example, a selected product unchecks the box.
            4 -> (target as CheckBox).setChecked(!(payload as RefundProductItem2).product.isSelected)

            5 -> (target as FeaturedProductsListAdapter).run {
                // Unlike types 2 and 15, a null item is skipped here instead of throwing.
                getItem((payload as BaseViewHolder).bindingAdapterPosition)?.let(itemClickListener)
            }

            7 -> (target as MenuAdapter).run {
                // The item at that position must be a MenuBannerObj, or the cast throws. Only its
                // url reaches the listener.
                val banner = items[(payload as RecyclerView.ViewHolder).bindingAdapterPosition] as app.mall.menu.MenuBannerObj
                bannerClickListener.invoke(banner.url)
            }

            8 -> (target as RefundItemView).removeClickListener.invoke(payload)

            9 -> {
                val text = target as EditText
                val form = payload as RefundItemView
                val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(text.context)
                val reasons = form.reasonNames as Array<CharSequence>
                // The listener gets both the form and the EditText. The builder, filled with the
                // form's reason names, is passed to RequestUtils.showLoadingFor in the form's
                // coroutineScope.
                val listener = ReasonDialogClickListener(form, text)
                builder.setItems(reasons, listener)
                with(RequestUtils) { form.coroutineScope.showLoadingFor(builder) }
            }

            10 -> (target as VeldeNorAdapter).groupBuySeeMoreClickListener
                .invoke(payload)

            11 -> (target as VeldeNorAdapter).couponClickListener
                .invoke((payload as ViewGroup).tag as String)

            12 -> (target as VeldeNorDeluxeItemsAdapter).itemClickListener.invoke(
                (payload as VeldeNorDeluxeItemRowItem).link,
            )

            13 -> (target as VeldeNorGroupBuyItemsAdapter).run {
                // payload is passed unchanged, together with the adapter's filterText as it is at
                // click time.
                itemClickListener.invoke(
                    payload,
                    filterText,
                )
            }

            14 -> (target as VeldeNorNormalItemsAdapter).run {
                // payload is passed unchanged, together with the adapter's scheduledHighlight as
                // it is at click time.
                productClickListener.invoke(
                    payload,
                    scheduledHighlight,
                )
            }

            // Same lookup as type 2: the !! throws when no item is found at the position.
            15 -> (target as MarketCategoryGroupBuyListAdapter).run {
                itemClickListener
                    .invoke(getItem((payload as BaseViewHolder).bindingAdapterPosition)!!)
            }

            16 -> (target as RecyclerView).run {
                // target only supplies the dialog's context. payload is the review list activity,
                // and its lifecycleOwner receives the dialog.
                val activity = payload as MarketBrandReviewListActivity
                val alert = BaseDialog(context)
                val s = ReviewViewRealCommitmentBinding.bind(
                    app.layout.ColorStateUtil.inflate(activity, R.layout.review_view_real_commitment, null, 6),
                ).apply {
                    // The confirm button dismisses the same dialog it sits in, so closing needs no
                    // other callback.
                    confirmButton.setOnClickListener { alert.dismiss() }
                }
                alert.setTitle(R.string.real_commitment_title)
                alert.setContentView(s.root)
                with(RequestUtils) { activity.lifecycleOwner.showLoading(alert) }
            }

            17 -> (target as ReviewListAdapter).run {
                // link!! throws if the review has no link.
                itemClickListener.invoke((payload as ReviewItem).link!!.url)
            }

            else -> (target as app.review5.ReviewListAdapter).run {
                // This branch also handles type 6. It casts target to the other ReviewListAdapter
                // and opens the payload's url with that adapter's activity.
                LinkRouter.openUrl(activity, (payload as LinkV2).url, false, false, null)
            }
        }
    }
}
