/*
 * Shows text cut to the view's maximum line count, followed by an ellipsis and the
 * R.string.view_all label, by measuring candidate strings with StaticLayout.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tw.com.norsatix.norsatix.R;

public class CustomEllipsizeTextView extends AppCompatTextView {

    private int layoutWidth = 0;
    private String viewAllText;
    private String fullText;

    public CustomEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this before setTextEllipsized. The measuring width is this value minus the left and
     * right padding, independent of the view's laid-out width.
     */
    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    private Layout createLayout(String text) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int width = layoutWidth - paddingLeft - paddingRight;
        return new StaticLayout(
            text,
            getPaint(),
            width,
            Layout.Alignment.ALIGN_NORMAL,
            getLineSpacingMultiplier(),
            getLineSpacingExtra(),
            false);
    }

    private void init() {
        viewAllText = getResources().getString(R.string.view_all);
    }

    public boolean setTextEllipsized(CharSequence text) {
        if (viewAllText == null) {
            init();
        }
        fullText = text.toString();
        boolean hasEllipsized = false;
        int expectedLineCount = getMaxLines();
        String ellipsizeText = fullText;

        // getMaxLines() returns -1 when no line limit is set, and the text is then shown whole.
        if (expectedLineCount != -1) {
            Layout layout = createLayout(ellipsizeText);

            int lineCount = layout.getLineCount();
            if (lineCount > expectedLineCount) {
                hasEllipsized = true;

                // 後綴：省略號 + 查看全部 + 保留位，用來預留結尾的空間
                String entity = "......" + viewAllText + "保留位";
                int end = layout.getLineEnd(expectedLineCount - 1);
                String endText = fullText.substring(0, end).trim();
                layout = createLayout(endText + entity);

                // 逐字縮短，直到加上後綴後不超過最大行數
                while (layout.getLineCount() > expectedLineCount) {
                    end = endText.length() - 1;
                    // Stops once the kept text is empty, so a suffix that overflows on its own
                    // cannot loop forever.
                    if (end == -1) {
                        break;
                    } else {
                        endText = endText.substring(0, end);
                    }
                    layout = createLayout(endText + entity);
                }

                end = end == -1 ? 0 : end;
                ellipsizeText = endText.trim() + "......";
            }
        }

        setText(ellipsizeText);
        if (hasEllipsized) {
            append(viewAllText);
        }
        return hasEllipsized;
    }
}
