/*
 * Declares the session's tag and identity getters and setters, its key lookups and removal, and
 * three send calls; sendCommand and sendEvent take the same event, source and Bundle arguments.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement session calls that SessionDelegate forwards unchanged to the instance it wraps.
 */
public interface SessionInterface {

    long getFlags();

    void sendCommand(String event, String source, Bundle command);

    String getPackageName();

    String getTag();

    List getChildren(String pkg, String className);

    void sendBundle(Bundle data);

    int indexOf(String key);

    String getName();

    void setTag(String tag);

    String getId();

    void sendEvent(String event, String source, Bundle command);

    Map getOptions(String pkg, String action, boolean dry_run);

    void remove(String key);
}
