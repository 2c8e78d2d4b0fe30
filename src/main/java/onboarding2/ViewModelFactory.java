/*
 * Supplier keyed by kind that builds a new object on each call to a. Kind 2 gives a
 * RecycledViewPool, kind 11 the result of UiUtils.create(0, 7, null), kind 17 an i0_2 built with
 * Boolean.FALSE, and every other kind a no-argument i0_2.
 */
package onboarding2;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import app.ui2.UiUtils;

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class ViewModelFactory implements wd.a_2 {

    public final int kind;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return new i0_2();
            // Kind 2 builds a RecycledViewPool and calls getRecycledViewCount(0) on it before handing it out.
            case 2:
                RecycledViewPool pool = new RecycledViewPool();
                pool.getRecycledViewCount(0);
                return pool;
            case 11:
                return UiUtils.create(0, 7, null);
            case 17:
                // Kind 17 is the only kind whose i0_2 is given a starting value.
                return new i0_2(Boolean.FALSE);
            // Kind 1 and any kind outside 0 to 28 land here and get the same no-argument i0_2 as
            // the listed kinds.
            default:
                return new i0_2();
        }
    }

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }
}
