// Stand-in for the compiled name of androidx.fragment.app.BackStackRecord (a FragmentTransaction
// made with new a_2(fragmentManager)); each compiled member hands on to the real transaction:
// c = addToBackStack, g(id, fragment, tag, 1) = add, j = replace, e(allowStateLoss) = commit,
// f = commitNow, p = reordering allowed.
package s1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction transaction;
    public boolean p;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void g(int containerViewId, Fragment fragment, String tag, int opcode) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int e(boolean allowStateLoss) {
        transaction.setReorderingAllowed(p);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public void f() {
        transaction.setReorderingAllowed(p);
        transaction.commitNow();
    }
}
