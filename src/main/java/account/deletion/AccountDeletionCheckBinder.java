/*
 * Wraps the generated binding's static bind as a one-argument function, with INSTANCE as the
 * shared copy. j casts its argument to View before binding, so any other argument throws
 * ClassCastException.
 */
package account.deletion;

import android.view.View;

import app.databinding.AccountDeletionCheckFragmentBinding;

/**
 * Binds the account deletion check layout from the fragment's view.
 */
public final class AccountDeletionCheckBinder extends xd.h_2 implements wd.l {
    public static final AccountDeletionCheckBinder INSTANCE = new AccountDeletionCheckBinder(1,
            AccountDeletionCheckFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/AccountDeletionCheckFragmentBinding;", 0);

    public AccountDeletionCheckBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        return AccountDeletionCheckFragmentBinding.bind((View) o);
    }
}
