package app.startup;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.g1_2;

import cart.CartNavigationEvent;
import app.cart.events.HomeNavigationEvent;
import app.cart.events.ItemCount;
import app.event.EventFlows;

import jd.m_2;

import le.e_2;

import nd.f_2;

import tw.com.norsatix.norsatix.main.MainActivity;

import app.kotlin.j_2;

/**
 * Opens MainActivity from the fragment's context, then posts an ItemCount; tag decides which event
 * type obj must be.
 */
public final class LaunchMainAction implements e_2 {
    public final int tag;
    public final g1_2 fragment;

    public LaunchMainAction(g1_2 fragment, int i) {
        this.tag = i;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object obj, f_2 continuation) {
        Context context;
        int i = this.tag;
        m_2 unit = m_2.a;
        g1_2 fragment = this.fragment;
        // Tag 0 expects a HomeNavigationEvent and posts ItemCount(0); any other tag expects a
        // CartNavigationEvent and posts ItemCount(3). A mismatched obj throws ClassCastException.
        switch (i) {
            case 0:
                HomeNavigationEvent event = (HomeNavigationEvent) obj;
                context = fragment.t();
                j_2.c(context);
                context.startActivity(new Intent(context, MainActivity.class));
                EventFlows eventFlows = EventFlows.instance;
                EventFlows.post(new ItemCount(0));
                break;
            default:
                CartNavigationEvent event2 = (CartNavigationEvent) obj;
                context = fragment.t();
                j_2.c(context);
                context.startActivity(new Intent(context, MainActivity.class));
                EventFlows eventFlows2 = EventFlows.instance;
                EventFlows.post(new ItemCount(3));
                break;
        }
        return unit;
    }
}
