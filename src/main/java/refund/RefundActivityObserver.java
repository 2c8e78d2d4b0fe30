/*
 * Reacts to RefundActivity data; the index fixed at construction picks the action. Index 0 pushes
 * a ResultBase into the state view. Indexes 1 and 2 replace the fragment container with
 * RefundFillStateFragment or FillUserInfoFragment and add the change to the back stack. Any other
 * index opens the order list. Each branch returns kotlin.Unit. The navigation branches act only
 * when both the OneShotValue and the value take() returns are non-null; otherwise the screen is
 * left as it is.
 */
package refund;

import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import app.fetch.ResultBase;
import app.queue.OneShotValue;

import tw.com.norsatix.norsatix.refund.RefundActivity;

public final class RefundActivityObserver implements wd.l {

    public final int index;

    public final RefundActivity activity;

    public RefundActivityObserver(RefundActivity refundActivity, int i) {
        this.index = i;
        this.activity = refundActivity;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        RefundActivity refundActivity = this.activity;
        switch (i) {
            case 0:
                xd.j_2.c(obj);
                ResultBase resultBase = (ResultBase) obj;
                kotlin.reflect.KProperty[] kPropertyArr = RefundActivity.delegatedProperties;
                // The state view receives the ResultBase as is, with no filtering.
                refundActivity.getBinding().stateView.setViewState(resultBase);
                return unit;
            case 1:
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object objTake = oneShotValue.take();
                    if (objTake != null) {
                        // The payload must be kotlin.Unit; any other type throws
                        // ClassCastException here.
                        kotlin.Unit unit2 = (kotlin.Unit) objTake;
                        androidx.fragment.app.FragmentManager fragmentManager = refundActivity.getSupportFragmentManager();
                        xd.j_2.e("getSupportFragmentManager(...)", fragmentManager);
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // The back stack entry is named by the fragment's simple class name, so
                        // back navigation restores the container's previous fragment.
                        fragmentTransaction.addToBackStack(xd.u_2.a(RefundFillStateFragment.class).getSimpleName());
                        // replace removes the fragment now in the container and adds a fresh one;
                        // with a null tag, it can't be found by tag.
                        fragmentTransaction.replace(refundActivity.getBinding().fragmentContainer.getId(), new RefundFillStateFragment(), null);
                        // commit schedules the change instead of running it at once, and throws if
                        // called after the activity has saved its state.
                        fragmentTransaction.commit();
                    }
                }
                return unit;
            case 2:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object objTake2 = oneShotValue2.take();
                    if (objTake2 != null) {
                        kotlin.Unit unit3 = (kotlin.Unit) objTake2;
                        androidx.fragment.app.FragmentManager fragmentManager2 = refundActivity.getSupportFragmentManager();
                        xd.j_2.e("getSupportFragmentManager(...)", fragmentManager2);
                        androidx.fragment.app.FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                        // Same steps as index 1, with FillUserInfoFragment as the new content.
                        fragmentTransaction2.addToBackStack(xd.u_2.a(FillUserInfoFragment.class).getSimpleName());
                        fragmentTransaction2.replace(refundActivity.getBinding().fragmentContainer.getId(), new FillUserInfoFragment(), null);
                        fragmentTransaction2.commit();
                    }
                }
                return unit;
            default:
                OneShotValue it = (OneShotValue) obj;
                if (it != null) {
                    Object objTake3 = it.take();
                    if (objTake3 != null) {
                        // The payload is a triple of the order type, path and query, passed on to
                        // openOrderList.
                        kotlin.Triple triple = (kotlin.Triple) objTake3;
                        LinkRouter linkRouter = WebViewAndDateUtils.jsBridge;
                        // The first element must be an OrderListActivity.OrderType and the other
                        // two must be Strings; wrong types throw ClassCastException.
                        tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType p0 = (tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType) triple.getFirst();
                        String p1 = (String) triple.getSecond();
                        String p2 = (String) triple.getThird();
                        LinkRouter.openOrderList(this.activity, p0, p1, p2);
                    }
                }
                return unit;
        }
    }
}
