/*
 * Runs one of many small actions chosen by an integer kind, using two untyped values captured at
 * construction and never changed afterwards. invoke casts those values to the types that kind
 * expects and returns either Unit or a built object: a view binding, a view holder, an
 * AdapterUpdater, a query id or a name-to-index map. The action kinds dismiss dialogs, finish
 * activities or forward clicks to adapters and activities. The inflating kinds look up required
 * child views by ID and throw a NullPointerException naming the first one that is absent. Callers
 * must pass values in the order and types the kind expects, or a ClassCastException follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException

import util.TextUtil

import app.account.deleteBaby
import app.databinding.VeldeNorCountdownBinding
import app.databinding.ProdHtmlBinding
import app.databinding.ProductCardBinding
import app.databinding.ProductImageCardBinding
import app.databinding.ProductImageOverlayBinding
import app.databinding.QaQuestionContentBinding

import app.ui.dialog.ActionButtonAlertDialog
import app.ui.dialog.ActionButtonTitleAlertDialog

import listupdate.AdapterUpdater

import app.input.MultiRouter as ActionListenerDispatcher

import tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType

import app.productcard.BaseGroupBuyView
import app.productcard.ProductCardViewHolder as GroupBuyViewHolder
import app.productcard2.AbstractProductCardView
import app.productcard2.ProductCardViewHolder
import app.coupon2.CouponCardView
import app.coupon2.CouponViewHolder
import app.checkout.paymentshipping.ExpandableHtmlView
import app.refund2.RefundItemView
import app.refund2.RefundItemViewHolder
import app.refund2.UnusedProductViewHolder
import app.layout.ColorStateUtil
import app.ui2.UiUtils
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.data.user.BabyInfo
import app.actions.LinkRouter
import app.actions.WebViewAndDateUtils
import app.creditcardpay.DialogWebViewClient
import app.events.ImageUrlHelper
import qa.discuss.ActionBottomSheet
import qa.discuss.ActionSheetItem
import featuredproducts.SelectProductEntity
import analytics2.Analytics
import app.ui.dialog.DimensionUtils
import text.emoji.ImageLoader

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.veldenor.VeldeNorCountdownView
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsListAdapter
import tw.com.norsatix.norsatix.ec.branch.wishlist.UserSubscribeAdapter
import app.history.GroupBuyEntry
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.qa.view.QAAuthorBabyView
import tw.com.norsatix.norsatix.qa.view.QAQuestionContentView
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView
import tw.com.norsatix.norsatix.search.ShoppingSearchResultProductRowAdapter
import tw.com.norsatix.norsatix.ui.AdultMaskView
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.TimeCountdownView
import tw.com.norsatix.norsatix.ui.badge.ProductCardCashbackBadgeView
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView
import tw.com.norsatix.norsatix.ui.productcard.ProductCardImageIndicatorView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter
import tw.com.norsatix.norsatix.view.ProductImageOverlayView
import tw.com.norsatix.norsatix.view.couponcard.ExpiredCouponCardView
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView

// Runs one of several callbacks, chosen by kind, on the two captured values.
public class BindingDispatcher(public val first: Any?, public val kind: Int, public val second: Any?) :
  wd.a_2<Any?> {

  /**
   * Stores the activity as first and the dialog as second with kind 1, which is the order kind 1
   * reads them back in.
   */
  public constructor(dialog: ActionButtonAlertDialog, activity: BabyEditActivity) : this(activity, 1, dialog)

  /**
   * Nothing checks types before the casts, so a kind paired with the wrong values fails with
   * ClassCastException at call time rather than at construction.
   */
  public override operator fun invoke(): Any? {
    // Kinds 0 through 23 are matched explicitly; any other number, negative ones included, reaches
    // the else branch, which expects a SerialDescriptor and a Json.
    when (kind) {
    0-> {
      val activity = first as BabyEditActivity
      val dialog = second as ActionButtonTitleAlertDialog
      // A null result means there is no baby to delete; the dialog is still dismissed below.
      val babyInfo = activity.`babyInfoLazy$delegate`.value as BabyInfo?
      if (babyInfo != null) {
        val viewModel = activity.getViewModel()
        // The id is read here, before the coroutine starts, so the launched block deletes exactly
        // this id.
        val babyId = babyInfo.id
        viewModel.getCaseStatus().k(LoadingState.INSTANCE)
        // The deletion runs in viewModelScope and is not awaited, so the dialog dismisses at once
        // while deleteBaby is still running.
        viewModel.viewModelScope.launch { viewModel.deleteBaby(babyId) }
      }

      // Runs whether or not a baby was found, so the dialog closes in both cases.
      dialog.dismiss()
      return Unit
    }

    1-> {
      val activity = first as BabyEditActivity
      val dialog = second as ActionButtonAlertDialog
      // The dialog is dismissed before finish so it does not outlive the activity window.
      dialog.dismiss()
      activity.finish()
      return Unit
    }

    // Same action as kind 1, but here the dialog is stored as first and the activity as second.
    2-> {
      val dialog = first as ActionButtonAlertDialog
      val activity = second as MineEditActivity
      dialog.dismiss()
      activity.finish()
      return Unit
    }

    3-> {
      val adapter = first as UserSubscribeAdapter
      val holder = second as BaseViewHolder
      // The item is looked up at the holder's position at click time, so it follows moves in the
      // list; anything other than a GroupBuyEntry there makes the cast throw.
      val entity = adapter.getItem(holder.bindingAdapterPosition) as GroupBuyEntry
      adapter.groupBuyActionButtonClickListener(entity.data)
      return Unit
    }

    4-> {
      val activity = first as GroupbuyGalleryTypeBActivity
      val name = second as String
      activity.setDescription(name)
      return Unit
    }

    5-> {
      val adapter = first as ShoppingSearchResultProductRowAdapter
      val holder = second as BaseViewHolder
      // The double-bang throws NullPointerException when the adapter has no item at that position;
      // otherwise the row's queryId is the return value.
      val item = adapter.getItem(holder.bindingAdapterPosition)!!
      return item.queryId
    }

    6-> {
      val context = first as Context
      val overlayView = second as ProductImageOverlayView
      // The two-argument inflate attaches the layout directly under the overlay view, so the
      // lookups below search the overlay view itself.
      ColorStateUtil.layoutInflater(context).inflate(R.layout.product_image_overlay_view, overlayView)
      // missingId is set to each ID before that ID is searched, so when a lookup fails it still
      // names the view that failed. If overlayImage is found but overlayText is not, the throw
      // reports R.id.overlayText.
      var missingId = R.id.overlayImage
      val overlayImage = ViewBindings.findChildViewById<ShapeableImageView>(overlayView, R.id.overlayImage)
      if (overlayImage != null) {
        missingId = R.id.overlayText
        val overlayText = ViewBindings.findChildViewById<TextView>(overlayView, R.id.overlayText)
        if (overlayText != null) {
          missingId = R.id.textHorizontalBottomGuideline
          // The four guidelines are only checked for presence; the binding keeps just the root,
          // the image and the text.
          if (ViewBindings.findChildViewById<Guideline>(overlayView, R.id.textHorizontalBottomGuideline) != null) {
            missingId = R.id.textHorizontalTopGuideline
            if (ViewBindings.findChildViewById<Guideline>(overlayView, R.id.textHorizontalTopGuideline) != null) {
              missingId = R.id.textVerticalEndGuideline
              if (ViewBindings.findChildViewById<Guideline>(overlayView, R.id.textVerticalEndGuideline) != null) {
                missingId = R.id.textVerticalStartGuideline
                if (ViewBindings.findChildViewById<Guideline>(overlayView, R.id.textVerticalStartGuideline) != null) {
                  return ProductImageOverlayBinding(overlayView, overlayImage, overlayText)
                }
              }
            }
          }
        }
      }

      // getResourceName turns the numeric ID into its package:type/entry name for the message.
      throw NullPointerException("Missing required view with ID: " + overlayView.resources.getResourceName(missingId))
    }

    7-> {
      val context = first as Context
      val htmlView = second as ExpandableHtmlView
      // Attaches the layout under the html view, so the html view is the binding root.
      ColorStateUtil.layoutInflater(context).inflate(R.layout.prod_web_view, htmlView)
      var missingId = R.id.divider
      // The divider is required but not kept in the binding.
      if (ViewBindings.findChildViewById<View>(htmlView, R.id.divider) != null) {
        missingId = R.id.expandButton
        val expandButton = ViewBindings.findChildViewById<TextView>(htmlView, R.id.expandButton)
        if (expandButton != null) {
          missingId = R.id.expandButtonGroup
          val expandButtonGroup = ViewBindings.findChildViewById<Group>(htmlView, R.id.expandButtonGroup)
          if (expandButtonGroup != null) {
            missingId = R.id.titleText
            val titleText = ViewBindings.findChildViewById<TextView>(htmlView, R.id.titleText)
            if (titleText != null) {
              missingId = R.id.webView
              val webView = ViewBindings.findChildViewById<WebView>(htmlView, R.id.webView)
              if (webView != null) {
                missingId = R.id.webViewBottomSpace
                val bottomSpace = ViewBindings.findChildViewById<Space>(htmlView, R.id.webViewBottomSpace)
                if (bottomSpace != null) {
                  val binding = ProdHtmlBinding(htmlView, expandButton, expandButtonGroup, titleText, webView, bottomSpace)
                  // The web view is set up only after every view was found, so a failed lookup
                  // leaves nothing half-configured.
                  WebViewAndDateUtils.configureWebViewWide(webView, false)
                  webView.setWebViewClient(DialogWebViewClient(1, htmlView))
                  // Places the down-arrow drawable on the expand button at a 16 dp size.
                  TextUtil.setDrawable(expandButton, 0, R.drawable.ic_arrow_down, DimensionUtils.dp(16), 11)
                  return binding
                }
              }
            }
          }
        }
      }

      throw NullPointerException("Missing required view with ID: " + htmlView.resources.getResourceName(missingId))
    }

    8-> {
      val context = first as Context
      val cardView = second as CouponCardView
      // The content is added to the card explicitly on the next line. The holder wraps this inner
      // content view, not the card.
      val contentView = ColorStateUtil.inflateView(context, cardView.layoutId, cardView, 4)
      cardView.addView(contentView)
      return CouponViewHolder(contentView)
    }

    9-> {
      val context = first as Context
      val cardView = second as ExpiredCouponCardView
      val disabledColor = ContextCompat.getColor(context, R.color.grey_DEDEDE)
      // Nothing is inflated here; the card's existing item view must already hold the
      // ProductCardBinding layout, whose bind fails if any of its views is absent.
      val binding = ProductCardBinding.bind(cardView.viewHolder.itemView)
      val image = binding.image
      // Dims the image to 30 percent opacity and removes its color. The texts and the button are
      // then set to the same grey, so the expired card reads as disabled.
      image.setAlpha(0.3F)
      ImageLoader.setSaturation(image, 0.0F)
      binding.priceText.setTextColor(disabledColor)
      binding.labelText.setTextColor(disabledColor)
      binding.nameText.setTextColor(disabledColor)
      binding.descriptionText.setTextColor(disabledColor)
      OvalTextView.`applyStyleWithDefaults$default`(binding.button, ContextCompat.getColor(context, R.color.grey_DEDEDE),
          ContextCompat.getColor(context, R.color.ripple), 0, 0, 12)
      return binding
    }

    10-> {
      val context = first as Context
      val groupBuyView = second as BaseGroupBuyView
      // Same steps as kind 8, but for a group-buy view and the group-buy holder.
      val contentView = ColorStateUtil.inflateView(context, groupBuyView.layoutId, groupBuyView, 4)
      groupBuyView.addView(contentView)
      return GroupBuyViewHolder(contentView)
    }

    11-> {
      val activity = first as MainActivity
      // The bundle may be null.
      val bundle = second as Bundle?
      activity.handleLaunchAction()
      // The launch action is handled before the version check, in this order.
      activity.checkAppVersion(bundle)
      return Unit
    }

    12-> {
      val sheet = first as ActionBottomSheet
      val actionType = second as ActionSheetItem
      (sheet.container as wd.p_2<Any?, Any?, Any?>).invoke(sheet, actionType)
      return Unit
    }

    13-> {
      val context = first as Context
      val cardView = second as AbstractProductCardView
      // Same inflate-then-add steps as kind 8, producing the newer product card holder.
      val contentView = ColorStateUtil.inflateView(context, cardView.layoutId, cardView, 4)
      cardView.addView(contentView)
      return ProductCardViewHolder(contentView)
    }

    14-> {
      val context = first as Context
      val imageView = second as ProductCardImageView
      ColorStateUtil.layoutInflater(context).inflate(R.layout.product_card_image_view, imageView)
      // Nine child views are looked up in the order shown, and the first one missing is reported.
      // The binding keeps all nine plus the root image view.
      var missingId = R.id.adultMaskView
      val adultMaskView = ViewBindings.findChildViewById<AdultMaskView>(imageView, R.id.adultMaskView)
      if (adultMaskView != null) {
        missingId = R.id.cardView
        val cardView = ViewBindings.findChildViewById<CardView>(imageView, R.id.cardView)
        if (cardView != null) {
          missingId = R.id.cashbackBadge
          val cashbackBadge = ViewBindings.findChildViewById<ProductCardCashbackBadgeView>(imageView, R.id.cashbackBadge)
          if (cashbackBadge != null) {
            missingId = R.id.coverMaskView
            val coverMaskView = ViewBindings.findChildViewById<ProductImageCoverMaskView>(imageView, R.id.coverMaskView)
            if (coverMaskView != null) {
              missingId = R.id.productImage
              val productImage = ViewBindings.findChildViewById<ShapeableImageView>(imageView, R.id.productImage)
              if (productImage != null) {
                missingId = R.id.productImageIndicatorView
                val indicatorView = ViewBindings.findChildViewById<ProductCardImageIndicatorView>(imageView,
                    R.id.productImageIndicatorView)
                if (indicatorView != null) {
                  missingId = R.id.productImageOverlayView
                  val overlayView = ViewBindings.findChildViewById<ProductImageOverlayView>(imageView,
                      R.id.productImageOverlayView)
                  if (overlayView != null) {
                    missingId = R.id.productImageViewPager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(imageView, R.id.productImageViewPager)
                    if (viewPager != null) {
                      missingId = R.id.rankingText
                      val rankingText = ViewBindings.findChildViewById<TextView>(imageView, R.id.rankingText)
                      if (rankingText != null) {
                        return ProductImageCardBinding(
                            imageView, adultMaskView, cardView, cashbackBadge, coverMaskView, productImage, indicatorView,
                            overlayView, viewPager, rankingText)
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      throw NullPointerException("Missing required view with ID: " + imageView.resources.getResourceName(missingId))
    }

    15-> {
      val dialog = first as BottomSheetDialog
      val answerView = second as QAAnswerView
      // The sheet closes first, so it is gone even when no listener is set.
      dialog.dismiss()
      val listener = answerView.onActionClickListener
      if (listener != null) {
        // Each double-bang throws if the view holds no data; data is read three times here, once
        // per field.
        val answerId = answerView.data!!.id
        val content = answerView.data!!.content
        val image = answerView.data!!.image
        // A null image gives a null Uri. Otherwise the image is turned into a URL string by
        // ImageUrlHelper and then parsed.
        val imageUri: Uri? = if (image != null) Uri.parse(ImageUrlHelper.toUrl(image)) else null
        // The listener must be an ActionListenerDispatcher whose target is a
        // QADiscussDetailActivity, otherwise the cast throws.
        val activity = (listener as ActionListenerDispatcher).target as QADiscussDetailActivity
        val answerInput = activity.binding.answerInputView
        // The content is filled in before editing mode is switched on.
        answerInput.setContent(answerId, content, imageUri)
        answerInput.setEditing(true)
      }

      return Unit
    }

    16-> {
      val context = first as Context
      val questionView = second as QAQuestionContentView
      // Inflated with attachToRoot false and added by hand on the next line. That keeps
      // contentView as the inflated root, and the lookups and the final root cast run on it.
      val contentView = ColorStateUtil.layoutInflater(context).inflate(R.layout.qa_question_content_view, questionView, false)
      questionView.addView(contentView)
      var missingId = R.id.actionBarDivider
      // actionBarDivider and authorViewGroup are required but not kept in the binding; the other
      // twelve child views are.
      if (ViewBindings.findChildViewById<View>(contentView, R.id.actionBarDivider) != null) {
        missingId = R.id.answerCountText
        val answerCountText = ViewBindings.findChildViewById<TextView>(contentView, R.id.answerCountText)
        if (answerCountText != null) {
          missingId = R.id.authorAvatarImage
          val authorAvatarImage = ViewBindings.findChildViewById<ShapeableImageView>(contentView, R.id.authorAvatarImage)
          if (authorAvatarImage != null) {
            missingId = R.id.authorBabyView
            val authorBabyView = ViewBindings.findChildViewById<QAAuthorBabyView>(contentView, R.id.authorBabyView)
            if (authorBabyView != null) {
              missingId = R.id.authorNameText
              val authorNameText = ViewBindings.findChildViewById<TextView>(contentView, R.id.authorNameText)
              if (authorNameText != null) {
                missingId = R.id.authorViewGroup
                if (ViewBindings.findChildViewById<ConstraintLayout>(contentView, R.id.authorViewGroup) != null) {
                  missingId = R.id.categoryText
                  val categoryText = ViewBindings.findChildViewById<TextView>(contentView, R.id.categoryText)
                  if (categoryText != null) {
                    missingId = R.id.likeButton
                    val likeButton = ViewBindings.findChildViewById<ImageView>(contentView, R.id.likeButton)
                    if (likeButton != null) {
                      missingId = R.id.likeCountText
                      val likeCountText = ViewBindings.findChildViewById<TextView>(contentView, R.id.likeCountText)
                      if (likeCountText != null) {
                        missingId = R.id.pageViewText
                        val pageViewText = ViewBindings.findChildViewById<TextView>(contentView, R.id.pageViewText)
                        if (pageViewText != null) {
                          missingId = R.id.shareButton
                          val shareButton = ViewBindings.findChildViewById<ImageView>(contentView, R.id.shareButton)
                          if (shareButton != null) {
                            missingId = R.id.tagContainer
                            val tagContainer = ViewBindings.findChildViewById<ChipGroup>(contentView, R.id.tagContainer)
                            if (tagContainer != null) {
                              missingId = R.id.titleText
                              val titleText = ViewBindings.findChildViewById<TextView>(contentView, R.id.titleText)
                              if (titleText != null) {
                                missingId = R.id.updatedTimeText
                                val updatedTimeText = ViewBindings.findChildViewById<TextView>(contentView,
                                    R.id.updatedTimeText)
                                if (updatedTimeText != null) {
                                  missingId = R.id.webView
                                  val webView = ViewBindings.findChildViewById<WebView>(contentView, R.id.webView)
                                  if (webView != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // after every child view was found.
                                    val rootLayout = contentView as ConstraintLayout
                                    return QaQuestionContentBinding(
                                        rootLayout, answerCountText, authorAvatarImage, authorBabyView, authorNameText,
                                        categoryText, likeButton, likeCountText, pageViewText, shareButton, tagContainer,
                                        titleText, updatedTimeText, webView)
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
    }

    17-> {
      val recyclerView = first as RecyclerView
      val adapter = second as DiffMultiItemRecyclerAdapter<*>
      // Kinds 17 and 18 differ only in the adapter type handed to AdapterUpdater.
      return AdapterUpdater(recyclerView, adapter)
    }

    18-> {
      val recyclerView = first as RecyclerView
      val adapter = second as DiffRecyclerAdapter<*, *>
      return AdapterUpdater(recyclerView, adapter)
    }

    19-> {
      val activity = first as FragmentActivity
      val dialog = second as ActionButtonTitleAlertDialog
      // The event is tracked first. finish only schedules the activity's end, so the activity can
      // still be used to open the unpaid order list afterwards.
      Analytics.instance.trackEvent("Exit web credit card pay page")
      activity.finish()
      LinkRouter.openOrderList(activity, OrderType.UNPAID)
      // The dialog is dismissed last, after the navigation has been requested.
      dialog.dismiss()
      return Unit
    }

    20-> {
      val adapter = first as FeaturedProductsListAdapter
      val holder = second as BaseViewHolder
      // The row must hold a SelectProductEntity. Its rank is passed along with the product.
      val item = adapter.getItem(holder.bindingAdapterPosition)!! as SelectProductEntity
      adapter.addToCartClickListener.invoke(item.product, item.ranking.first)
      return Unit
    }

    21-> {
      // Here the view comes first and the context second, the reverse of the other view-building
      // kinds.
      val productView = first as RefundNormalProductView
      val context = second as Context
      // The product view itself holds the inflated layout; nothing is inflated here.
      val itemView = productView
      // The holder reads its fields from the product view, and the required label is built from
      // the unused-product description string.
      val holder = UnusedProductViewHolder(itemView)
      val description = context.getString(R.string.is_unused_product_description)
      val label = UiUtils.requiredLabel(description)
      holder.unusedProductTitleText.setText(label)
      return holder
    }

    22-> {
      val context = first as Context
      val itemView = second as RefundItemView
      // The true flag attaches the inflated layout to the item view, so no separate addView is
      // needed here.
      val contentView = ColorStateUtil.inflate(context, itemView.layoutId, itemView, true)
      val holder = RefundItemViewHolder(contentView)
      val reasonTitle = context.getString(R.string.refund_reason)
      val label = UiUtils.requiredLabel(reasonTitle)
      holder.reasonTitleText.setText(label)
      val reasonError = context.getString(R.string.please_select_refund_reason)
      // Both error texts are set before any input exists; this branch only stores the messages.
      holder.reasonInputLayout.setErrorText(reasonError)
      // 150 is the format argument of the message. Nothing in this branch enforces that length.
      val commentError = context.getString(R.string.over_string_max_length, 150)
      holder.commentInputLayout.setErrorText(commentError)
      return holder
    }

    23-> {
      val context = first as Context
      val countdownParent = second as VeldeNorCountdownView
      // As in kind 16, the view is inflated without attaching, added by hand, and searched through
      // contentView.
      val contentView = ColorStateUtil.layoutInflater(context).inflate(R.layout.all_site_event_countdown_view, countdownParent, false)
      countdownParent.addView(contentView)
      var missingId = R.id.backgroundView
      // The background, group and title views must exist but are not kept. The binding holds only
      // the root, the countdown and the icon.
      if (ViewBindings.findChildViewById<ImageView>(contentView, R.id.backgroundView) != null) {
        missingId = R.id.countdownView
        val countdownView = ViewBindings.findChildViewById<TimeCountdownView>(contentView, R.id.countdownView)
        if (countdownView != null) {
          missingId = R.id.group
          if (ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.group) != null) {
            missingId = R.id.iconImage
            val iconImage = ViewBindings.findChildViewById<ImageView>(contentView, R.id.iconImage)
            if (iconImage != null) {
              missingId = R.id.titleText
              if (ViewBindings.findChildViewById<TextView>(contentView, R.id.titleText) != null) {
                // The inflated root must be a ConstraintLayout or this cast throws.
                val rootLayout = contentView as ConstraintLayout
                return VeldeNorCountdownBinding(rootLayout, countdownView, iconImage)
              }
            }
          }
        }
      }

      throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
    }

    else-> {
      // Builds a map from every alternative JSON name to the index of the element that declares
      // it.
      val descriptor = first as SerialDescriptor
      val json = second as Json
      val namesMap = LinkedHashMap<String, Int>()
      val elementsCount = descriptor.elementsCount
      for (index in 0 until elementsCount) {
        // singleOrNull yields null when an element has no JsonNames annotation or more than one,
        // so such elements add no names.
        val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
        if (jsonNames != null) {
          for (name in jsonNames.names) {
            // Only chooses the word used in the error message, based on whether the descriptor is
            // an enum.
            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
            // A name is rejected if any earlier element, or the same element, already claimed it.
            // With "uid" on element 0 and again on element 2, the loop at index 2 finds "uid"
            // mapped to 0 and throws, naming elements 2 and 0.
            if (namesMap.containsKey(name)) {
              val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index) +
                  " is already one of the names for " + entity + " " +
                  descriptor.getElementName(namesMap.getValue(name)) + " in " + descriptor
              throw JsonException(message)
            }

            // Insertion order follows element index and then the order of names inside the
            // annotation.
            namesMap.put(name, index)
          }
        }
      }

      // With no alternative names at all, the shared empty map is returned instead of the empty
      // LinkedHashMap.
      return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
    }

    }
  }
}
