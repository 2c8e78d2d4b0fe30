package app.startup;

import android.content.Context;
import android.content.Intent;

import app.cart.events.CartEvent;
import app.cart.events.HomeNavigationEvent;
import app.cart.events.ItemCount;
import app.event.EventFlows;

import kotlin.Unit;

import le.e_2;

import kotlin.coroutines.Continuation;

import tw.com.norsatix.norsatix.NorsaTixAppDelegate;
import tw.com.norsatix.norsatix.main.MainActivity;

import app.kotlin.j_2;

/**
 * Opens MainActivity from the app's current activity, then posts an ItemCount; tag decides which
 * event type obj must be.
 */
public final class LaunchMainAction implements e_2 {
    public final int tag;
    public final NorsaTixAppDelegate fragment;

    public LaunchMainAction(NorsaTixAppDelegate fragment, int i) {
        this.tag = i;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object obj, Continuation continuation) {
        Context context;
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        NorsaTixAppDelegate fragment = this.fragment;
        // Tag 0 expects a HomeNavigationEvent and posts ItemCount(0); any other tag expects a
        // CartEvent and posts ItemCount(3). A mismatched obj throws ClassCastException.
        switch (i) {
            case 0:
                HomeNavigationEvent event = (HomeNavigationEvent) obj;
                context = fragment.currentContext();
                j_2.c(context);
                context.startActivity(new Intent(context, MainActivity.class));
                EventFlows eventFlows = EventFlows.INSTANCE;
                EventFlows.post(new ItemCount(0));
                break;
            default:
                CartEvent event2 = (CartEvent) obj;
                context = fragment.currentContext();
                j_2.c(context);
                context.startActivity(new Intent(context, MainActivity.class));
                EventFlows eventFlows2 = EventFlows.INSTANCE;
                EventFlows.post(new ItemCount(3));
                break;
        }
        return unit;
    }
}
