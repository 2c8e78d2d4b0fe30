/*
 * Routes values observed for the account page into that page's views, with one instance per
 * observed stream and the constructor-fixed kind choosing which branch of j runs. Each call casts
 * the incoming object to the type that branch expects and then updates the fragment's binding:
 * badge counts, switch states, visibility toggles, notice and member-id text, and the baby avatar
 * list. Kinds 23 to 28 and the default branch receive OneShotValue wrappers and act on their
 * content only when it is non-null, opening screens, dialogs or snackbars. Kind 9 is the one
 * branch that also writes fragment state, replacing the fragment's loadingDialog field.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation2.ViewPool;
import app.actions.LinkRouter;
import analytics2.TrackingEvent;
import app.callbacks.PostRunnable;
import app.dialog2.GetDiscountNewbornsDialog;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.queue.OneShotValue;
import app.search2.RequestUtils;
import app.util2.ViewUtils;
import image.ImageLoader;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Pair;
import jd.j_2;
import kotlin.Unit;
import text.TextUtil;
import wd.l;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.data.user.UserInfo;
import tw.com.norsatix.norsatix.mine.MineEditActivity;

/**
 * Observer shared by the mine page; {@code kind} selects which observed value it handles.
 */
public final class MineObserver implements l {
    /**
     * Fixed at construction; 0 to 28 pick a dedicated branch in j, and any other value falls to
     * the default login-click branch.
     */
    public final int kind;
    /**
     * Every branch reads its views through this fragment's binding, so the binding must exist
     * whenever an observed value is delivered.
     */
    public final MineFragment fragment;

    public MineObserver(MineFragment mineFragment, int i) {
        this.kind = i;
        this.fragment = mineFragment;
    }

    /**
     * Casts obj according to kind, updates the matching views, and always returns Unit.INSTANCE,
     * whichever branch ran.
     */
    @Override
    public final Object j(Object obj) {
        Unit unit;
        int intValue;
        final MineFragment mineFragment = this.fragment;
        // Shared fallback text for the zero-coupon case and for an error with no message.
        final String str = "";
        unit = Unit.INSTANCE;
        // View.GONE
        final int gone = 8;

        switch (this.kind) {
            case 0:
                int couponCount = (Integer) obj;
                // A positive count is formatted through coupon_amount, for example 3 gives that
                // string with 3 filled in, while 0 or less passes the empty fallback instead.
                TextUtil.setTextVisible(mineFragment.getBinding().myDiscountCouponAmountText, couponCount > 0 ? mineFragment.getResources().getString(R.string.coupon_amount, couponCount) : str);
                return unit;
            case 1:
                boolean primaryChecked = (Boolean) obj;
                mineFragment.getBinding().switchTwo.setChecked(primaryChecked);
                return unit;
            case 2:
                boolean secondaryChecked = (Boolean) obj;
                mineFragment.getBinding().switchOne.setChecked(secondaryChecked);
                return unit;
            case 3:
                boolean showPushSetting = (Boolean) obj;
                View view = mineFragment.getBinding().layoutPushSetting;
                // 0 is View.VISIBLE; the same ternary pattern is used by the indicator branches
                // below.
                view.setVisibility(showPushSetting ? 0 : gone);
                return unit;
            case 4:
                final Integer firstCount = (Integer) obj;
                // The badge text comes from the fragment's formatBadgeCount, and kinds 5 and 6 do
                // the same for the preparing and delivered badges.
                TextUtil.setBadgeText(mineFragment.getBinding().orderUnpaidCountText, MineFragment.formatBadgeCount(mineFragment, firstCount));
                return unit;
            case 5:
                final Integer secondCount = (Integer) obj;
                TextUtil.setBadgeText(mineFragment.getBinding().orderPreparingCountText, MineFragment.formatBadgeCount(mineFragment, secondCount));
                return unit;
            case 6:
                final Integer thirdCount = (Integer) obj;
                TextUtil.setBadgeText(mineFragment.getBinding().orderDeliveredCountText, MineFragment.formatBadgeCount(mineFragment, thirdCount));
                return unit;
            case 7:
                Integer fourthCount = (Integer) obj;
                // Unlike kinds 4 to 6, this badge's visibility is set here first: a count of 0
                // hides it, and the badge text is still applied afterwards.
                mineFragment.getBinding().orderUnreviewedCountText.setVisibility(fourthCount.intValue() > 0 ? 0 : gone);
                TextUtil.setBadgeText(mineFragment.getBinding().orderUnreviewedCountText, MineFragment.formatBadgeCount(mineFragment, fourthCount));
                return unit;
            case 8:
                ResultBase viewState = (ResultBase) obj;
                mineFragment.getBinding().stateView.setViewState(viewState);
                return unit;
            case 9:
                final ResultBase dialogState = (ResultBase) obj;
                // Any dialog already shown is dismissed first, so at most one loading dialog stays
                // on screen when the field is overwritten below.
                AppCompatDialog loadingDialog = mineFragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A new dialog is created only when the state equals LoadingState.INSTANCE; any
                // other state leaves the field null, so the next emission has nothing to dismiss.
                mineFragment.loadingDialog = dialogState.equals(LoadingState.INSTANCE) ? RequestUtils.createLoadingDialog(mineFragment.getLifecycleOwner(), mineFragment.requireContext()) : null;
                return unit;
            case 10:
                String nameValue = (String) obj;
                mineFragment.getBinding().tvVersionCode.setText(nameValue);
                return unit;
            case 11:
                boolean showCouponIndicator = (Boolean) obj;
                View couponIndicator = mineFragment.getBinding().myDiscountCouponIndicator;
                couponIndicator.setVisibility(showCouponIndicator ? 0 : gone);
                return unit;
            case 12:
                // Reading through Number accepts any boxed numeric type; a value of 0 or less
                // hides the collection count, while for example 5 shows subscribe_count formatted
                // with 5.
                intValue = ((Number) obj).intValue();
                if (intValue > 0) {
                    String countText = mineFragment.requireContext().getString(R.string.subscribe_count, Integer.valueOf(intValue));
                    TextUtil.setTextVisible(mineFragment.getBinding().myCollectionAmountText, countText);
                } else {
                    ViewUtils.makeGone(mineFragment.getBinding().myCollectionAmountText);
                }
                return unit;
            case 13:
                boolean showCollectionIndicator = (Boolean) obj;
                View collectionIndicator = mineFragment.getBinding().myCollectionIndicator;
                collectionIndicator.setVisibility(showCollectionIndicator ? 0 : gone);
                return unit;
            case 14:
                Pair moneyPair = (Pair) obj;
                TextView textView = mineFragment.getBinding().myShoppingMoneyAmountText;
                // The pair carries the display text first and the indicator flag second.
                TextUtil.setTextVisible(textView, (CharSequence) moneyPair.getFirst());
                View moneyIndicator = mineFragment.getBinding().myShoppingMoneyIndicator;
                moneyIndicator.setVisibility(((Boolean) moneyPair.getSecond()).booleanValue() ? 0 : gone);
                return unit;
            case 15:
                final Boolean bool = (Boolean) obj;
                View switchView = mineFragment.getBinding().tvUpdate;
                // TRUE shows the update view and attaches a fresh click listener, and FALSE hides
                // it; the throwing path is reached only if bool equals neither constant.
                if (bool.equals(Boolean.TRUE)) {
                    ViewUtils.makeVisible(switchView);
                    switchView.setOnClickListener(new SwitchClickListener(0, mineFragment));
                } else {
                    if (!bool.equals(Boolean.FALSE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ViewUtils.makeGone(switchView);
                }
                return unit;
            case 16:
                Pair noticePair = (Pair) obj;
                final String noticeTitle = (String) noticePair.getFirst();
                final String noticeLink = (String) noticePair.getSecond();
                // An empty title hides the whole notice layout and leaves the icon and button
                // listener as they were.
                if (noticeTitle.length() > 0) {
                    ViewUtils.makeVisible(mineFragment.getBinding().layoutNotice);
                    mineFragment.getBinding().noticeText.setText(noticeTitle);
                    // With an empty link the icon is hidden and the listener is cleared, so a link
                    // from an earlier emission cannot still be opened.
                    if (noticeLink.length() > 0) {
                        ViewUtils.makeVisible(mineFragment.getBinding().noticeIcon);
                        mineFragment.getBinding().noticeButton.setOnClickListener(new ActionClickListener(mineFragment, 0, noticeLink));
                    } else {
                        ViewUtils.makeGone(mineFragment.getBinding().noticeIcon);
                        mineFragment.getBinding().noticeButton.setOnClickListener(null);
                    }
                } else {
                    ViewUtils.makeGone(mineFragment.getBinding().layoutNotice);
                }
                return unit;
            case 17:
                String contactInfo = (String) obj;
                TextView contactInfoView = mineFragment.getBinding().tvAdditionalInfoAboutContactUs;
                TextUtil.setTextVisible(contactInfoView, contactInfo);
                return unit;
            case 18:
                String infoValue = (String) obj;
                mineFragment.getBinding().tvWriteBirthday.setText(infoValue);
                return unit;
            case 19:
                // Holds the view pool used for baby avatars; it is read through getValue on every
                // use below.
                j_2 lazy = mineFragment.lazyHolder;
                List babyList = (List) obj;
                // An empty list shows the bottom layout in place of the avatar row and hides the
                // edit button.
                if (babyList.isEmpty()) {
                    ViewUtils.makeGone(mineFragment.getBinding().babyContainer);
                    ViewUtils.makeVisible(mineFragment.getBinding().bottomLayout);
                    ViewUtils.makeGone(mineFragment.getBinding().babyEditButton);
                } else {
                    ViewUtils.makeVisible(mineFragment.getBinding().babyContainer);
                    ((ViewPool) lazy.getValue()).releaseAllViews(mineFragment.getBinding().babyContainer);
                    Iterator it = babyList.iterator();

                    while (it.hasNext()) {
                        final BabyInfo babyInfo = (BabyInfo) it.next();
                        // Each avatar is a pool view of type 0, cast to ImageView and loaded from
                        // that baby's imageUrl.
                        View avatarView = ((ViewPool) lazy.getValue()).obtainView(0);
                        ImageLoader.loadDefault(mineFragment.requireContext(), babyInfo.imageUrl, (ImageView) avatarView, 0, 0, 0, false, 120);
                        mineFragment.getBinding().babyContainer.addView(avatarView);
                    }
                    // Once avatars exist, the bottom layout is hidden and the edit button is
                    // shown, the reverse of the empty case.
                    ViewUtils.makeGone(mineFragment.getBinding().bottomLayout);
                    ViewUtils.makeVisible(mineFragment.getBinding().babyEditButton);
                }
                return unit;
            case 20:
                int textRes;
                // true selects the logout label and false the login label.
                if (((Boolean) obj).booleanValue()) {
                    textRes = R.string.logout;
                } else {
                    textRes = R.string.login;
                }
                mineFragment.getBinding().soldText.setText(textRes);
                return unit;
            case 21:
                final String memberId = (String) obj;
                final TextView memberIdView = mineFragment.getBinding().memberIdText;
                // A non-empty id is shown through string_member_id and can be copied by
                // long-press; an empty id hides the view and removes that listener.
                if (memberId.length() > 0) {
                    TextUtil.setTextVisible(memberIdView, mineFragment.getResources().getString(R.string.string_member_id, memberId));
                    memberIdView.setOnLongClickListener(new CopyTextOnLongClick(mineFragment, memberId));
                } else {
                    ViewUtils.makeGone(memberIdView);
                    memberIdView.setOnLongClickListener(null);
                }
                return unit;
            case 22:
                String subtitleValue = (String) obj;
                mineFragment.getBinding().copyrightText.setText(subtitleValue);
                return unit;
            case 23:
                OneShotValue oneShotValue = (OneShotValue) obj;
                // A null wrapper or null taken content does nothing; the same guard is used by
                // every event branch that follows.
                if (oneShotValue != null) {
                    Object scrollContent = oneShotValue.take();
                    if (scrollContent != null) {
                        // The scroll action is queued on the scroll view with post rather than run
                        // inline.
                        mineFragment.getBinding().svMine.post(new PostRunnable(2, mineFragment));
                    }
                }
                return unit;
            case 24:
                OneShotValue oneShot = (OneShotValue) obj;
                if (oneShot != null) {
                    Object loginEvent = oneShot.take();
                    if (loginEvent != null) {
                        LinkRouter.openLoginFromLauncher(mineFragment.requireContext(), mineFragment.loginLauncher, (TrackingEvent) loginEvent);
                    }
                }
                return unit;
            case 25:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object errorContent = oneShotValue2.take();
                    if (errorContent != null) {
                        Throwable error = (Throwable) errorContent;
                        ConstraintLayout constraintLayout = mineFragment.getBinding().rootView;
                        String message = error.getMessage();
                        // A Throwable with no message falls back to the empty text, so the
                        // snackbar is still shown.
                        ViewUtils.showSnackbarWithAction(constraintLayout, message != null ? message : str, null);
                    }
                }
                return unit;
            case 26:
                OneShotValue oneShot2 = (OneShotValue) obj;
                if (oneShot2 != null) {
                    Object logoutContent = oneShot2.take();
                    if (logoutContent != null) {
                        ConstraintLayout root = mineFragment.getBinding().rootView;
                        ViewUtils.showSnackbarWithAction(root, R.string.logout_success, null);
                    }
                }
                return unit;
            case 27:
                OneShotValue dialogEvent = (OneShotValue) obj;
                if (dialogEvent != null) {
                    Object dialogContent = dialogEvent.take();
                    if (dialogContent != null) {
                        // The dialog receives its button label through a Bundle under
                        // key_button_text, gets its coupon callback, and is shown against the
                        // fragment's activity.
                        String buttonText = mineFragment.p(R.string.go_shopping_now);
                        GetDiscountNewbornsDialog dialog = new GetDiscountNewbornsDialog();
                        Bundle arguments = new Bundle();
                        arguments.putString("key_button_text", buttonText);
                        dialog.U(arguments);
                        dialog.couponCallback = new UnitActionLambda(0, dialog);
                        dialog.showSafe(mineFragment.requireActivity());
                    }
                }
                return unit;
            case 28:
                OneShotValue editEvent = (OneShotValue) obj;
                if (editEvent != null) {
                    Object editContent = editEvent.take();
                    if (editContent != null) {
                        // The content is a pair of the user's info and the baby array, which
                        // become the key_mine_info and key_babies extras for MineEditActivity.
                        Pair editPair = (Pair) editContent;
                        Context context = mineFragment.requireContext();
                        final UserInfo userInfo = (UserInfo) editPair.getFirst();
                        final BabyInfo[] babies = (BabyInfo[]) editPair.getSecond();
                        Intent intent = new Intent(context, MineEditActivity.class);
                        intent.putExtra("key_mine_info", userInfo);
                        // The cast selects the Parcelable[] overload of putExtra for the baby
                        // array.
                        intent.putExtra("key_babies", (Parcelable[]) babies);
                        context.startActivity(intent);
                    }
                }
                return unit;
            default:
                // Any kind outside 0 to 28 lands here and treats a non-null event as a click that
                // opens a tracked login, with source 1 and a fixed tracking label.
                OneShotValue oneShot4 = (OneShotValue) obj;
                if (oneShot4 != null) {
                    Object clickContent = oneShot4.take();
                    if (clickContent != null) {
                        LinkRouter.openTrackedLogin(1, mineFragment.requireContext(), "點擊會員頁最近瀏覽");
                    }
                }
                return unit;
        }
    }
}
