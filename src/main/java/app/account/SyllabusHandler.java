/*
 * Acts as a one-argument callback for a SettingViewModel. Variant 0 takes a Boolean and calls
 * refreshUserData when it is true and the user is logged in. Any other variant takes a loaded
 * UserSyllabus and stores it on the owner. It then pushes its parts into the owner's delegates:
 * baby list, nickname, gender and baby-state texts, user id, coupon hint and amount, avatar and
 * four order counts. The load state comes last.
 */
package app.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.UiSuspendLambdas;
import androidx.lifecycle.y0_2;

import app.fetch.LoadedState;
import app.user.UserSession;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.OrderCountInfo;
import tw.com.norsatix.norsatix.data.user.UserInfo;
import tw.com.norsatix.norsatix.data.user.UserSyllabus;

// Reacts to login changes and applies newly loaded user syllabus data to the settings screen.
public final class SyllabusHandler implements wd.l {

    public final int variant;

    public final SettingViewModel owner;

    public SyllabusHandler(SettingViewModel settingViewModel, int i) {
        this.variant = i;
        this.owner = settingViewModel;
    }

    @Override
    public final Object j(Object input) {
        int i = variant;
        SettingViewModel settingViewModel = owner;
        switch (i) {
            case 0:
                // A false input does nothing, and true also does nothing while logged out.
                if (((Boolean) input).booleanValue()) {
                    if (UserSession.isLoggedIn()) {
                        settingViewModel.refreshUserData();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                UserSyllabus syllabus = (UserSyllabus) input;
                // FlowCollector treats a null userSyllabus as no data loaded, so storing the
                // syllabus here changes how it handles later notification events.
                settingViewModel.userSyllabus = syllabus;

                i0_2 mutableLiveData = (i0_2) settingViewModel.babyListDelegate.getValue();
                List beibyItems = syllabus.babies;
                mutableLiveData.k(beibyItems);

                ((i0_2) settingViewModel.nicknameDelegate.getValue()).k(syllabus.user.nickname);

                i0_2 userGenderText = (i0_2) settingViewModel.genderAndBabyStateDelegate.getValue();
                int gender = syllabus.user.gender;
                Context context = settingViewModel.application;
                // Gender 1 picks daddy, 2 picks mommy, and any other value, such as 0, picks
                // mommy_or_daddy.
                String string = context.getString(gender != 1 ? gender != 2 ? R.string.mommy_or_daddy : R.string.mommy : R.string.daddy);

                String babyStateText;
                // An empty list gives the no-baby text; otherwise the count fills the format, e.g.
                // two babies format baby_state_have_baby with 2.
                if (beibyItems.size() == 0) {
                    babyStateText = context.getString(R.string.baby_state_no_baby);
                } else {
                    babyStateText = context.getString(R.string.baby_state_have_baby, beibyItems.size());
                }

                userGenderText.k(new kotlin.Pair(string, babyStateText));
                ((i0_2) settingViewModel.userIdDelegate.getValue()).k(String.valueOf(syllabus.user.id));

                boolean qualificationStatus = syllabus.qualificationStatus.hasReceivedAgePromotionCoupon;
                // The coupon hint is only updated while no baby is registered.
                if (beibyItems.isEmpty()) {
                    // A received age promotion coupon selects immediately_write; otherwise it is
                    // receive_coupon_by_writing, the same text TextSupplier's default variant and
                    // the logout path set.
                    int i2 = qualificationStatus ? R.string.immediately_write : R.string.receive_coupon_by_writing;
                    ((i0_2) settingViewModel.couponHintDelegate.getValue()).k(context.getString(i2));
                }

                ((i0_2) settingViewModel.couponAmountDelegate.getValue()).k(syllabus.availableCouponAmount);

                // An empty photo URL gets a bundled bitmap, one resource for gender 1 and another
                // for any other gender. A non-empty one is handed to UiSuspendLambdas variant 4,
                // launched with Dispatchers.getIO() as its context, and this branch pushes nothing
                // to the avatar itself.
                if (syllabus.user.photoUrl.length() == 0) {
                    i0_2 mutableLiveData3 = (i0_2) settingViewModel.avatarDelegate.getValue();
                    int i3 = gender == 1 ? 2131231173 : 2131231180;
                    Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), i3);
                    mutableLiveData3.k(bitmapDecodeResource);
                } else {
                    x1.a_2 viewModelScope = y0_2.g(settingViewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    ie.b0_2.q(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null,
                            new UiSuspendLambdas(settingViewModel, syllabus.user, null, 4), 2);
                }

                OrderCountInfo orderCountInfo = syllabus.orderCountInfo;
                ((i0_2) settingViewModel.unpaidOrderCountDelegate.getValue()).k(orderCountInfo.unpaidOrderCount);
                ((i0_2) settingViewModel.preparingOrderCountDelegate.getValue()).k(orderCountInfo.preparingOrderCount);
                ((i0_2) settingViewModel.deliveredOrderCountDelegate.getValue()).k(orderCountInfo.deliveredOrderCount);
                ((i0_2) settingViewModel.unreviewedOrderCountDelegate.getValue()).k(orderCountInfo.unreviewedOrderCount);

                // The one-shot syllabus event fires only for the first syllabus after isFirstLoad
                // is set; clearing the flag stops repeats until FlowCollector sets it again. The
                // load state is pushed after every other value.
                if (settingViewModel.isFirstLoad) {
                    settingViewModel.isFirstLoad = false;
                    ((i0_2) settingViewModel.syllabusEventDelegate.getValue()).k(new app.queue.OneShotValue(kotlin.Unit.INSTANCE));
                }
                ((i0_2) settingViewModel.loadStateDelegate.getValue()).k(LoadedState.INSTANCE);

                return kotlin.Unit.INSTANCE;
        }
    }
}
