/*
 * Activity base that passes each lifecycle and menu callback through xd.j_2.f with a tag made from
 * the runtime class name plus " LifeCycle:", then defers to the superclass. It also tracks whether
 * it is resumed and keeps an EventBus registration open from onStart to onStop, receiving
 * CartEvent through onEvent.
 */
package app.fetch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.cart.events.CartEvent;

/**
 * The lifecycle overrides marked final cannot be replaced, so subclasses cannot skip resumed
 * tracking or the EventBus calls in onStart and onStop.
 */
public abstract class LoggingActivity extends BaseActivity {
    /**
     * True from onResume until the next onPause; false before the first onResume.
     */
    public boolean resumed;

    @Override
    public final void onAttachedToWindow() {
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        xd.j_2.f("menu", menu);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onDestroy();
    }

    /**
     * EventBus finds this public onEvent method taking a CartEvent as this object's subscriber
     * method; its body only passes the event to xd.j_2.f.
     */
    public final void onEvent(CartEvent event) {
        xd.j_2.f("event", event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        xd.j_2.f("intent", intent);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onNewIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        xd.j_2.f("item", item);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause, so the flag is already false while the pause runs.
        this.resumed = false;
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        xd.j_2.f("menu", menu);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRestart() {
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        xd.j_2.f("savedInstanceState", savedInstanceState);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        this.resumed = true;
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        xd.j_2.f("outState", outState);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onStart();
        // Registration comes after super.onStart, and because it is sticky, the most recent
        // CartEvent that was posted, if any, is delivered to onEvent at once.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
    }

    @Override
    public final void onStop() {
        // Unregisters before super.onStop, mirroring onStart, so each registerSticky there is
        // matched by exactly one unregister here.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        xd.j_2.f("tag", this.getClass().getSimpleName() + " LifeCycle:");
        super.onStop();
    }
}
