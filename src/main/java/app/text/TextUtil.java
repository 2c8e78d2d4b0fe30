/*
 * Forwards text and compound-drawable calls to text.TextUtil and builds the image part of a
 * multipart upload. The three text setters all call setTextOrGone, whatever their names; the
 * drawable setters differ only in whether they pass defaults or 0 and whether they set padding
 * afterwards.
 */
package app.text;

import android.widget.TextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void setText(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextOrGone(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextOrHide(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setCompoundDrawable(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * Same as setCompoundDrawable with defaults fixed at 0.
     */
    public static void setDrawable(TextView textView, int start, int end, int padding) {
        text.TextUtil.setDrawables(textView, start, end, 0);
        textView.setCompoundDrawablePadding(padding);
    }

    public static void setDrawables(TextView textView, int start, int end) {
        text.TextUtil.setDrawables(textView, start, end, 0);
    }

    /**
     * Identical steps to setCompoundDrawable.
     */
    public static void setIcon(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * The image part of a multipart upload; fileName may be null.
     */
    public static MultipartBody.Part createPart(String fileName, RequestBody body) {
        // The form field is always named image; a null fileName leaves the filename out of the
        // part's Content-Disposition header.
        return MultipartBody.Part.createFormData("image", fileName, body);
    }
}
