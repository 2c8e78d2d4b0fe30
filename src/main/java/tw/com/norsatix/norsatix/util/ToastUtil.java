package tw.com.norsatix.norsatix.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import tw.com.norsatix.norsatix.R;

/**
 * Short toasts of the older screens. A null context, as from a detached fragment, shows nothing.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, CharSequence message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, @StringRes int messageRes) {
        if (context != null) {
            show(context, context.getString(messageRes));
        }
    }

    public static void showToast(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showToast(Context context, @StringRes int messageRes) {
        show(context, messageRes);
    }

    public static void showText(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showTextToast(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showErrorMessage(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showErrorRes(Context context, @StringRes int messageRes) {
        show(context, messageRes);
    }

    /** The app's general error message. */
    public static void showError(Context context) {
        show(context, R.string.common_error_message);
    }

    /** Asks the user to check the connection. */
    public static void showNetworkError(Context context) {
        show(context, R.string.check_connection);
    }

    /** A dialog telling that time ran out; its one button runs onConfirm. */
    public static void showTimeoutDialog(Context context, @StringRes int messageRes, @StringRes int buttonRes,
                                         boolean cancelable, Runnable onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setCancelable(cancelable)
                .setPositiveButton(buttonRes, (dialog, which) -> onConfirm.run())
                .show();
    }

    /** How long a cell toast stays in its container. */
    private static final long CELL_TOAST_MILLIS = 2000L;

    /**
     * Shows the cell layout inside container for a short time, with title in its tv_title when it
     * has one. A second call while one shows stacks the cells.
     */
    public static void showCellToast(Context context, CharSequence title, ViewGroup container, @LayoutRes int layoutRes) {
        if (context == null || container == null) {
            return;
        }
        View cell = LayoutInflater.from(context).inflate(layoutRes, container, false);
        TextView titleView = cell.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        container.addView(cell);
        container.postDelayed(() -> container.removeView(cell), CELL_TOAST_MILLIS);
    }

    /** Shows the cell layout as a short toast, offsetPx above the bottom of the screen. */
    public static void showCellToastWithOffset(Context context, @LayoutRes int layoutRes, int offsetPx) {
        if (context == null) {
            return;
        }
        Toast toast = new Toast(context);
        toast.setView(LayoutInflater.from(context).inflate(layoutRes, null));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offsetPx);
        toast.show();
    }
}
