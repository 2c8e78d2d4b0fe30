/*
 * Handles three clicks on the baby edit screen, chosen by kind. Kind 0 clears focus on the name
 * field and requests storage permission before starting the picture source flow through
 * BabyEditSupplier kind 2. Kind 1 clears the same focus and opens a date picker seeded with the
 * current birth date. Any other kind logs the save click, then either starts a coroutine with the
 * chosen avatar or saves at once. The handler keeps no state beyond the kind and the activity it
 * was built with.
 */
package app.callback;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.measurement.ResultChecks;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;

import analytics2.AnalyticsTracker;
import app.dispatch.MultiTypeHandler;
import app.kotlin.NullChecks;
import app.kotlin.Reflection;
import kotlin.reflect.KProperty;
import app.search2.RequestUtils;
import app.ui2.CommonUtils;
import dispatch.CoroutineLauncher;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;

public final class BabyEditClickHandler implements View.OnClickListener {
  public final int kind;
  public final BabyEditActivity activity;

  public BabyEditClickHandler(BabyEditActivity activity, int i) {
    this.kind = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    BabyEditActivity activity = this.activity;
    switch (i) {
      case 0:
        KProperty[] properties = BabyEditActivity.bindingProperties;
        activity.getBinding().nameEdit.clearFocus();
        // BabyEditSupplier kind 2 shows the picture source dialog; it is handed to the permission
        // request rather than run directly.
        new MultiTypeHandler(activity.lifecycleOwner).requestStoragePermission(activity, new BabyEditSupplier(activity, 2));
        return;
      case 1:
        KProperty[] properties2 = BabyEditActivity.bindingProperties;
        activity.getBinding().nameEdit.clearFocus();
        LocalDate now = LocalDate.now();
        LocalDate localDate = activity.getViewModel().birthDate;
        // With no stored birth date, the picker opens preselected on today.
        if (localDate == null) {
          localDate = now;
        }
        NullChecks.checkNotNull(localDate);
        long selectedMillis = ResultChecks.toEpochMillis(localDate);
        // The picker's second argument is today plus 280 days in epoch millis; the first is the
        // preselected day.
        LocalDate plusDays = now.plusDays(280L);
        NullChecks.checkExpression("plusDays(...)", plusDays);
        MaterialDatePicker newDatePicker = CommonUtils.newDatePicker(selectedMillis, ResultChecks.toEpochMillis(plusDays));
        newDatePicker.addOnPositiveButtonClickListener(activity.pictureListener);
        // The picker reports its result through activity.pictureListener, which is added just above.
        newDatePicker.show(activity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(RequestUtils.class).getSimpleName());
        return;
      default:
        KProperty[] properties3 = BabyEditActivity.bindingProperties;
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        AnalyticsTracker.logSaveBabyClick();
        Uri selectedPictureUri = activity.getBinding().avatarView.getSelectedPictureUri();
        // A picked avatar URI goes to AvatarUploadLambda on the activity's lifecycle owner.
        // Without one, save runs immediately with null.
        if (selectedPictureUri != null) {
          CoroutineLauncher.launch(activity.lifecycleOwner, null, null, new AvatarUploadLambda(activity, selectedPictureUri, null), 3);
          return;
        } else {
          activity.getViewModel().save(null);
          return;
        }
    }
  }
}
