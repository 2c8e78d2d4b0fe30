package app.search2;

import android.view.View;

import app.cart.events.RefreshEvent;

import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView;
import tw.com.norsatix.norsatix.ui.LoadingView;

/**
 * Each index selects one branch in onClick; any index outside 0 to 9 falls to the default branch.
 */
public final class ClickPreloader implements View.OnClickListener {

    public final int index;

    public ClickPreloader(int p0) {
        this.index = p0;
    }

    @Override
    public final void onClick(View view) {

        int initialState;

        // Most branches do nothing but return; indexes 0 and 5 read a static field, which
        // initializes its class on first use.
        switch (this.index) {
            case 0:
                initialState = LoadingView.DEFAULT_ATTR_RES;
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                // Index 4 is the only branch with a further effect: every click passes a new
                // RefreshEvent to de.greenrobot.event.EventBus.getDefault().post.
                de.greenrobot.event.EventBus.getDefault().post(new RefreshEvent());
                return;
            case 5:
                initialState = ShoppingMallBranchFlashSaleView.DEFAULT_COUNT;
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            default:
        }
    }

}
