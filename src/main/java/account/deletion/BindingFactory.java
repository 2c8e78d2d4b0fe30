/*
 * Wraps inflating and binding the account deletion activity's layout as a one-argument function,
 * with INSTANCE as the shared copy. j expects a LayoutInflater, and any other argument throws
 * ClassCastException.
 */
package account.deletion;

import android.view.LayoutInflater;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.databinding.AccountDeletionActivityBinding;

/**
 * Inflates the account deletion activity's layout, with no parent, and binds it.
 */
public final class BindingFactory extends xd.h_2 implements wd.l {
    public static final BindingFactory INSTANCE = new BindingFactory(1,
            AccountDeletionActivityBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/AccountDeletionActivityBinding;", 0);

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // With a null root, the root view's layout attributes from the XML are not turned into
        // LayoutParams, and the returned view stays detached until it is added to a parent.
        return AccountDeletionActivityBinding.bind(inflater.inflate(R.layout.account_deletion_activity, null, false));
    }
}
