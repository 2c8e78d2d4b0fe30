/*
 * Shows a review page for one order, with a five-star rating made of check boxes and a free-text
 * comment. Both are prefilled from the order in the arguments and restored after state loss. Star
 * taps go through a touch listener to setRating, which keeps the stars checked up to the chosen
 * one, and selectedStars reads the rating back from those boxes. Done either submits at once or,
 * when the hosting ReviewViewPagerDialogActivity reports unsaved reviews, asks first in a dialog.
 * submitReview runs the use case on the IO dispatcher inside the view lifecycle scope, then shows
 * the result or a toast and records analytics.
 */
package tw.com.norsatix.norsatix.ec.review

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import de.greenrobot.event.EventBus
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.apache.commons.lang3.StringUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.data.shop.Order
import tw.com.norsatix.norsatix.ec.review.usecase.SubmitReviewUseCase
import tw.com.norsatix.norsatix.ec.review.usecase.SubmitReviewUseCase.SubmitReviewParams
import tw.com.norsatix.norsatix.event.review.PreviousReviewEvent as ReviewPageBackEvent
import tw.com.norsatix.norsatix.ui.`GeneralDialog$Builder`
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.of

class ReviewOrderFragment : NewBaseFragment() {

  @BindView(R.id.checkBox_star_1) lateinit var star1: CheckBox
  @BindView(R.id.checkBox_star_2) lateinit var star2: CheckBox
  @BindView(R.id.checkBox_star_3) lateinit var star3: CheckBox
  @BindView(R.id.checkBox_star_4) lateinit var star4: CheckBox
  @BindView(R.id.checkBox_star_5) lateinit var star5: CheckBox
  @BindView(R.id.text_review_score) lateinit var textReviewScore: TextView
  @BindView(R.id.edit_comment) lateinit var editComment: EditText

  /**
   * requireArguments throws if the fragment has no arguments, so instances must come from create;
   * the cast yields null when no order was stored.
   */
  private val orderLazy by lazy {
    requireArguments().getSerializable("key.extra.order") as Order?
  }

  /**
   * getLong gives 0 when the key is missing.
   */
  private val orderIdLazy by lazy {
    requireArguments().getLong("key.extra.order.id")
  }

  private val order: Order?
    get() = orderLazy

  private val orderId: Long
    get() = orderIdLazy

  /**
   * The highest checked box wins: with only stars 1 and 3 checked the value is 3, and with none
   * checked it is 0.
   */
  private val selectedStars: Int
    get() = when {
      star5.isChecked -> 5
      star4.isChecked -> 4
      star3.isChecked -> 3
      star2.isChecked -> 2
      star1.isChecked -> 1
      else -> 0
    }

  override fun provideLayoutId(): Int? = R.layout.fragment_review_order

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ButterKnife.bind(this, view)

    // With no order, both the prefill and the attaching of the star touch listeners are skipped.
    val order = order ?: return
    // A serverRating outside 0..5 matches no branch in setRating and leaves the stars as they are.
    setRating(order.serverRating)
    if (!StringUtils.isEmpty(order.comment)) {
      editComment.setText(order.comment)
    }

    star1.setOnTouchListener(starTouchListener)
    star2.setOnTouchListener(starTouchListener)
    star3.setOnTouchListener(starTouchListener)
    star4.setOnTouchListener(starTouchListener)
    star5.setOnTouchListener(starTouchListener)
  }

  /**
   * This runs after onViewCreated, so saved values replace the order prefill; a missing star key
   * reads as 0 and clears the stars.
   */
  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    if (savedInstanceState != null) {
      editComment.setText(savedInstanceState.getString("key.restore.comment"))
      setRating(savedInstanceState.getInt("key.restore.star"))
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Any exception while reading the views is logged rather than thrown.
    try {
      val comment = editComment.editableText.toString()
      if (!StringUtils.isEmpty(comment)) {
        outState.putString("key.restore.comment", comment)
      }
      outState.putInt("key.restore.star", selectedStars)
    } catch (e: Exception) {
      Logger.logError(e, null)
    }
  }

  @OnClick(R.id.btn_done)
  fun done() {
    // The cast throws if the fragment is hosted by any other activity.
    val activity = activity as ReviewViewPagerDialogActivity
    if (activity.hasUnsavedReview()) {
      // No dialog is built once the activity is finishing.
      if (requireActivity().isFinishing) return
      val message = activity.unsavedReviewMessage
      val builder = `GeneralDialog$Builder`(getActivity())
      builder.setTitleRes(R.string.check_to_upload)
      builder.setMessage(message)
      builder.setLeftButton(
          R.string.continue_write,
          DismissClickListener
      )
      builder.setRightButton(R.string.upload_review) { _, _ -> submitReview() }
      val dialog = builder.create()
      // The dialog is tied to compositeDisposable so it is released along with the fragment's
      // other disposables.
      compositeDisposable.add(of(dialog).toDisposable())
    } else {
      submitReview()
    }
  }

  @OnClick(R.id.btn_previous)
  fun previous() {
    EventBus.getDefault().post(ReviewPageBackEvent())
  }

  // Consumes the touch so the star states are driven only by setRating.
  private val starTouchListener = View.OnTouchListener { v, _ ->
    when (v.id) {
      R.id.checkBox_star_1 -> {
        setRating(1)
        textReviewScore.setText(R.string.score_1)
      }
      R.id.checkBox_star_2 -> {
        setRating(2)
        textReviewScore.setText(R.string.score_2)
      }
      R.id.checkBox_star_3 -> {
        setRating(3)
        textReviewScore.setText(R.string.score_3)
      }
      R.id.checkBox_star_4 -> {
        setRating(4)
        textReviewScore.setText(R.string.score_4)
      }
      R.id.checkBox_star_5 -> {
        setRating(5)
        textReviewScore.setText(R.string.score_5)
      }
    }
    // Returning true consumes the touch, so the check box never toggles itself.
    true
  }

  /**
   * Checks every star up to the given count and clears the rest, e.g. 3 checks stars 1 to 3,
   * clears 4 and 5, and shows score_3; values outside 0..5 do nothing.
   */
  private fun setRating(star: Int) {
    when (star) {
      1 -> {
        star5.isChecked = false
        star4.isChecked = false
        star3.isChecked = false
        star2.isChecked = false
        star1.isChecked = true
        textReviewScore.setText(R.string.score_1)
      }

      2 -> {
        star5.isChecked = false
        star4.isChecked = false
        star3.isChecked = false
        star2.isChecked = true
        star1.isChecked = true
        textReviewScore.setText(R.string.score_2)
      }

      3 -> {
        star5.isChecked = false
        star4.isChecked = false
        star3.isChecked = true
        star2.isChecked = true
        star1.isChecked = true
        textReviewScore.setText(R.string.score_3)
      }

      4 -> {
        star5.isChecked = false
        star4.isChecked = true
        star3.isChecked = true
        star2.isChecked = true
        star1.isChecked = true
        textReviewScore.setText(R.string.score_4)
      }

      5 -> {
        star5.isChecked = true
        star4.isChecked = true
        star3.isChecked = true
        star2.isChecked = true
        star1.isChecked = true
        textReviewScore.setText(R.string.score_5)
      }

      0 -> {
        star5.isChecked = false
        star4.isChecked = false
        star3.isChecked = false
        star2.isChecked = false
        star1.isChecked = false
        // Zero clears all stars and blanks the score text.
        textReviewScore.text = ""
      }
    }
  }

  /**
   * The loading indicator is shown before launching and dismissed in both result branches.
   */
  private fun submitReview() {
    val uploading = getString(R.string.uploading_review)
    AppInfo.showLoading(activity, uploading)

    // UI feedback is only given while this scope is still active.
    val viewLifeCycleScope = viewLifecycleScope
    viewLifecycleScope.launch {
      val result = withContext(Dispatchers.IO) {
        // The rating and comment are read at submit time, so they reflect the views as they stand
        // when the block runs.
        val param = SubmitReviewParams(orderId, selectedStars, editComment.text.toString(), false, null)
        SubmitReviewUseCase().executeForResult(param)
      }

      // The first branch handles a failure, the second a success.
      result.fold(
          {
            AppInfo.dismissLoading()
            // Analytics is recorded only when isNetworkError finds no network failure.
            if (!ConnectionUtils.instance.isNetworkError(it, R.string.review_order_fail)) {
              if (viewLifeCycleScope.isActive) {
                ToastUtil.show(requireActivity(), R.string.review_order_fail)
              }
              // Failure analytics mark a server failure with the order id and sharing off.
              Analytics.getInstance().trackEventWithProperties("Submit order review", hashMapOf<String, Any>().apply {
                put("Share to facebook", false)
                put("orderId", orderId)
                put("Server fail", true)
              })
            }
          },
          {
            AppInfo.dismissLoading()

            // The result is shown only while the scope is active, and the safe cast skips it under
            // any other host.
            if (viewLifeCycleScope.isActive) {
              (activity as? ReviewViewPagerDialogActivity)?.showReviewResult(it)
            }
            // Success analytics are recorded even when the scope is no longer active.
            Analytics.getInstance().trackEventWithProperties("Submit order review", hashMapOf<String, Any>().apply {
              put("Share to facebook", false)
              put("orderId", orderId)
              put("Cancel Disallow Share To Facebook", false)
            })
          }
      )
    }
  }

  /**
   * A single shared listener for the "continue writing" button, which only closes the dialog so
   * the user can keep editing.
   */
  private object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
      dialog.dismiss()
    }
  }

  companion object {

    /**
     * The keys written here must match those read by orderLazy and orderIdLazy; order may be null,
     * in which case the page starts empty.
     */
    fun create(order: Order?, orderId: Long): ReviewOrderFragment {
      val fragment = ReviewOrderFragment()
      val bundle = Bundle()
      bundle.putSerializable("key.extra.order", order)
      bundle.putLong("key.extra.order.id", orderId)
      fragment.arguments = bundle
      return fragment
    }
  }
}
