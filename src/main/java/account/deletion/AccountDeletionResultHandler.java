/*
 * Turns an error or a message into a dialog on AccountDeletionConfirmationFragment. Type 0 takes a
 * Throwable and shows a non-cancelable alert with one confirm button. Any other type takes a
 * message string, logs the user out and shows a non-cancelable alert whose back-to-home button
 * runs BrandPageSupplier 5. Both dialogs go through RequestUtils.showLoading with the fragment's
 * y0_2.e scope, and j always returns Unit.
 */
package account.deletion;

import alert.AlertBuilder;
import app.market.brand.BrandPageSupplier;
import app.search2.RequestUtils;
import app.user.UserSession;
import onboarding.AlreadyRegisteredDialog;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;

public final class AccountDeletionResultHandler implements wd.l {
    public final int type;
    public final AccountDeletionConfirmationFragment fragment;

    public AccountDeletionResultHandler(AccountDeletionConfirmationFragment accountDeletionConfirmationFragment, int type) {
        this.type = type;
        this.fragment = accountDeletionConfirmationFragment;
    }

    @Override
    public final Object j(Object obj) {
        int type = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AccountDeletionConfirmationFragment accountDeletionConfirmationFragment = this.fragment;
        switch (type) {
            case 0: {
                Throwable error = (Throwable) obj;
                String message;
                // A NorsaTixException supplies its own text. Any other error falls back to the
                // generic try-again string.
                if (error instanceof NorsaTixException) {
                    message = ((NorsaTixException) error).message;
                } else {
                    message = this.fragment.requireContext().getString(R.string.error_occurred_try_again_later);
                }
                AlertBuilder alertBuilder = new AlertBuilder(this.fragment.requireContext());
                alertBuilder.setMessage(message);
                // With cancel off, the confirm button is the only way to close the alert.
                alertBuilder.setCancelable(false);
                AlertBuilder.addButton$default(alertBuilder, R.string.confirm, R.color.white, R.color.pink_f6798d, null, 24);
                AlreadyRegisteredDialog builder = alertBuilder.getBuilder();
                RequestUtils.showLoading(androidx.lifecycle.y0_2.e(accountDeletionConfirmationFragment), builder);
                return unit;
            }
            default: {
                String str = (String) obj;
                // UserSession.logout runs before the dialog is built, so the session is cleared
                // even if the dialog is never shown or its button never tapped.
                UserSession userSession = UserSession.INSTANCE;
                UserSession.logout();
                AlertBuilder alertBuilder2 = new AlertBuilder(this.fragment.requireContext());
                alertBuilder2.setMessage(str);
                // With cancel off, the back-to-home button is the only way to close this alert.
                alertBuilder2.setCancelable(false);
                alertBuilder2.addButton(R.string.back_to_home_page, R.color.white, R.color.pink_f6798d, null,
                        new BrandPageSupplier(5, accountDeletionConfirmationFragment));
                AlreadyRegisteredDialog builder2 = alertBuilder2.getBuilder();
                RequestUtils.showLoading(androidx.lifecycle.y0_2.e(accountDeletionConfirmationFragment), builder2);
                return unit;
            }
        }
    }
}
