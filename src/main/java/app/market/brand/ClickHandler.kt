package app.market.brand

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import dialog.AppDialog
import dialogutil.DialogUtils
import groupbuy.GroupBuyInfoItem
import groupbuy.GroupBuyItem
import listeners.DialogClickListener
import app.groupbuy.ProductEntity
import media.MediaItem
import navigation.Navigator
import product.CategoryItem
import product.ProductItem
import report.ReasonSelectListener
import report.ReportFormAdapter
import reviews.ReviewLinkHolder
import siteevent.GroupBuyEntity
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
import tw.com.norsatix.norsatix.ec.branch.menu.MenuBannerViewHolder
import tw.com.norsatix.norsatix.ec.branch.menu.MenuCustomerObject
import tw.com.norsatix.norsatix.market.MarketBrandGroupBuyInfoAdapter
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.market.MarketSubjectItemAdapter
import tw.com.norsatix.norsatix.market.MarketTopSaleCategoryAdapter
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListAdapter
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity
import tw.com.norsatix.norsatix.review.ReviewListAdapter
import app.util2.ViewUtils

/** Click listener shared by several screens; [type] selects the action run on click. */
class ClickHandler(
    val target: Any?,
    val type: Int,
    val payload: Any?,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // The type decides how target and payload are cast, so each type must be created with a
        // matching pair or the click throws ClassCastException. Any type above 17 falls through to
        // the final branch.
        when (type) {
            0 -> (target as MarketBrandGroupBuyInfoAdapter).groupBuyInfoClickListener.invoke(payload as GroupBuyInfoItem)

            1 -> (target as MarketNewBrandActivity).apply {
                DialogUtils.launchInScope(
                    lifecycleOwner,
                    DialogAction(payload as AppDialog, 0),
                )
            }

            2 -> (target as MarketSubjectItemAdapter).run {
                // The position is read when the click happens, not when the row was bound, so the
                // row's current item is used. The !! throws if getItem returns null for that
                // position.
                itemClickListener.invoke(getItem((payload as BaseViewHolder).bindingAdapterPosition)!!)
            }

            3 -> (target as MarketTopSaleCategoryAdapter).itemClickListener.invoke(payload as CategoryItem)

            // The box is set to the opposite of the product's stored selected flag, not the
            // opposite of its own checked state.
            4 -> (target as CheckBox).setChecked(!(payload as ProductEntity).product.selected)

            5 -> (target as FeaturedProductsListAdapter).run {
                // Unlike types 2 and 15, a null item is skipped here and no listener call is made.
                getItem((payload as BaseViewHolder).bindingAdapterPosition)?.let(itemClickListener)
            }

            6 -> (target as x8.i_2).run {
                (payload as a9.a_2).onClick(view)
                a(1)
            }

            7 -> (target as MenuAdapter).run {
                // The items list is indexed with the holder's position at click time. The cast
                // throws if that row is not a banner object.
                val banner = items[(payload as MenuBannerViewHolder).bindingAdapterPosition] as MenuCustomerObject.MenuBannerObj
                bannerClickListener.invoke(banner.url)
            }

            8 -> (target as ReportFormAdapter).removeClickListener.invoke(payload as MediaItem)

            9 -> {
                val text = target as EditText
                val form = payload as ReportFormAdapter
                val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(text.context)
                val reasons = form.reasonNames as Array<CharSequence>
                val listener = ReasonSelectListener(form, text)
                builder.setItems(reasons, listener)
                // The dialog is shown in the form's coroutine scope. The listener gets both the
                // form and the field that was clicked.
                DialogUtils.showBuilder(form.coroutineScope, builder)
            }

            10 -> (target as VeldeNorAdapter).groupBuySeeMoreClickListener
                .invoke((payload as GroupBuyEntity).moreLink)

            11 -> (target as VeldeNorAdapter).couponClickListener
                .invoke((payload as ViewGroup).tag as String)

            12 -> (target as VeldeNorDeluxeItemsAdapter).itemClickListener.invoke(
                (payload as VeldeNorDeluxeItemRowItem).link,
            )

            13 -> (target as VeldeNorGroupBuyItemsAdapter).run {
                itemClickListener.invoke(
                    payload as GroupBuyItem,
                    filterText,
                )
            }

            14 -> (target as VeldeNorNormalItemsAdapter).run {
                productClickListener.invoke(
                    payload as ProductItem,
                    scheduledHighlight,
                )
            }

            15 -> (target as MarketCategoryGroupBuyListAdapter).run {
                itemClickListener
                    .invoke(getItem((payload as BaseViewHolder).bindingAdapterPosition)!!)
            }

            16 -> (target as RecyclerView).run {
                val activity = payload as MarketBrandReviewListActivity
                // The dialog takes the list's context, but the content is inflated and shown
                // against the activity's lifecycle owner.
                val alert = AppDialog(context)
                val s = ReviewViewRealCommitmentBinding.bind(
                    ViewUtils.inflate(activity, R.layout.review_view_real_commitment, null, 6),
                ).apply {
                    confirmButton.setOnClickListener(DialogClickListener(alert, 4))
                }
                alert.setTitle(R.string.real_commitment_title)
                alert.setContentView(s.root)
                DialogUtils.showDialog(activity.lifecycleOwner, alert)
            }

            17 -> (target as ReviewListAdapter).run {
                // The !! throws when the review has no link.
                itemClickListener.invoke((payload as ReviewItem).link!!.url)
            }

            else -> (target as ReviewLinkHolder).run {
                Navigator.openUrl(activity, (payload as LinkV2).url, false, false, null, 60)
            }
        }
    }
}
