/*
 * Builds a bottom-sheet dialog in one of two ways. The list constructor turns each ActionSheetItem
 * into a tappable row with a title, an icon and an optional tint, and stacks the rows vertically.
 * Every row's click goes to a SwitchClickListener2 that carries the coroutine scope, this dialog
 * and the tapped item. The context-only constructor instead makes an empty padded vertical layout,
 * sets a title and a state, and exposes that layout through container so callers can add their own
 * views.
 */
package qa.discuss;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ValueKind;

import java.util.List;

import app.callback.SwitchClickListener2;
import app.metrics.DimensionUtils;
import app.sheet.BaseDialog;
import app.text.TextUtil;

import tw.com.norsatix.norsatix.R;

public final class ActionBottomSheet extends BaseDialog {
    /**
     * Holds a different thing for each constructor: the item click listener in the list
     * constructor, or the LinearLayout content view in the context-only one. Code that casts it
     * has to know which constructor built the sheet.
     */
    public final Object container;

    public ActionBottomSheet(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, List actions, wd.p_2 itemClickListener) {
        super(context);
        this.container = itemClickListener;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setOrientation(1);
        // The raw list is cast without a check, so any element that is not an ActionSheetItem
        // throws ClassCastException while the rows are built.
        for (ActionSheetItem actionSheetItem : (List<ActionSheetItem>) actions) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            textView.setForeground(ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask));
            textView.setCompoundDrawablePadding(DimensionUtils.dp(8));
            int colorRes = actionSheetItem.colorRes;
            // A colorRes of 0 means no tint, as with FOLLOW, so the icon keeps its own colors;
            // ContextCompat.getColor is never called with id 0.
            if (colorRes != 0) {
                ColorStateList valueOf = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes));
                androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(textView, valueOf);
            }
            TextUtil.setIcon(textView, actionSheetItem.iconRes, 0, DimensionUtils.dp(20), 14);
            textView.setPadding(DimensionUtils.dp(15), DimensionUtils.dp(13), DimensionUtils.dp(15), DimensionUtils.dp(13));
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_4a4a4a));
            textView.setText(actionSheetItem.titleRes);
            textView.setTextSize(15.0f);
            textView.setOnClickListener(new SwitchClickListener2(coroutineScope, this, actionSheetItem, 10));
            linearLayout.addView(textView);
        }
        setContentView(linearLayout);
    }

    public ActionBottomSheet(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setOrientation(1);
        linearLayout.setPadding(DimensionUtils.dp(15), DimensionUtils.dp(15), DimensionUtils.dp(15), DimensionUtils.dp(10));
        this.container = linearLayout;
        setContentView((View) this.container);
        setTitle(R.string.shipping);
        setState(3);
    }
}
