/*
 * Keeps one shared static set of item strings, pendingItems, and reconciles it with each new set
 * passed to syncItems. Each call builds a removal list from the old set and an addition list from
 * the new set, splitting entries by z3_2.f. It then overwrites pendingItems with the new items.
 * Each list is turned into an array of CartChangeEvent values, and every non-empty array is handed
 * to b0_2.q together with GlobalScope and the default dispatcher. One more b0_2.q call follows on
 * every sync.
 */
package app.cart;

import app.cart.events.CartChangeEvent;
import app.cart.events.CartChangeType;

import app.ui.resend.ResendCountdown;

import com.google.android.gms.internal.measurement.z3_2;

import groupbuy.SearchFragment;

import dispatch.b0_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kd.l;

import kotlinx.coroutines.flow.MutableSharedFlow;
import le.h0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.kotlin.Intrinsics;

public final class CartSynchronizer {
    public static final CartSynchronizer INSTANCE = new CartSynchronizer();
    /**
     * Raw HashSet that only syncItems reads and rewrites. Every entry is cast to String there, so
     * a non-string entry fails with ClassCastException.
     */
    public static final HashSet pendingItems = new HashSet();
    public static final MutableSharedFlow updateChannel;
    public static final MutableStateFlow updateFlow;

    static {
        updateChannel = h0_2.b(0, 64, 5);
        updateFlow = h0_2.c(0);
    }

    /**
     * items must hold String values, because each element is cast to String. The whole contents of
     * items become the new pendingItems.
     */
    public static void syncItems(Set items) {
        Intrinsics.f("items", items);
        // Both this list and toAdd are filled from the old pendingItems contents, before the clear
        // further down. Clearing earlier would build both lists from the new set instead.
        ArrayList toRemove = new ArrayList();
        Iterator it = pendingItems
                .iterator();
        while (it.hasNext()) {
            final Object pendingItem = it
                    .next();
            final String s = (String) pendingItem;
            if (z3_2.f(items, s)) {
                toRemove.add(pendingItem);
            }
        }
        ArrayList toAdd = new ArrayList();
        final Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            final Object element2 = it2
                    .next();
            if (z3_2.f(pendingItems, (String) element2)) {
                toAdd.add(element2);
            }
        }
        // The set is replaced only after both scans. That is what lets the scans compare the old
        // contents against the new ones.
        pendingItems.clear();
        pendingItems.addAll(items);
        // l.r(toRemove, 10) only gives the starting capacity of the event list, which grows as
        // needed.
        final List list = new ArrayList(l.r(toRemove, 10));
        final Iterator it3 = toRemove.iterator();
        while (it3.hasNext()) {
            final Object item = it3
                    .next();
            final String item2 = (String) item;
            list.add(new CartChangeEvent(CartChangeType.REMOVE_FROM_CART, item2));
        }
        final Object[] array = list.toArray(new CartChangeEvent[0]);
        CartChangeEvent[] element = (CartChangeEvent[]) Arrays.copyOf(array, array.length);
        // An empty array skips this call, so a sync with no removals sends nothing for them.
        if (element.length != 0) {
            b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new ResendCountdown(element, null), 2);
        }
        final List list2 = new ArrayList(l.r(toAdd, 10));
        final Iterator it4 = toAdd.iterator();
        while (it4.hasNext()) {
            final Object item3 = it4
                    .next();
            final String item4 = (String) item3;
            list2.add(new CartChangeEvent(CartChangeType.ADD_TO_CART, item4));
        }
        final Object[] array2 = list2.toArray(new CartChangeEvent[0]);
        // element is reused for the addition events; the removal array has already been handed on
        // above.
        element = (CartChangeEvent[]) Arrays.copyOf(array2, array2.length);
        if (element.length != 0) {
            b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new ResendCountdown(element, null), 2);
        }
        // Runs after every sync, even when both event arrays were empty.
        b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new SearchFragment(2, null, 6), 2);
    }
}
