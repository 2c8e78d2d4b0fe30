/*
 * Reacts to values the gallery activity observes, with the action number given at construction
 * choosing the reaction. Action 0 takes a ProductButtonType directly and sets the action button's
 * type. Every other action receives a OneShotValue, takes its payload and does nothing when either
 * the wrapper or the payload is null. The reactions are moving the pager, opening login, showing a
 * payment sheet, a retry dialog, snackbars, or a closed dialog. Every branch returns Unit and acts
 * on the single activity held here.
 */
package app.groupbuy;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import analytics2.TrackingEvent;
import app.actions.LinkRouter;
import app.callback.SwitchClickListener;
import app.databinding.GroupbuyClosedDialogBinding;
import app.groupbuy5.GroupBuyActionSheet;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;
import app.queue.OneShotValue;
import app.search2.ProductButtonType;
import app.search2.RequestUtils;
import app.ui.dialog.ActionButtonAlertDialog;
import app.util2.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;

public final class GalleryActionHandler implements wd.l {
    /**
     * Values 0 to 7 each have their own branch; any other value shows the closed dialog.
     */
    public final int action;

    public final GroupbuyGalleryTypeBActivity activity;

    public GalleryActionHandler(GroupbuyGalleryTypeBActivity activity, int value) {
        this.action = value;
        this.activity = activity;
    }

    @Override
    public final Object j(Object p0) {
        int value = action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final GroupbuyGalleryTypeBActivity galleryActivity = activity;

        switch (value) {
            case 0:
                ProductButtonType event = (ProductButtonType) p0;

                kotlin.reflect.KProperty[] properties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                // This branch does not unwrap a OneShotValue; the payload goes straight to the
                // button.
                galleryActivity.getBinding().actionButton.setActionType(event);
                return unit;
            case 1:
                OneShotValue pageEvent = (OneShotValue) p0;
                if (pageEvent != null) {
                    Object page = pageEvent.take();

                    if (page != null) {
                        // The page payload must be a Number; its int value is the target pager
                        // index.
                        int position = ((Number) page).intValue();
                        // Once the enter transition has started, the pager jumps to the page
                        // without a scroll animation; before that it moves the usual way.
                        if (galleryActivity.enterTransitionStarted) {
                            ViewPager viewPager = galleryActivity.getBinding().viewPager;
                            viewPager.setCurrentItem(position, false);
                        } else {
                            galleryActivity.getBinding().viewPager.setCurrentItem(position);
                        }
                    }
                }
                return unit;
            case 2:
                OneShotValue loginEvent = (OneShotValue) p0;
                if (loginEvent != null) {
                    Object loginRequest = loginEvent.take();

                    if (loginRequest != null) {
                        kotlin.Unit loginUnit = (kotlin.Unit) loginRequest;
                        // Login is opened through the activity's launcher and tagged with the
                        // notify-me tracking event; the Unit payload only signals that it should
                        // happen.
                        LinkRouter.openLoginFromLauncher(galleryActivity, galleryActivity.launcher, TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE);
                    }
                }
                return unit;
            case 3:
                OneShotValue paymentEvent = (OneShotValue) p0;
                if (paymentEvent != null) {
                    Object payment = paymentEvent.take();
                    if (payment != null) {
                        PaymentOption paymentOption = (PaymentOption) payment;
                        // The sheet gets the activity, the chosen payment option and the
                        // activity's router. It is then shown through RequestUtils.showLoading
                        // with the activity's lifecycleOwner.
                        GroupBuyActionSheet groupBuyActionSheet = new GroupBuyActionSheet(galleryActivity, paymentOption, galleryActivity.router);
                        RequestUtils.showLoading(galleryActivity.lifecycleOwner, groupBuyActionSheet);
                    }
                }

                return unit;
            case 4:
                OneShotValue retryEvent = (OneShotValue) p0;
                if (retryEvent != null) {
                    Object retry = retryEvent.take();
                    if (retry != null) {
                        // The payload is a Pair of the CategoryItem to retry and its position.
                        kotlin.Pair pair = (kotlin.Pair) retry;

                        final CategoryItem categoryItem = (CategoryItem) pair.getFirst();
                        int itemPosition = ((Number) pair.getSecond()).intValue();
                        ActionButtonAlertDialog actionButtonAlertDialog = new ActionButtonAlertDialog();
                        actionButtonAlertDialog.setMessageResId(R.string.failure_to_try_again);
                        // Try again runs RetryAction, which replays the item and position and then
                        // dismisses the dialog. Exit runs ActionTask kind 0, which shows an error
                        // toast and finishes the activity.
                        actionButtonAlertDialog.setPositiveButton(R.string.try_again, new RetryAction(galleryActivity, categoryItem, itemPosition, actionButtonAlertDialog));
                        actionButtonAlertDialog.setNegativeButton(R.string.exit, new ActionTask(actionButtonAlertDialog, 0, galleryActivity));
                        actionButtonAlertDialog.showSafely(galleryActivity);
                    }
                }
                return unit;
            case 5:
                OneShotValue messageEvent = (OneShotValue) p0;
                if (messageEvent != null) {
                    Object message = messageEvent.take();
                    if (message != null) {
                        // The payload is the snackbar text itself; the null third argument means
                        // no action button.
                        String text = (String) message;
                        kotlin.reflect.KProperty[] messageProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                        ConstraintLayout messageRoot = galleryActivity.getBinding().root;
                        ViewUtils.showSnackbarWithAction(messageRoot, text, null);
                    }
                }
                return unit;
            case 6:
                OneShotValue subscribedEvent = (OneShotValue) p0;
                if (subscribedEvent != null) {
                    Object subscribed = subscribedEvent.take();
                    if (subscribed != null) {
                        kotlin.Unit subscribedUnit = (kotlin.Unit) subscribed;
                        kotlin.reflect.KProperty[] subscribedProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                        ConstraintLayout subscribedRoot = galleryActivity.getBinding().root;
                        // The subscribe and unsubscribe branches differ only in the fixed string
                        // resource shown.
                        ViewUtils.showSnackbarWithAction(subscribedRoot, R.string.subscribe_prod_notify_me_done_v2, null);
                    }
                }

                return unit;
            case 7:
                OneShotValue unsubscribedEvent = (OneShotValue) p0;
                if (unsubscribedEvent != null) {
                    Object unsubscribed = unsubscribedEvent.take();
                    if (unsubscribed != null) {
                        kotlin.Unit unsubscribedUnit = (kotlin.Unit) unsubscribed;
                        kotlin.reflect.KProperty[] unsubscribedProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                        ConstraintLayout unsubscribedRoot = galleryActivity.getBinding().root;
                        ViewUtils.showSnackbarWithAction(unsubscribedRoot, R.string.unsubscribe_prod_notify_me_done_v2, null);
                    }
                }
                return unit;
            default:
                OneShotValue closedEvent = (OneShotValue) p0;
                if (closedEvent != null) {
                    Object closed = closedEvent.take();
                    if (closed != null) {
                        kotlin.Unit closedUnit = (kotlin.Unit) closed;
                        GroupbuyClosedDialogBinding groupbuyClosedDialogBinding = GroupbuyClosedDialogBinding.inflate(galleryActivity.getLayoutInflater());
                        // The dialog layout's typeText gets a click listener tied to the activity.
                        groupbuyClosedDialogBinding.typeText.setOnClickListener(new SwitchClickListener(2, galleryActivity));
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(galleryActivity);
                        ConstraintLayout dialogRoot = groupbuyClosedDialogBinding.rootView;
                        // The builder is set up before it is handed to showLoadingFor.
                        builder.setCancelable(false);
                        // Marked not cancelable, so the inflated layout is the only content and
                        // the only way to act on the dialog.
                        builder.setView(dialogRoot);

                        RequestUtils.showLoadingFor(galleryActivity.lifecycleOwner, builder);
                    }
                }

                return unit;
        }
    }
}
