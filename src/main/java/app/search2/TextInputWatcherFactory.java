/*
 * Each call to a() builds a new helper for the same layout. Type 1 gives an EndIconTextWatcher,
 * type 0 a ClickDispatcher built with 20, and any other type a CounterTextWatcher.
 */
package app.search2;

import app.callbacks.ClickDispatcher;

import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;

public final class TextInputWatcherFactory implements wd.a_2 {

    public final NorsaTixTextInputLayout layout;
    public final int type;

    public TextInputWatcherFactory(NorsaTixTextInputLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final Object a() {
        // No instance is cached, so every call returns a separate object.
        switch (this.type) {
            case 1:
                return new EndIconTextWatcher(this.layout);
            case 0:
                return new ClickDispatcher(20, this.layout);
            default:
                return new CounterTextWatcher(this.layout);
        }
    }

}
