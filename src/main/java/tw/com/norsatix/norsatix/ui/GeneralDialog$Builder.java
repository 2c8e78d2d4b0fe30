/*
 * Builds an AlertDialog whose whole content is the dialog_general layout, with its own title,
 * message and two buttons instead of the framework's. Setters write straight into the views bound
 * in the constructor, and the standard positive, negative and dismiss setters are routed to them.
 * create() makes the dialog non-cancelable, transparent and 85% of the screen width, and wires
 * both buttons. show() reaches create() through the framework, then rewires the buttons so that
 * listeners run before dismissal.
 */
package tw.com.norsatix.norsatix.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;

public class GeneralDialog$Builder extends AlertDialog.Builder {

    @BindView(R.id.btn_right)
    TextView rightBtn;
    @BindView(R.id.btn_left)
    TextView leftBtn;
    @BindView(R.id.text)
    TextView textTitle;
    @BindView(R.id.dialog_text_message)
    TextView textMessage;
    private DialogInterface.OnClickListener positiveListener;
    private View contentView;
    private DialogInterface.OnClickListener negativeListener;
    private boolean autoDismiss;

    public GeneralDialog$Builder(Context context) {
        // The theme is applied through a wrapper context, while the layout is inflated with the
        // caller's unwrapped context.
        super(new ContextThemeWrapper(context, R.style.TransparentDialogTheme));
        contentView = View.inflate(context, R.layout.dialog_general, null);
        // Binding here, before any setter, is what lets the message, title and button setters
        // reach the views.
        ButterKnife.bind(this, contentView);
        setView(contentView);
    }

    /**
     * Used when the caller shows a dialog from create() alone: the dialog is dismissed before the
     * listener runs, and a button with no listener only dismisses.
     */
    private void dismissAndHandleClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.btn_right:
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.btn_left:
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                break;
        }
    }

    /**
     * Used after show(): the listener runs while the dialog is still showing, and the dialog is
     * dismissed afterwards.
     */
    private void handleClickAndDismiss(AlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_right:
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.btn_left:
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                break;
        }
        dialog.dismiss();
    }

    public GeneralDialog$Builder hideButtons() {
        leftBtn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();

        // Back presses and outside touches cannot close the dialog; only the buttons, auto-dismiss
        // or code can.
        dialog.setCancelable(false);
        // The window is transparent so that only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setDialogWidth(dialog);

        View.OnClickListener listener = v -> dismissAndHandleClick(dialog, v);

        rightBtn.setOnClickListener(listener);
        leftBtn.setOnClickListener(listener);

        //dismiss automatically
        if (autoDismiss) {
            // Dismisses without calling either button listener. The isShowing check skips dialogs
            // that a button already closed, and also skips the second timer that show() posts
            // after create() has posted one.
            rightBtn.postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 2500);
        }

        return dialog;
    }

    public GeneralDialog$Builder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * The message is parsed as HTML, so tags are rendered as styling rather than shown as text.
     */
    public GeneralDialog$Builder setMessage(String message) {
        textMessage.setText(Html.fromHtml(message));
        textMessage.setVisibility(View.VISIBLE);
        return this;
    }

    public GeneralDialog$Builder setTitleRes(int titleRes) {
        textTitle.setVisibility(View.VISIBLE);
        textTitle.setText(Html.fromHtml(NorsaTixApp.getInstance().getResources().getString(titleRes)));
        return this;
    }

    /**
     * Overloads rather than overrides the framework's setTitle(CharSequence), and unlike
     * setTitleRes it leaves the title's visibility unchanged.
     */
    public GeneralDialog$Builder setTitle(String title) {
        textTitle.setText(Html.fromHtml(title));
        return this;
    }

    protected void setDialogWidth(AlertDialog dialog) {
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        // Example: a display 1080 px wide gives (int)(1080 * 0.85) = 918 px.
        int dialogWidth = (int) (width * 0.85);
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public GeneralDialog$Builder setLeftButton(int textId, DialogInterface.OnClickListener listener) {
        leftBtn.setText(textId);
        leftBtn.setVisibility(View.VISIBLE);
        negativeListener = listener;
        return this;
    }

    /**
     * Calls super directly, so the setOnDismissListener override below does not call back into
     * this method.
     */
    public GeneralDialog$Builder setDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    public GeneralDialog$Builder setRightButton(int textId, DialogInterface.OnClickListener listener) {
        rightBtn.setText(textId);
        rightBtn.setVisibility(View.VISIBLE);
        positiveListener = listener;
        return this;
    }

    public GeneralDialog$Builder setRightButtonText(String text, DialogInterface.OnClickListener listener) {
        rightBtn.setText(text);
        rightBtn.setVisibility(View.VISIBLE);
        positiveListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        setLeftButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        setDismissListener(listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        setRightButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog show() {
        // The framework's show() calls create(), so the listeners and auto-dismiss timer from
        // create() are already set. The width is applied again once the window is showing, and the
        // listeners are replaced.
        AlertDialog dialog = super.show();
        setDialogWidth(dialog);

        View.OnClickListener listener = v -> handleClickAndDismiss(dialog, v);

        rightBtn.setOnClickListener(listener);
        leftBtn.setOnClickListener(listener);

        //dismiss automatically
        if (autoDismiss) {
            rightBtn.postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 2500);
        }

        return dialog;
    }
}
