package account.deletion;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.queue.OneShotValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tw.com.norsatix.norsatix.accountdeletion.AccountDeletionActivity;

/**
 * Observers of the shared FeaturedViewModel in AccountDeletionActivity. Kind 0 shows or hides the
 * toolbar, kind 1 (notices agreed) opens the check step and kind 2 (nothing blocks deletion) opens
 * the confirmation step.
 */
public final class CashBalanceActivity implements Function1 {
    public final AccountDeletionActivity activity;
    public final int kind;

    public CashBalanceActivity(AccountDeletionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.getBinding().toolbar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                if (((OneShotValue) value).take() != null) {
                    showStep(new AccountDeletionCheckFragment());
                }
                break;
            default:
                if (((OneShotValue) value).take() != null) {
                    showStep(new AccountDeletionConfirmationFragment());
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // Added under the step's simple class name, as the activity adds the notices step, so a back
    // press returns to the previous step.
    private void showStep(Fragment fragment) {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.replace(this.activity.getBinding().fragmentContainer.getId(), fragment, null);
        transaction.commit();
    }
}
