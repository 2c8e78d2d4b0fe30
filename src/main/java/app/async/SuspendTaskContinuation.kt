package app.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callback.ActionLambda
import app.callback.AvatarUploadCoroutine
import app.callback.CoroutineTask
import app.callback.MineEditResultHandler
import app.image.ImageLoader
import app.link.ProdImage
import app.productcard2.LargeProductCard
import app.sync.AddToCartParams
import app.sync.AddToCartTask
import app.tracking.AlgoliaTrackingParams
import app.tracking.TrackingPaymentAction
import com.github.chrisbanes.photoview.PhotoView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import app.ui.resend.PictureOption
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import search.ShoppingSearchNoResultFragment
import search.ShoppingSearchResultFragment
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler

/**
 * Coroutine bodies launched from several screens; [kind] picks the body, [first] and [second]
 * are the captured values. The completion the Java callers pass is always null and is not kept.
 */
class SuspendTaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(first, second, kind)

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(first, null as Any?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                // The option chosen in the baby edit photo menu: camera or gallery pick a picture,
                // which ActionLambda kind 0 shows in the avatar view; remove clears it.
                val option = first as PictureOption
                val activity = second as BabyEditActivity
                val collector = ActionLambda(0, activity)
                when (option) {
                    PictureOption.TAKE_PICTURE ->
                        SelectPictureHandler(activity).pickImage(SelectPictureHandler.Mode.TAKE_PICTURE).collect(collector)
                    PictureOption.SELECT_PICTURE ->
                        SelectPictureHandler(activity).pickImage(SelectPictureHandler.Mode.SELECT_PICTURE).collect(collector)
                    PictureOption.REMOVE_PICTURE -> collector.emit(null)
                }
            }

            2 -> {
                // The member-edit save: the birthday as a text part and the picked photo as the
                // avatar part go with the name and role through CoroutineTask kind 0. A failure
                // goes to MineEditResultHandler's error arm; a success closes the loading dialog
                // and the screen.
                val activity = first as MineEditActivity
                val birthday = activity.birthDate?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val uri = activity.photoUri
                val avatar = if (uri != null) {
                    withContext(Dispatchers.IO) { AvatarUploadCoroutine(uri, activity)(this) } as MultipartBody.Part?
                } else {
                    null
                }
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (CoroutineTask(activity, birthday, avatar, null, 0).n(null, continuation) as CoroutineTask).q(Unit)
                }
                if (result is Either.Failure<*>) {
                    MineEditResultHandler(activity, 2).j(result.error)
                } else {
                    activity.contentState?.dismiss()
                    activity.finish()
                }
            }

            7 -> {
                // A gallery page's photo: the card's first image, as the thumbnail row shows it.
                val photoView = first as PhotoView
                val card = second as LargeProductCard
                ImageLoader.load(photoView, card.images.first() as ProdImage, 0)
            }

            8 -> {
                // The group-buy page's "Viewed Page" event with the page's title, sent each time
                // the page resumes (the gallery screen sends it so in onResume). The observer
                // cancels this job when a new title arrives.
                val activity = first as GroupbuyInfoTypeBActivity
                val title = second as String
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    withContext(Dispatchers.IO) {
                        CoroutineTask(activity.pageTitle, title, TrackingPaymentAction(4), null, 25).invoke(this)
                    }
                }
            }

            10 -> {
                // After a successful add to cart: a product reached from a search result reports
                // the conversion through the task's path tracker (wire 2, AlgoliaTrackingParams).
                val params = first as AddToCartParams
                val task = second as AddToCartTask
                val event = params.algoliaTrackingData
                if (event != null) {
                    task.pathTracker.execute<AlgoliaTrackingParams, Any?>(AlgoliaTrackingParams(event))
                }
            }

            17 -> {
                // The no-result screen's suggestion keywords: the list is built once the fragment
                // is created, so the activity may hand it over before the fragment is attached.
                val fragment = first as ShoppingSearchNoResultFragment
                val keywords = second as List<*>
                fragment.withCreated { fragment.getViewModel().showItems(keywords) }
            }
            19 -> {
                // A keyword search on the result screen waits until the fragment is resumed.
                val fragment = first as ShoppingSearchResultFragment
                val keyword = second as String
                fragment.withResumed { fragment.getViewModel().searchByKeyword(keyword) }
            }

            // Kind 18 (shopping search) is not written yet: its screen's members are still
            // missing.
            else -> throw UnsupportedOperationException("SuspendTaskContinuation kind $kind")
        }
    }
}
