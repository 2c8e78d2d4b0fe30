package alert;

import android.content.Context;

import onboarding.AlreadyRegisteredDialog;

/** Another name of {@link app.alert.AlertBuilder}, with the button and message names these callers use. */
public final class AlertBuilder extends app.alert.AlertBuilder {

    public AlertBuilder(Context context) {
        super(context);
    }

    public void setMessageResId(int messageId) {
        setMessage(messageId);
    }

    /** A message given as text rather than as a string resource. */
    public void setMessage(CharSequence text) {
        message = text;
    }

    /** Whether back or a tap outside closes the dialog that build makes. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void addActionButton(int text, int textColor, int backgroundColor, Integer strokeColor, kotlin.jvm.functions.Function0<?> onClick) {
        addButton(text, textColor, backgroundColor, strokeColor, onClick);
    }

    public void addOutlinedButton(int text, int textColor, int backgroundColor, Integer strokeColor, kotlin.jvm.functions.Function0<?> onClick) {
        addButton(text, textColor, backgroundColor, strokeColor, onClick);
    }

    public AlreadyRegisteredDialog getBuilder() {
        return build();
    }

    /** The forms with defaults: an action left out is none. */
    public static void addButton$default(AlertBuilder builder, int text, int textColor, int backgroundColor, Integer strokeColor, int defaults) {
        builder.addButton(text, textColor, backgroundColor, strokeColor, null);
    }

    public static void addTextButton(AlertBuilder builder, int text, int textColor, int backgroundColor, Integer strokeColor, int defaults) {
        builder.addButton(text, textColor, backgroundColor, strokeColor, null);
    }

    public static void addCloseButton(AlertBuilder builder, int text, int textColor, int backgroundColor, Integer strokeColor, int defaults) {
        builder.addButton(text, textColor, backgroundColor, strokeColor, null);
    }
}
