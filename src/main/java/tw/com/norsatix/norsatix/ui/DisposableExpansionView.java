/*
 * Lays out up to two lines of text with a blue, white-outlined expand label beside it, and the
 * label starts hidden. setContentText stores new text only when it differs, then posts follow-up
 * work to the view's queue, so that work runs after the setter returns.
 */
package tw.com.norsatix.norsatix.ui;

import app.callbacks.ClickDispatcher;
import app.callbacks.ActionRunnable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ValueKind;

import app.action.ViewActionSupplier;

import app.search2.StrokePosition;

import compat.ColorResolver;

import dimen.DimensionUtils;

import java.util.Objects;

import tw.com.norsatix.norsatix.R;

import app.util2.ViewUtils;

public final class DisposableExpansionView extends LinearLayout {
    public final StrokedTextView expandButton;
    public final TextView contentView;
    public String contentText;
    public final ViewActionSupplier contentUpdater;

    public DisposableExpansionView(Context context, AttributeSet attr) {
        super(context, attr, 0);

        TextView content = new TextView(context);
        // Width 0 with weight 1 lets the text take whatever width the label leaves over.
        LinearLayout.LayoutParams contentLayoutParam = new LayoutParams(0, -2);
        contentLayoutParam.weight = 1F;
        content.setLayoutParams(contentLayoutParam);
        content.setTextSize(14F);
        content.setTextColor(ColorResolver.getColor(context, R.color.grey_4a4a4a));
        // Text past two lines is cut with an ellipsis at the end.
        content.setMaxLines(2);
        content.setEllipsize(TextUtils.TruncateAt.END);
        this.contentView = content;

        StrokedTextView expandButton = new StrokedTextView(context, null, 6);
        LayoutParams buttonLayoutParam = new LayoutParams(-2, -1);
        expandButton.setLayoutParams(buttonLayoutParam);
        // A 2dp gap on the label's start side, which flips in right-to-left layouts.
        ViewUtils.setStartMargin(expandButton, DimensionUtils.dpToPx(2));
        expandButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                R.drawable.ic_arrow_down_stroke_ffffff_solid_6ab6f7, 0);
        expandButton.setIncludeFontPadding(false);
        expandButton.setText(R.string.expand);
        expandButton.setTextSize(12F);
        expandButton.setTypeface(null, Typeface.BOLD);
        expandButton.setTextColor(ColorResolver.getColor(context, R.color.blue_6ab6f7));
        // A 1dp white stroke is drawn outside the blue glyphs.
        expandButton.setTextStrokePosition(StrokePosition.OUTSIDE);
        expandButton.setTextStrokeColor(Color.WHITE);
        expandButton.setTextStrokeWidth(DimensionUtils.dpToPxFloat(1.0F));
        expandButton.setForeground(ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask));
        expandButton.setGravity(17);
        // 8 is View.GONE, so the label takes no room until something shows it.
        expandButton.setVisibility(8);
        expandButton.setOnClickListener(new ClickDispatcher(19, this));
        this.expandButton = expandButton;

        addView(this.contentView);
        addView(this.expandButton);
        this.contentText = "";
        this.contentUpdater = new ViewActionSupplier(2, this);
    }

    public final String getContentText() {
        return this.contentText;
    }

    public final void setContentText(String value) {
        // Objects.equals also handles null, so setting the same value again, null included, posts
        // nothing.
        if (Objects.equals(this.contentText, value)) {
        } else {
            this.contentText = value;
            // post defers the work until the view's message queue reaches it, after this call
            // returns.
            post(new ActionRunnable(10, this));
        }
    }

    public final void setContentTextColor(int color) {
        // Only the text's colour changes; the label stays blue.
        this.contentView.setTextColor(color);
    }
}
