package dialog;

import android.content.Context;

/** Another name of {@link app.alert.AlertBuilder}, with the forms with defaults these callers use. */
public final class AlertBuilder extends app.alert.AlertBuilder {

    public AlertBuilder(Context context) {
        super(context);
    }

    /** The forms with defaults: an action left out is none. */
    public static void addButton(AlertBuilder builder, int text, int textColor, int backgroundColor, Integer strokeColor, int defaults) {
        builder.addButton(text, textColor, backgroundColor, strokeColor, null);
    }

    public static void addButton$default(AlertBuilder builder, int text, int textColor, int backgroundColor, Integer strokeColor, int defaults) {
        builder.addButton(text, textColor, backgroundColor, strokeColor, null);
    }
}
