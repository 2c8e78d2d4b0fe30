/*
 * Returns one dependency per integer id from a(). Id 0 builds a Moshi from DependencyHolder's
 * builder, id 1 a ReviewAdapter for the review list item layout, id 5 an i0_2 given
 * EmptyPayload.INSTANCE, and id 8 the shared WishlistManager instance. Every other id, including
 * unknown ones, gets a new i0_2 made with no arguments. Each call makes a new object except for
 * ids 2 and 8, so a caller that wants one shared value must cache it, as DependencyHolder does for
 * id 0.
 */
package app.di;

import androidx.lifecycle.i0_2;

import app.fetch.EmptyPayload;
import app.fetch.StartStopObserver;
import app.groupbuy.ui.ReviewAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Moshi.Builder;
import app.user.WishlistManager;

import kotlin.Unit;

import tw.com.norsatix.norsatix.R;

import wd.a_2;

import app.kotlin.j_2;

public final class DependencyFactory implements a_2 {
    /**
     * Fixed at construction; any id above 28 falls through to the default branch.
     */
    public final int id;

    public DependencyFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0: {
                DependencyHolder dependencyHolder = DependencyHolder.INSTANCE;
                Builder builder = DependencyHolder.moshiBuilder;
                // DependencyHolder never assigns moshiBuilder itself, so id 0 works only after
                // some other code has set it; while it is null, the call ends here through j_2.o
                // or the NullPointerException from throw null.
                if (builder == null) {
                    j_2.o("moshiBuilder");
                    throw null;
                }
                return builder.build();
            }
            case 1: {
                return new ReviewAdapter(R.layout.review_list_item);
            }
            case 2: {
                // Id 2 builds nothing and returns the shared Unit.INSTANCE value.
                return Unit.INSTANCE;
            }
            case 3:
                return new i0_2();
            case 4:
                return new i0_2();
            case 5:
                return new i0_2(EmptyPayload.INSTANCE);
            case 6:
                return new i0_2();
            case 7:
                return new i0_2();
            case 8:
                return WishlistManager.instance;
            case 9:
                return new i0_2();
            case 10:
                return new i0_2();
            case 11:
                return new i0_2();
            case 12:
                return new i0_2();
            case 13:
                return new i0_2();
            case 14:
                return new i0_2();
            case 15:
                return new i0_2();
            case 16:
                return new i0_2();
            case 17:
                return new i0_2();
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                return new i0_2();
            case 22:
                return new i0_2();
            case 23:
                return new i0_2();
            case 24:
                return new i0_2();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            default:
                return new i0_2();
        }
    }
}
