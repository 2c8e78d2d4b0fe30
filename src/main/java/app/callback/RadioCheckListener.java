/*
 * Reacts to radio group selections for three screens, chosen by kind. The baby edit activity and
 * the onboarding add-baby fragment turn the checked button's position into a state code on their
 * BabyCaseViewModel. The refund item records whether the product is new.
 */
package app.callback;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.account.BabyCaseViewModel;
import app.kotlin.NullChecks;
import kotlin.reflect.KProperty;
import app.refund.ShippingOrderRefundApplySelectItem;
import onboarding.OnboardingAddBabyFragment;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final int kind;
  public final Object target;

  public RadioCheckListener(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    int i2 = this.kind;
    Object obj = this.target;
    // Fallback state code, used when the checked ID gives no child position.
    int i3 = 3;
    switch (i2) {
      case 0:
        BabyEditActivity babyEditActivity = (BabyEditActivity) obj;
        KProperty[] properties = BabyEditActivity.bindingProperties;
        NullChecks.checkParameter("group", radioGroup);
        babyEditActivity.getBinding().nameEdit.clearFocus();
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
        BabyCaseViewModel viewModel = babyEditActivity.getViewModel();
        // The code is the child's index plus one, so the first button gives 1 and the third gives
        // 3. A button not found yields index -1, a sum of 0, and the fallback 3 is kept.
        int indexOfChild = radioGroup.indexOfChild(radioButton) + 1;
        if (indexOfChild != 0) {
            i3 = indexOfChild;
        }
        viewModel.birthDateState = i3;
        // validateBirthDate runs after every change so the view model rechecks using the new
        // state.
        viewModel.validateBirthDate();
        return;
      case 1:
        OnboardingAddBabyFragment onboardingAddBabyFragment = (OnboardingAddBabyFragment) obj;
        KProperty[] kPropertyArr = OnboardingAddBabyFragment.PROPERTIES;
        NullChecks.checkParameter("group", radioGroup);
        onboardingAddBabyFragment.getBinding().babyNameEdit.clearFocus();
        RadioButton radioButton2 = (RadioButton) radioGroup.findViewById(i);
        BabyCaseViewModel onboardingViewModel = onboardingAddBabyFragment.getOnboardingViewModel();
        // Same mapping as kind 0, applied to the onboarding view model.
        int indexOfChild2 = radioGroup.indexOfChild(radioButton2) + 1;
        if (indexOfChild2 != 0) {
            i3 = indexOfChild2;
        }
        onboardingViewModel.birthDateState = i3;
        onboardingViewModel.validateBirthDate();
        return;
      default:
        ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem = (ShippingOrderRefundApplySelectItem) obj;
        int flags = RefundNormalProductView.DEFAULT_VALUE;
        NullChecks.checkParameter("$data", shippingOrderRefundApplySelectItem);
        NullChecks.checkParameter("<unused var>", radioGroup);
        // Any other checked ID, including -1 from a cleared group, leaves refundIsNew unchanged.
        if (i == R.id.unusedProductRadioButton) {
            shippingOrderRefundApplySelectItem.refundIsNew = Boolean.TRUE;
            return;
        }
        if (i == R.id.usedProductRadioButton) {
            shippingOrderRefundApplySelectItem.refundIsNew = Boolean.FALSE;
            return;
        }
        return;
    }
  }
}
