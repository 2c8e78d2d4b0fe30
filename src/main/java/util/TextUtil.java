package util;

import android.widget.TextView;

import links.OrderUrls;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void setDrawable(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * The web address of an order page on the web shop: the refund page with its path and query
     * for NEED_CREATE_REFUND_URL, else the order page that text.TextUtil.buildOrderPath gives.
     */
    public static String buildOrderUrl(Enum<?> type, String path, String query) {
        if (type.name().equals("NEED_CREATE_REFUND_URL")) {
            return OrderUrls.webBase + "/member/refund/" + (path == null ? "" : path)
                    + (query == null || query.isEmpty() ? "" : "?" + query);
        }
        return OrderUrls.webBase + text.TextUtil.buildOrderPath(type, path, query);
    }
}
