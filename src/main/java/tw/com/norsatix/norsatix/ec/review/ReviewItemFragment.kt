/*
 * Edits one purchased product's review (a 0–5 star rating, a text comment and an optional photo)
 * and uploads it through SubmitReviewUseCase. populateViews fills the screen from the product and
 * any existing review, and the star, text and photo handlers each set the edited flag.
 * submitReview uploads only when edited is set, and posts NextReviewEvent whether or not it
 * uploads. After the upload, the hosting activity is told whether the review was accepted and
 * whether the comment and photo qualify. Rating, comment, picked photo and the removal flags
 * survive recreation through the saved-state bundle.
 */
package tw.com.norsatix.norsatix.ec.review

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.data.shop.Product
import tw.com.norsatix.norsatix.databinding.FragmentReviewItemBinding
import tw.com.norsatix.norsatix.ec.review.usecase.SubmitReviewUseCase
import tw.com.norsatix.norsatix.event.review.NextReviewEvent
import tw.com.norsatix.norsatix.event.review.PreviousReviewEvent
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.extension.loadBitmap
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.ImageFileUtil
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.WordCountUtil
import tw.com.norsatix.norsatix.util.permission.RequestPermissionHandler
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler
import tw.com.norsatix.norsatix.view.dialog.ChooseSelectPictureModeDialog

class ReviewItemFragment : NewBaseFragment() {

    /**
     * Deserialized from the arguments written by newInstance; lazy, so the arguments are read on
     * first access rather than at construction.
     */
    private val product by lazy {
        requireArguments().getSerializable(KEY_ITEM) as Product
    }

    /**
     * Null when the product has no earlier review; populateViews and canRemovePhoto then skip the
     * existing image, comment and rating.
     */
    private val review by lazy {
        product.review
    }

    private val orderId: Long by lazy {
        requireArguments().getLong(KEY_ORDER_ID)
    }

    private val binding by viewBinding(FragmentReviewItemBinding::bind)

    /**
     * Latest text seen by commentWatcher; populateViews prefers it over the review's stored
     * comment when it is non-empty.
     */
    private var comment: String? = null

    /**
     * A newly picked local photo only; an image already on the server is tracked through
     * review.image, not here, and null means nothing new is picked.
     */
    private var photoUri: Uri? = null

    /**
     * Current rating, 0 meaning unrated; submitReview refuses to upload while it is 0.
     */
    private var star = 0

    /**
     * Set once the user removes the photo, so hasPhotoChange still reports a change after photoUri
     * is back to null.
     */
    private var hasPressedRemovePhoto = false

    /**
     * Cleared by removal and set again by a new pick; while false, the server image stops counting
     * in canRemovePhoto and the dialog offers no remove option.
     */
    private var canShowCancelBtn = true

    override fun provideLayoutId(): Int? {
        return R.layout.fragment_review_item
    }

    companion object {
        private const val KEY_ITEM = "key.extra.item"
        private const val KEY_ORDER_ID = "key.extra.order.id"

        private const val KEY_PICTURE = "key_restore_picture"

        private const val KEY_COMMENT = "key.restore.comment"
        private const val KEY_STAR = "key.restore.star"
        private const val KEY_HAS_PRESSED_REMOVE_PHOTO_BTN = "key.restore.has.press.removePhotoBtn"
        private const val KEY_EDITED = "key.restore.edited"
        private const val KEY_CAN_SHOW_CANCEL_BTN = "key.restore.can.show.cancel.btn"

        /**
         * Only the product and order id go into the arguments; everything the user edits lives in
         * fields and the saved-state bundle.
         */
        fun newInstance(product: Product, orderId: Long): ReviewItemFragment {
            val fragment = ReviewItemFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_ITEM, product)
            bundle.putLong(KEY_ORDER_ID, orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Any exception while reading the view is logged, so super.onSaveInstanceState still runs; an
     * empty comment is not saved and restores as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            val input = binding.editComment.editableText.toString()
            if (input.isNotNullOrEmpty()) {
                outState.putString(KEY_COMMENT, input)
            }
            if (photoUri != null) {
                outState.putString(KEY_PICTURE, photoUri.toString())
            }
            outState.putInt(KEY_STAR, star)
            outState.putBoolean(KEY_HAS_PRESSED_REMOVE_PHOTO_BTN, hasPressedRemovePhoto)
            outState.putBoolean(KEY_EDITED, edited)
            outState.putBoolean(KEY_CAN_SHOW_CANCEL_BTN, canShowCancelBtn)
        } catch (e: Exception) {
            Logger.logException(e)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()

        binding.btnSelectPhoto.setOnClickListener {
            selectPhoto()
        }
        binding.btnPrevious.setOnClickListener {
            previous()
        }
        binding.btnNext.setOnClickListener {
            submitReview()
        }

        // Attached on a later message, after the text set by populateViews and
        // onViewStateRestored, so those programmatic setText calls do not mark the review as
        // edited.
        view.post {
            binding.editComment.addTextChangedListener(commentWatcher)
        }
    }

    /**
     * Decides whether submitReview uploads: set by text, star and photo changes, cleared after a
     * successful upload and set again after a failed one so a later Next retries.
     */
    private var edited = false

    private val commentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Runs for every change, including deletions, so clearing the text still counts as an edit
        // and stores an empty comment.
        override fun afterTextChanged(s: Editable) {
            edited = true
            updateCommentCount(s.toString())
            comment = s.toString()
        }
    }

    /**
     * With a bundle, the missing star key reads as 0, and a missing comment key gives
     * setText(null), which leaves the field empty. Without a bundle, a photoUri kept by a retained
     * fragment instance is shown again on the new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            binding.editComment.setText(savedInstanceState.getString(KEY_COMMENT))
            updateCommentCount(savedInstanceState.getString(KEY_COMMENT))
            setStar(savedInstanceState.getInt(KEY_STAR))
            edited = savedInstanceState.getBoolean(KEY_EDITED, false)
            canShowCancelBtn = savedInstanceState.getBoolean(KEY_CAN_SHOW_CANCEL_BTN, true)
            hasPressedRemovePhoto = savedInstanceState.getBoolean(KEY_HAS_PRESSED_REMOVE_PHOTO_BTN)
            if (savedInstanceState.containsKey(KEY_PICTURE)) {
                photoUri = Uri.parse(savedInstanceState.getString(KEY_PICTURE))
                showPhotoByUri(photoUri!!)
            }
        } else if (photoUri != null) {
            showPhotoByUri(photoUri!!)
        }
    }

    /**
     * Decodes on the IO dispatcher and sets the bitmap on the main thread inside the view's scope,
     * so the work is cancelled if the view is destroyed first.
     */
    private fun showPhotoByUri(uri: Uri) {
        viewLifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                uri.loadBitmap()
            }
            binding.btnSelectPhoto.apply {
                show()
                setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Called on the IO dispatcher. It returns null when no photo is picked or the bitmap cannot be
     * decoded; otherwise the image is scaled down by ImageFileUtil and written as a JPEG at
     * quality 60.
     */
    private suspend fun photoFileToSubmit(): File? {
        photoUri ?: return null

        val bitmap = photoUri?.loadBitmap()
        val scaledBitmap = bitmap?.let { ImageFileUtil.scaleBitmapToLimit(it) }
        scaledBitmap ?: return null

        return ImageFileUtil.bitmapToFileWithJPGCompress(requireContext(), scaledBitmap, 60)
    }

    /**
     * Reports per-product flags to the hosting activity, which is cast to
     * ReviewViewPagerDialogActivity. Example: result not fully qualified, 25 counted words, and an
     * existing server image with canShowCancelBtn true give markCommentQualified and
     * markPhotoQualified.
     */
    private fun applyReviewResult(
        descriptionString: String,
        result: ReviewUploadResult
    ) {
        activity?.let {
            it as ReviewViewPagerDialogActivity
            if (result.isAccepted) {
                it.markReviewAccepted(product.id)
            } else {
                it.markReviewNotAccepted(product.id)
            }
            if (result.isFullyQualified) {
                it.markPhotoQualified(product.id)
                it.markCommentQualified(product.id)
            } else {
                // A comment counts only from 20 characters on
                if (WordCountUtil.countWords(descriptionString) < 20) {
                    it.markCommentTooShort(product.id)
                } else {
                    it.markCommentQualified(product.id)
                }
                // canRemovePhoto serves as "has a photo" here: a new pick, or a server image that
                // was not removed.
                if (canRemovePhoto()) {
                    it.markPhotoQualified(product.id)
                } else {
                    it.markPhotoMissing(product.id)
                }
            }
        }
    }

    /**
     * Shows the count from WordCountUtil as styled HTML with a fixed Taiwan locale; the count goes
     * into a %d slot.
     */
    private fun updateCommentCount(s: String?) {
        val format = "<font color= \"#69a6eb\">%d</font> <font color= \"#757575\"> 字</font>"
        val html = String.format(
            Locale.TAIWAN, format,
            WordCountUtil.countWords(s)
        )
        binding.textReviewCommentCount.text = Html.fromHtml(html)
    }

    /**
     * The coroutine runs in the fragment's lifecycle scope, so the upload continues after the view
     * is gone; the view-scope reference is captured first so each result branch can check it
     * before touching binding.
     */
    private fun uploadReviewItem(
        descriptionString: String,
        photoFile: File?
    ) {
        val viewLifeCycleScope = viewLifecycleScope
        // The upload runs in the fragment's scope; the view is only touched while its scope is active
        getLifecycleScope().launch {
            val either = withContext(Dispatchers.IO) {
                SubmitReviewUseCase().executeForResult(
                    SubmitReviewUseCase.SubmitReviewParams(
                        orderId,
                        product.id,
                        star,
                        descriptionString,
                        photoFile,
                        hasPhotoChange()
                    )
                )
            }
            // The left lambda handles a thrown error, the right one a ReviewUploadResult.
            either.fold(
                { error: Throwable ->
                    edited = true
                    if (viewLifeCycleScope.isActive) {
                        binding.textPhotoStatus.setText(R.string.you_can_upload_a_photo)
                        binding.raindowPb.visibility = View.GONE
                        setInputsEnabled(true)
                        val errorMsg = String.format(getString(R.string.review_item_fail), product.name)
                        // A toast is shown only when isNetworkError returns false.
                        if (!ConnectionUtils.instance.isNetworkError(error, errorMsg)) {
                            ToastUtil.show(context, String.format(getString(R.string.review_item_fail), product.name))
                        }
                    }
                },
                { result: ReviewUploadResult ->
                    edited = false
                    if (viewLifeCycleScope.isActive) {
                        setInputsEnabled(true)
                        if (photoFile != null) {
                            binding.textPhotoStatus.setText(R.string.photo_upload_success)
                        }
                        binding.raindowPb.visibility = View.GONE
                        applyReviewResult(descriptionString, result)
                    }
                })
        }
    }

    private fun previous() {
        de.greenrobot.event.EventBus.getDefault().post(PreviousReviewEvent())
    }

    private fun hasPhoto(): Boolean {
        return photoUri != null
    }

    /**
     * && binds tighter than ||, so this is hasPhoto() || (review exists && its image is non-empty
     * && canShowCancelBtn). Example: no new pick, a server image, and canShowCancelBtn false after
     * removal gives false.
     */
    private fun canRemovePhoto(): Boolean {
        return hasPhoto() || review != null && !org.apache.commons.lang3.StringUtils.isEmpty(review?.image) && canShowCancelBtn
    }

    /**
     * True for a new pick or a removal; sent as the last upload parameter.
     */
    private fun hasPhotoChange(): Boolean {
        return hasPressedRemovePhoto || hasPhoto()
    }

    /**
     * Comment priority: the field value from the current instance, then the stored review comment
     * (which resets edited), then an empty count.
     */
    private fun populateViews() {
        if (review != null) {
            if (review?.image.isNotNullOrEmpty()) {
                ImageLoader.load(
                    context,
                    String.format(
                        "%s%s",
                        "https://images.babystore.example/upload/images/review/",
                        review?.image
                    ),
                    binding.btnSelectPhoto, false
                )
            }

            if (!org.apache.commons.lang3.StringUtils.isEmpty(comment)) {
                binding.editComment.setText(comment)
                updateCommentCount(comment)
            } else if (!org.apache.commons.lang3.StringUtils.isEmpty(review?.comment)) {
                binding.editComment.setText(review?.comment)
                updateCommentCount(review?.comment)
                edited = false
            } else {
                updateCommentCount(null)
            }
            setStar(review!!.ratingValue.toInt())
        } else {
            setStar(0)
            updateCommentCount(comment)
        }

        ImageLoader.load(
            context,
            "https://images.babystore.example/" + product.itemImage,
            binding.imageProduct,
            true
        )
        binding.textName.text = product.name

        // A ranking beginning with "1/" hides the Previous button, since there is no earlier item
        // to go back to.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(product.raking)) {
            binding.textRanking.text = product.raking
            if (product.raking.startsWith("1/")) {
                binding.btnPrevious.visibility = View.GONE
            }
        }

        binding.checkBoxStar1.setOnTouchListener(starTouchListener)
        binding.checkBoxStar2.setOnTouchListener(starTouchListener)
        binding.checkBoxStar3.setOnTouchListener(starTouchListener)
        binding.checkBoxStar4.setOnTouchListener(starTouchListener)
        binding.checkBoxStar5.setOnTouchListener(starTouchListener)
    }

    /**
     * With no edits, nothing is uploaded and the pager just moves on; with an unrated star, a
     * toast is shown and the method returns before posting NextReviewEvent.
     */
    private fun submitReview() {
        if (edited) {
            if (star == 0) {
                Toast.makeText(NorsaTixApp.getInstance(), R.string.need_rating, Toast.LENGTH_SHORT).show()
                return
            }

            viewLifecycleScope.launch {
                val photoFileToSubmit = withContext(Dispatchers.IO) {
                    photoFileToSubmit()
                }
                if (photoFileToSubmit != null) {
                    binding.textPhotoStatus.setText(R.string.uploading_image)
                }
                // A chosen photo that could not be turned into a file is dropped instead of uploaded
                if (photoUri != null && photoFileToSubmit == null) {
                    photoUri = null
                }
                // The progress bar stays visible until one of the result branches in
                // uploadReviewItem hides it.
                binding.raindowPb.visibility = View.VISIBLE
                val descriptionString = binding.editComment.editableText.toString()
                uploadReviewItem(descriptionString, photoFileToSubmit)
            }
            // Inputs stay locked until an upload result arrives while the view is still alive.
            setInputsEnabled(false)
        }
        // Posted without waiting for the upload, which finishes in the background and reports
        // through applyReviewResult.
        de.greenrobot.event.EventBus.getDefault().post(NextReviewEvent())
    }

    /**
     * Consumes every touch event by returning true, so the checkboxes never toggle themselves.
     * setStar runs for each down, move and up event, and edited is set only when the value
     * actually changes, such as from 3 to 5.
     */
    private val starTouchListener = View.OnTouchListener { v, event ->
        val oldValue = star

        when (v.id) {
            R.id.checkBox_star_1 -> {
                setStar(1)
                binding.textReviewScore.setText(R.string.score_1)
            }
            R.id.checkBox_star_2 -> {
                setStar(2)
                binding.textReviewScore.setText(R.string.score_2)
            }
            R.id.checkBox_star_3 -> {
                setStar(3)
                binding.textReviewScore.setText(R.string.score_3)
            }
            R.id.checkBox_star_4 -> {
                setStar(4)
                binding.textReviewScore.setText(R.string.score_4)
            }
            R.id.checkBox_star_5 -> {
                setStar(5)
                binding.textReviewScore.setText(R.string.score_5)
            }
            else -> {

            }
        }
        if (oldValue != star) {
            edited = true
        }
        true
    }

    /**
     * Any dialog mode other than TAKE_PICTURE maps to SELECT_PICTURE; REMOVE_PICTURE is handled in
     * selectPhoto and never reaches here.
     */
    private fun pickPicture(mode: ChooseSelectPictureModeDialog.Mode) {
        viewLifecycleScope.launch {
            val selectPictureMode = when (mode) {
                ChooseSelectPictureModeDialog.Mode.TAKE_PICTURE ->
                    SelectPictureHandler.Mode.TAKE_PICTURE
                else ->
                    SelectPictureHandler.Mode.SELECT_PICTURE
            }

            Analytics.getInstance().trackEventWithProperties(
                when (selectPictureMode) {
                    SelectPictureHandler.Mode.TAKE_PICTURE ->
                        "Picking Photo from Camera"
                    SelectPictureHandler.Mode.SELECT_PICTURE ->
                        "Picking Photo from Gallery"
                },
                mapOf(
                    "key.analytics.context" to "BabyEditActivity"
                )
            )
            // A null uri means nothing was picked, so the current photo and flags stay unchanged.
            SelectPictureHandler(this@ReviewItemFragment).pickImage(selectPictureMode).collect { uri ->
                if (uri != null) {
                    edited = true
                    // A fresh pick makes the remove option available again in the dialog.
                    canShowCancelBtn = true
                    photoUri = uri
                    showPhotoByUri(photoUri!!)
                }
            }
        }
    }

    /**
     * The dialog opens only after the storage permission is granted, and it offers a remove option
     * only while a photo counts and canShowCancelBtn is true.
     */
    private fun selectPhoto() {
        RequestPermissionHandler(viewLifecycleScope).requestAllPermissionGrant(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            val chooser = ChooseSelectPictureModeDialog(
                requireContext(),
                canRemovePhoto() && canShowCancelBtn,
                viewLifecycleScope
            ) { mode ->
                if (mode == ChooseSelectPictureModeDialog.Mode.REMOVE_PICTURE) {
                    // Removal clears the local pick, hides the server image from canRemovePhoto,
                    // and marks the change so the next upload reports it through hasPhotoChange.
                    canShowCancelBtn = false
                    edited = true
                    hasPressedRemovePhoto = true
                    photoUri = null
                    binding.btnSelectPhoto.setImageResource(R.drawable.ic_review_photo)
                    binding.textPhotoStatus.setText(R.string.you_can_upload_a_photo)
                } else {
                    pickPicture(mode)
                }
            }
            chooser.showModeDialog()
        }
    }

    /**
     * Locks or unlocks the comment box, the photo button and all five star boxes together.
     */
    private fun setInputsEnabled(isEnable: Boolean) {
        binding.apply {
            editComment.isEnabled = isEnable
            btnSelectPhoto.isClickable = isEnable
            checkBoxStar1.isClickable = isEnable
            checkBoxStar2.isClickable = isEnable
            checkBoxStar3.isClickable = isEnable
            checkBoxStar4.isClickable = isEnable
            checkBoxStar5.isClickable = isEnable
        }
    }

    /**
     * Fills the stars cumulatively: 3 checks boxes 1 to 3 and clears 4 and 5. A value of 0, or any
     * value outside 1 to 5, clears the score label.
     */
    private fun setStar(value: Int) {
        star = value
        binding.apply {
            checkBoxStar5.isChecked = value >= 5
            checkBoxStar4.isChecked = value >= 4
            checkBoxStar3.isChecked = value >= 3
            checkBoxStar2.isChecked = value >= 2
            checkBoxStar1.isChecked = value >= 1
            textReviewScore.text = when (value) {
                1 -> getString(R.string.score_1)
                2 -> getString(R.string.score_2)
                3 -> getString(R.string.score_3)
                4 -> getString(R.string.score_4)
                5 -> getString(R.string.score_5)
                else -> String.empty()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
