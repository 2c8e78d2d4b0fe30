/*
 * Creates the child TextViews for a ViewSwitcher, styled by type; ViewSwitcher calls makeView once
 * for each child, so every call builds a new view. Type 0 gives a full-size, single-line grey 13sp
 * text that ends with an ellipsis and is centred vertically. Types 1 and 2 give identical
 * wrap-content white 14sp texts without font padding. Any other type matches types 1 and 2 but
 * uses 13sp.
 */
package search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.TimeCountdownView;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final int type;

    public final Context context;

    public TextViewFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final View makeView() {
        switch (this.type) {
            case 0:
                Context context = this.context;
                xd.j_2.f("$context", context);
                TextView textView = new TextView(context);
                // -1 is LayoutParams.MATCH_PARENT on both axes, so the text fills the switcher.
                textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // 16 is Gravity.CENTER_VERTICAL.
                textView.setGravity(16);
                textView.setLines(1);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_929292));
                // A float text size set this way is in scaled pixels (sp).
                textView.setTextSize(13.0f);
                return textView;
            case 1:
                Context context2 = this.context;
                xd.j_2.f("$context", context2);
                TextView textView2 = new TextView(context2);
                // -2 is LayoutParams.WRAP_CONTENT, so the view sizes itself to its text.
                textView2.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                textView2.setIncludeFontPadding(false);
                textView2.setTextSize(14.0f);
                // As a colour int, -1 is 0xFFFFFFFF, which is opaque white.
                textView2.setTextColor(-1);
                return textView2;
            case 2:
                Context context3 = this.context;
                xd.j_2.f("$context", context3);
                TextView textView3 = new TextView(context3);
                textView3.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                textView3.setIncludeFontPadding(false);
                textView3.setTextSize(14.0f);
                textView3.setTextColor(-1);
                return textView3;
            default:
                int flashSaleValue = ShoppingMallBranchFlashSaleView.DEFAULT_COUNT;
                Context context4 = this.context;
                xd.j_2.f("$context", context4);
                TextView textView4 = new TextView(context4);
                textView4.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                textView4.setIncludeFontPadding(false);
                textView4.setTextSize(13.0f);
                textView4.setTextColor(-1);
                return textView4;
        }
    }
}
