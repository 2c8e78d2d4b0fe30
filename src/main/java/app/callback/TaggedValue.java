package app.callback;

import androidx.lifecycle.i0_2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import app.account.BabyCaseViewModel;
import onboarding.OnboardingAddBabyFragment;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;

/**
 * Holds an int tag with an arbitrary value. Both fields are final and set only in the constructor.
 */
public final class TaggedValue implements MaterialPickerOnPositiveButtonClickListener {
  public final int tag;
  public final Object value;

  public TaggedValue(int i, Object obj) {
    this.tag = i;
    this.value = obj;
  }

  /**
   * Tag 2, the onboarding birthday picker's confirm: the chosen day (UTC millis) becomes the
   * baby's birth date and is shown in the birthday field, the complete state hides the birthday
   * error, and the 30-day rule is checked. Tag 0 is the baby edit screen's birthday picker, which does the same.
   */
  @Override
  public final void onPositiveButtonClick(Object selection) {
    LocalDate date = Instant.ofEpochMilli((Long) selection).atZone(ZoneOffset.UTC).toLocalDate();
    String text = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
    switch (this.tag) {
      case 0: {
        BabyEditActivity activity = (BabyEditActivity) this.value;
        activity.getBinding().birthdayText.setText(text);
        BabyCaseViewModel viewModel = activity.getViewModel();
        viewModel.birthDate = date;
        ((i0_2) viewModel.isCompleteState.getValue()).k(Boolean.TRUE);
        viewModel.validateBirthDate();
        return;
      }
      case 2: {
        OnboardingAddBabyFragment fragment = (OnboardingAddBabyFragment) this.value;
        fragment.getBinding().babyBirthdayEdit.setText(text);
        BabyCaseViewModel viewModel = fragment.getOnboardingViewModel();
        viewModel.birthDate = date;
        ((i0_2) viewModel.isCompleteState.getValue()).k(Boolean.TRUE);
        viewModel.validateBirthDate();
        return;
      }
      default:
        throw new UnsupportedOperationException("TaggedValue tag " + this.tag);
    }
  }
}
