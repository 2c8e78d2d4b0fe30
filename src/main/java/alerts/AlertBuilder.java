package alerts;

import android.content.Context;

/** Another name of {@link app.alert.AlertBuilder}, with the title and button names these callers use. */
public final class AlertBuilder extends app.alert.AlertBuilder {

    public AlertBuilder(Context context) {
        super(context);
    }

    public void title(int titleId) {
        setTitle(titleId);
    }

    public void negativeButton(int text, int textColor, int backgroundColor, Integer strokeColor) {
        addButton(text, textColor, backgroundColor, strokeColor, null);
    }

    public void positiveButton(int text, int textColor, int backgroundColor, Integer strokeColor, kotlin.jvm.functions.Function0<?> onClick) {
        addButton(text, textColor, backgroundColor, strokeColor, onClick);
    }
}
