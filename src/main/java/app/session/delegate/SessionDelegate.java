/*
 * Forwards each call of the SessionInterface methods it overrides unchanged to the wrapped
 * SessionInterface and returns its result as is. It keeps no state of its own and adds no checks,
 * so what happens on null or empty arguments depends only on the wrapped object.
 */
package app.session.delegate;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.measurement.SessionInterface;

public final class SessionDelegate extends SessionDelegateBase {
    /**
     * Set once in the constructor and never checked; a null delegate makes each call throw a
     * NullPointerException.
     */
    public final SessionInterface delegate;

    public SessionDelegate(SessionInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getFlags() {
        return delegate.getFlags();
    }

    @Override
    public final void sendCommand(String event, String source, Bundle command) {
        delegate.sendCommand(event, source, command);
    }

    @Override
    public final String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public final String getTag() {
        return delegate.getTag();
    }

    @Override
    public final List getChildren(String pkg, String className) {
        return delegate.getChildren(pkg, className);
    }

    @Override
    public final void sendBundle(Bundle data) {
        delegate.sendBundle(data);
    }

    @Override
    public final int indexOf(String key) {
        return delegate.indexOf(key);
    }

    @Override
    public final String getName() {
        return delegate.getName();
    }

    @Override
    public final void setTag(String tag) {
        delegate.setTag(tag);
    }

    @Override
    public final String getId() {
        return delegate.getId();
    }

    @Override
    public final void sendEvent(String event, String source, Bundle command) {
        delegate.sendEvent(event, source, command);
    }

    @Override
    public final Map getOptions(String pkg, String action, boolean dry_run) {
        return delegate.getOptions(pkg, action, dry_run);
    }

    @Override
    public final void remove(String key) {
        delegate.remove(key);
    }
}
