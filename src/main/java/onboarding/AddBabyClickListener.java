/*
 * Handles the add-baby screen's clickable controls, choosing behaviour by the action number the
 * fragment supplies. Action 0 opens a birthday date picker, 1 shows the multiple-babies dialog,
 * and any other value asks the BabyCaseViewModel to save. Every branch works through the host
 * fragment's binding, context or view model, so the fragment must be attached when a click
 * arrives.
 */
package onboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.y0_2;

import com.google.android.gms.internal.measurement.ResultChecks;

import java.time.LocalDate;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import app.callback.TaggedValue;
import app.search.ui.ViewClickDispatcher;
import app.search2.RequestUtils;
import app.ui2.CommonUtils;
import app.layout.ColorStateUtil;

public final class AddBabyClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. The fragment uses 0 for the birthday field, 1 for the multiple-babies
     * button and 2 for the finish button.
     */
    public final int action;
    public final OnboardingAddBabyFragment fragment;

    public AddBabyClickListener(OnboardingAddBabyFragment onboardingAddBabyFragment, int action) {
        this.action = action;
        this.fragment = onboardingAddBabyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        OnboardingAddBabyFragment host = this.fragment;
        switch (action) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = OnboardingAddBabyFragment.PROPERTIES;
                host.getBinding().babyNameEdit.clearFocus();
                // Today serves both as the fallback selection and as the base of the picker's
                // second value.
                LocalDate aDefaultBabyBirthdate = LocalDate.now();
                LocalDate localDateOrNull = host.getOnboardingViewModel().birthDate;
                if (localDateOrNull == null) {
                    localDateOrNull = aDefaultBabyBirthdate;
                }
                // Example: with no stored birth date the picker opens on today, and the second
                // argument is today plus 280 days. Both are converted to epoch milliseconds first.
                long selectionMillis = ResultChecks.toEpochMillis(localDateOrNull);
                long millis = ResultChecks.toEpochMillis(aDefaultBabyBirthdate.plusDays(280L));
                TaggedValue cached = host.scrollListener;
                com.google.android.material.datepicker.MaterialDatePicker picker = CommonUtils.newDatePicker(selectionMillis, millis);
                // The chosen date goes to the fragment's scrollListener, a TaggedValue built in
                // the fragment constructor, so that object handles the result, not this class.
                picker.addOnPositiveButtonClickListener(cached);
                picker.show(host.getChildFragmentManager(), xd.u_2.a(RequestUtils.class).getSimpleName());
                return;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = OnboardingAddBabyFragment.PROPERTIES;
                host.getBinding().babyNameEdit.clearFocus();
                Context context = host.requireContext();
                androidx.appcompat.app.AlertDialog dialog2 = new AlreadyRegisteredDialog(context, 0);
                // The dialog layout is inflated anew on each click. Its four required views are
                // then checked in order, with i9 holding the ID under check.
                View alreadyRegisteredDialog = ColorStateUtil.inflate(context, R.layout.have_multiple_babies_dialog, null, 6);
                int i9 = R.id.confirmButton;
                RadiusCornerTextView confirmButton = (RadiusCornerTextView) g7.f_2.f(alreadyRegisteredDialog, R.id.confirmButton);
                if (confirmButton != null) {
                    i9 = R.id.descriptionText;
                    TextView tv2 = (TextView) g7.f_2.f(alreadyRegisteredDialog, R.id.descriptionText);
                    if (tv2 != null) {
                        i9 = R.id.headerImage;
                        ImageView image = (ImageView) g7.f_2.f(alreadyRegisteredDialog, R.id.headerImage);
                        if (image != null) {
                            i9 = R.id.titleText;
                            TextView tv = (TextView) g7.f_2.f(alreadyRegisteredDialog, R.id.titleText);
                            if (tv != null) {
                                CardView cardView = (CardView) alreadyRegisteredDialog;
                                // The confirm button gets a dispatcher holding this dialog, so its
                                // click acts on the same instance that is shown below.
                                confirmButton.setOnClickListener(new ViewClickDispatcher(5, dialog2));
                                dialog2.setView(alreadyRegisteredDialog);
                                RequestUtils.showLoading(y0_2.e(host), dialog2);
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four views is missing; the message names that
                // view's resource ID.
                String resourceName = alreadyRegisteredDialog.getResources().getResourceName(i9);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            default:
                kotlin.reflect.KProperty[] kPropertyArr3 = OnboardingAddBabyFragment.PROPERTIES;
                // Any action other than 0 or 1 lands here, which for the fragment means the finish
                // button.
                host.getOnboardingViewModel().save(null);
                return;
        }
    }
}
