/*
 * Provides a horizontal tab label that pairs a title with a small red oval count badge to its
 * right. Both children wrap their content and are centred vertically. show() and hide() switch the
 * title between the selected and normal text appearances. setCountText turns a count into badge
 * text, or into no text for counts of zero or below.
 */
package app.notification.category;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.search2.TabStateListener;

import app.text.TextUtil;

import app.util.DimensionUtils;

import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class NotificationBadgeView extends LinearLayout implements TabStateListener {
    /**
     * Count badge; its text changes only through setCountText.
     */
    public final OvalTextView countView;
    public final TextView titleView;

    public NotificationBadgeView(Context context) {
        super(context, null, 0);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView.setTextAppearance(R.style.NorsaTixTabTextAppearance_Notification);
        this.titleView = textView;
        OvalTextView ovalTextView = new OvalTextView(context, null, 6);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMarginStart(DimensionUtils.dpToPx(2));
        ovalTextView.setLayoutParams(layoutParams);
        ovalTextView.setEllipsize(TextUtils.TruncateAt.END);
        ovalTextView.setTextSize(10.0f);
        ovalTextView.setTextColor(-1);
        ViewUtils.setHorizontalPadding(ovalTextView, DimensionUtils.dpToPx(6));
        OvalTextView.applyStyleWithDefaults$default(ovalTextView, androidx.core.content.ContextCompat.getColor(context, R.color.red_e94545), 0, 0, 0, 14);
        ovalTextView.setMaxLines(1);
        this.countView = ovalTextView;
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Baseline alignment is off, orientation 0 is horizontal, and gravity 16 is vertical
        // centring, so the title and the badge line up on their centres.
        setBaselineAligned(false);
        setOrientation(0);
        setGravity(16);
        addView(this.titleView);
        addView(this.countView);
    }

    /**
     * Restores the same normal appearance that the constructor sets on the title.
     */
    @Override
    public final void hide() {
        TextView textView = this.titleView;
        textView.setTextAppearance(R.style.NorsaTixTabTextAppearance_Notification);
    }

    /**
     * Counts of zero or below map to null, 1 to 99 appear as digits, and anything larger shows as
     * 99+; for example, 42 gives "42" and 150 gives "99+".
     */
    public final void setCountText(int count) {
        String str;
        AppCompatTextView appCompatTextView = this.countView;
        if (count <= 0) {
            str = null;
        } else if (count > 99) {
            str = "99+";
        } else {
            str = String.valueOf(count);
        }
        if (xd.j_2.a(str, appCompatTextView.getText())) {
            return;
        }
        // For counts of zero or below, a null string reaches setTextOrGone.
        TextUtil.setTextOrGone(appCompatTextView, str);
    }

    public final void setTitleText(String str) {
        this.titleView.setText(str);
    }

    @Override
    public final void show() {
        TextView textView = this.titleView;
        textView.setTextAppearance(R.style.NorsaTixTabTextAppearance_Notification_Selected);
    }
}
