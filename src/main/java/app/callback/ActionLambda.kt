/*
 * Routes each value a flow emits to one of many screen-specific handlers, chosen by the fixed
 * caseIndex given at construction. Each case casts target, and most also cast the item, to the
 * types that case expects, so a mismatched pair fails with ClassCastException inside emit. Some
 * branches only update state directly. Others launch coroutines in the target's own scope, or
 * suspend in addHistory, which does IO work before editing two parallel lists on the view model.
 */
package app.callback

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.account.BrowsingHistoryViewModel
import app.action.ProductSearchViewModel
import app.action.QuerySuggestionViewModel
import app.bundle.BundleFactory
import app.click.ClickDispatcher
import app.content.EventLoader
import app.content.EventProperties
import app.content.LoadType
import tw.com.norsatix.norsatix.event.user.BrowsingHistoryAddedEvent as HistoryEvent
import app.fetch.BaseActivity
import app.fetch.LoadedState
import app.login.HideKeyboard
import mallfilter.MallFilterState
import app.product.ProductGalleryViewModel
import app.product.SuggestionLambda
import app.productcard2.ProductCardLoader
import app.queue.OneShotValue
import app.user.UserSession
import app.review4.ReviewItemFragment
import app.search2.RequestUtils
import accountlogin.LoginViewModel2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding2.OnboardingViewModel
import qa.discuss.MultiTaskSuspendLambda
import refund.FieldRule
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity

/**
 * Flow collector shared by several screens: [caseIndex] picks the handler,
 * [target] is the object the handler acts on.
 */
class ActionLambda(
    val caseIndex: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * emit returns as soon as a launched job has started (cases 1, 4 and 12), so it does not wait
     * for uploads, suggestion queries or question tasks to finish. Case 2 is the exception: it
     * suspends until addHistory is done.
     */
    override suspend fun emit(item: Any?) {
        when (caseIndex) {
            0 -> {
                // A null Uri is passed straight to the avatar view, unlike case 1, which ignores
                // null.
                val uri = item as Uri?
                (target as BabyEditActivity).getBinding().avatarView.setSelectedPictureUri(uri)
            }
            1 -> {
                val uri = item as Uri?
                if (uri != null) {
                    val activity = target as MineEditActivity
                    val scope = activity.lifecycleOwner
                    // The Uri is stored and saving is enabled before the upload coroutine is
                    // launched, so the save button is updated without waiting for the upload.
                    activity.photoUri = uri
                    activity.canSave = true
                    activity.updateSaveButton()
                    activity.contentState?.dismiss()
                    activity.contentState = with(RequestUtils) { scope.createLoadingDialog(activity) }
                    // The previous loading dialog is dismissed before the new one is shown, so
                    // only one is open while the save coroutine runs in the activity's lifecycle scope.
                    scope.launch { AvatarUploadCoroutine(activity, uri)(this) }
                }
            }
            2 -> {
                // The item must be a history event; the target is cast later, inside addHistory.
                addHistory(item as HistoryEvent)
            }
            3 -> {
                val eventProperties = item as EventProperties
                val thisRef = target as EventLoader
                // The new properties are stored on the loader before cleanMultiValue runs with the
                // emitted section's key.
                thisRef.currentProperties = eventProperties
                EventLoader.cleanMultiValue(
                    thisRef,
                    eventProperties.section.key,
                    LoadType.GENERAL,
                )
            }
            4 -> {
                val value = item as String
                val thisRef = target as ShoppingSearchNewActivity
                // Blank or whitespace-only text, such as "  ", shows the history fragment instead
                // of querying. Any other value is passed untrimmed to the suggestion lambda.
                if (value.trim().isEmpty()) {
                    thisRef.showHistoryFragment()
                } else {
                    val viewModel = thisRef.groupBuyViewModel.value as QuerySuggestionViewModel
                    viewModel.suggestionJob?.cancel()
                    // Only the latest keyword keeps a running suggestion query.
                    viewModel.suggestionJob = viewModel.viewModelScope.launch {
                        SuggestionLambda(viewModel, value, 2)()
                    }
                }
            }
            6 -> {
                (target as ProductGalleryViewModel).updateActionType()
            }
            7 -> {
                // The list is handed on unchanged to the view model's results holder, whatever its
                // element type.
                val value = item as List<*>
                ((target as ProductSearchViewModel).resultsLiveData.value as androidx.lifecycle.i0_2<Any?>).k(value)
            }
            8 -> {
                // The login-again layout is inflated with no parent. Four required views are then
                // checked in a fixed order: iv_pic, tv_des, tv_popup_btn, tv_title.
                val activity = target as BaseActivity
                val inflatedView = activity.layoutInflater
                    .inflate(R.layout.dialog_login_again, null, false)
                // Id of the first required view that is missing from the layout.
                var missingId = R.id.iv_pic
                // missingId is advanced before each lookup. For example, if tv_des is absent, the
                // chain stops with missingId still set to R.id.tv_des, and that name appears in
                // the exception.
                if (ViewBindings.findChildViewById<ImageView>(inflatedView, R.id.iv_pic) != null) {
                    missingId = R.id.tv_des
                    if (ViewBindings.findChildViewById<TextView>(inflatedView, R.id.tv_des) != null) {
                        missingId = R.id.tv_popup_btn
                        val tvPopupBtn = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.tv_popup_btn)
                        if (tvPopupBtn != null) {
                            missingId = R.id.tv_title
                            if (ViewBindings.findChildViewById<TextView>(inflatedView, R.id.tv_title) != null) {
                                // The layout's root must be a CardView; any other root throws
                                // ClassCastException here rather than the NullPointerException
                                // below.
                                val cardView = inflatedView as CardView
                                val alertDialog = MaterialAlertDialogBuilder(activity, R.style.TransparentDialogTheme)
                                    .setView(cardView)
                                    .create()
                                with(RequestUtils) { activity.lifecycleOwner.showLoading(alertDialog) }
                                // The button listener is attached only after all four views were
                                // found and the dialog was handed to showLoading.
                                tvPopupBtn.setOnClickListener(
                                    ClickDispatcher(
                                        activity, 19, alertDialog,
                                    ),
                                )
                                // Returning here skips the throw, so the exception is raised only
                                // when a lookup in the chain fails.
                                return
                            }
                        }
                    }
                }
                // The message gives the resource name resolved from missingId, not the raw integer
                // id.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(inflatedView.resources.getResourceName(missingId)),
                )
            }
            9 -> {
                // Any Number is truncated to Int, so a Double 0.5 becomes 0 and takes the
                // step-four path.
                val p = (item as Number).toInt()
                val viewModel = target as OnboardingViewModel
                // Only a logged-in session with p == 0 (no babies yet) goes to step four; every
                // other combination finishes onboarding with false.
                if (UserSession.isLoggedIn() && p == 0) {
                    // Step four's live data receives Unit; only the notification matters, not the
                    // value.
                    app.events.BundleFactory.postEvent(Unit, viewModel.stepFour.value as androidx.lifecycle.MutableLiveData<*>)
                } else {
                    viewModel.finishOnboarding(false)
                }
            }
            // The item is ignored; every emission sends one HideKeyboard, wrapped in OneShotValue,
            // to the login events.
            10 -> {
                (target as LoginViewModel2).events().k(
                    OneShotValue(HideKeyboard),
                )
            }
            11 -> {
                val query = item as String
                val vm = (target as NewQASearchActivity).viewModel()
                // trySend does not suspend, and its result is ignored, so a query the channel
                // cannot accept is not delivered.
                vm.eventChannel.trySend(query)
            }
            12 -> {
                val uri = item as Uri?
                val viewModel = (target as PostQuestionActivity).viewModel()
                val vm = viewModel
                // Unlike case 14, a null Uri is still passed on to the launched task.
                vm.viewModelScope.launch { MultiTaskSuspendLambda(vm, uri, 17)() }
            }
            13 -> {
                val thisRef = target as ProductCardLoader
                val locals = thisRef.product
                // The emitted item is not used; with no product set, the view holder is left
                // untouched.
                if (locals != null) {
                    thisRef.viewHolder.bind(locals)
                }
            }
            14 -> {
                val uri = item as Uri?
                if (uri != null) {
                    val fragment = target as ReviewItemFragment
                    // A new photo also allows it to be removed again.
                    fragment.commentEdited = true
                    fragment.canShowCancelButton = true
                    fragment.pictureUri = uri
                    // The flags and pictureUri are already set when uploadPicture starts.
                    fragment.uploadPicture(uri)
                }
            }
            15 -> {
                val uri = item as Uri?
                QAAnswerInputView.setUriOf((target as QAAnswerInputView), uri)
            }
            16 -> {
                // 0 becomes true; any other value, such as 3, becomes false.
                val p = (item as Number).toInt()
                (target as MallFilterState).update((p == 0))
            }
            else -> {
                val field = item as FieldRule
                // A valid field sets visibility 0 (View.VISIBLE); an invalid one sets 8
                // (View.GONE).
                RefundNormalProductView.productViewHolderOf(target as RefundNormalProductView).unusedProductErrorText.setVisibility((if (field.valid) 0 else 8))
            }
        }
    }

    /**
     * Builds row items for the single new history entry on the IO dispatcher and casts the result
     * to a list. If that list is empty, nothing is changed or published. Otherwise the entry moves
     * to the front of realTimeItems, its row items go to the front of historyItems, and both live
     * values are refreshed.
     */
    suspend fun addHistory(e: HistoryEvent) {
        val browsingHistoryViewModel = target as BrowsingHistoryViewModel
        val newHistory = listOf(e.history)
        val coroutineLaunch = browsingHistoryViewModel
        val historyItems =
            withContext(Dispatchers.IO) { CategoryRowItem(newHistory, coroutineLaunch, 2)() } as List<*>
        if (historyItems.isNotEmpty()) {
            val realtimeItems = coroutineLaunch.realTimeItems
            val itemsHistory = coroutineLaunch.historyItems
            // The index found in realTimeItems is also removed from historyItems. For example, a
            // repeat entry at position 3 leaves both lists before being reinserted at 0, so it is
            // not listed twice.
            val idx = coroutineLaunch.realTimeItems.indexOf(e.history)
            if (idx != -1) {
                realtimeItems.removeAt(idx)
                itemsHistory.removeAt(idx)
            }
            realtimeItems.add(0, e.history)
            // All returned row items are inserted at index 0 in their returned order; the history
            // list is published before the loaded state.
            itemsHistory.addAll(0, historyItems)
            (coroutineLaunch.`browsingHistory$delegate`.value as androidx.lifecycle.i0_2<Any?>).k(z3_2.g(itemsHistory))
            (coroutineLaunch.`realTimeInfo$delegate`.value as androidx.lifecycle.i0_2<Any?>).k(LoadedState)
        }
    }
}
