// Stand-in for Firebase's DefaultUserAgentPublisher (its constructor is package-private; renamed
// dispatch.HandlerGroup): publishes "name/version" of every library entry, those of the container
// first, then those registered with the global registrar (MultiTypeHandler kind 0, whose target is
// the set of registered entries).
package dispatch;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collection;
import java.util.Set;

import app.dispatch.MultiTypeHandler;

public final class HandlerGroup implements UserAgentPublisher {
    private final Set<?> entries;
    private final MultiTypeHandler registrar;

    public HandlerGroup(Set<?> entries, MultiTypeHandler registrar) {
        this.entries = entries;
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent() {
        StringBuilder builder = new StringBuilder();
        append(builder, this.entries);
        Object registered = this.registrar.getTarget();
        if (registered instanceof Collection) {
            append(builder, (Collection<?>) registered);
        }
        return builder.toString();
    }

    private static void append(StringBuilder builder, Collection<?> entries) {
        for (Object item : entries) {
            if (!(item instanceof HandlerEntry)) {
                continue;
            }
            HandlerEntry entry = (HandlerEntry) item;
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(entry.libraryName).append('/').append(entry.version);
        }
    }
}
