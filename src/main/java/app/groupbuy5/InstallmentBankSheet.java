/*
 * Builds a dialog that lists installment banks in a vertical column. The constructor creates the
 * column with a hidden hint text as its first child and installs it as the dialog content.
 * showBankList then appends one text row per bank, dotted dividers between rows, and a closing
 * done button. Rows are only ever appended, so each call adds to whatever the column already
 * holds.
 */
package app.groupbuy5;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.color.ColorResolver;
import xm.BaseDialog;
import app.dimension.DimensionUtils;
import app.kotlin.RuntimeChecks;
import kotlin.collections.CollectionsKt;
import app.util2.ViewUtils;
import app.search.ui.ViewClickDispatcher;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.installment.InstallmentBankInfoV2;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class InstallmentBankSheet extends BaseDialog {

    /**
     * Vertical column that holds the hint, the bank rows, the dividers and the done button, in the
     * order they are added.
     */
    public final LinearLayout contentLayout;
    /**
     * Starts bold and GONE (8); nothing here makes it visible.
     */
    public final TextView hintView;

    public InstallmentBankSheet(Context context) {
        super(context);
        Context sheetContext = context;
        TextView hintTextView = new TextView(sheetContext);
        hintTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        hintTextView.setTextSize(14.0f);
        hintTextView.setTextColor(ColorResolver.getColor(sheetContext, R.color.grey_929292));
        hintTextView.setTypeface(null, 1);
        ViewUtils.setVerticalPadding(hintTextView, DimensionUtils.dpToPx(10));
        hintTextView.setVisibility(8);
        this.hintView = hintTextView;
        LinearLayout linearLayout = new LinearLayout(sheetContext);
        // Uses MATCH_PARENT width (-1), WRAP_CONTENT height (-2) and VERTICAL orientation (1), so
        // children stack top to bottom across the full width.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setOrientation(1);
        linearLayout.setPadding(DimensionUtils.dpToPx(15), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(15), DimensionUtils.dpToPx(10));
        // Because it is added here, the hint always sits above any rows that showBankList appends
        // later.
        linearLayout.addView(hintTextView);
        this.contentLayout = linearLayout;
        setContentView((View) linearLayout);
        setBehaviorState(3);
    }

    public final void showBankList(List<? extends InstallmentBankInfoV2> bankList) {
        int i = 0;
        for (InstallmentBankInfoV2 bankInfo : bankList) {
            int nextIndex = i + 1;
            // i turns negative only if the index counter wrapped past Integer.MAX_VALUE, and in
            // that case an overflow error is thrown.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Dotted divider between bank rows
            if (i > 0) {
                // With three banks this yields row, divider, row, divider, row: a divider precedes
                // every row except the first.
                Context dividerContext = getContext();
                View dottedLineView = new View(dividerContext);
                dottedLineView.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensionUtils.dpToPx(2)));
                dottedLineView.setBackgroundResource(R.drawable.bg_dotted_line_dedede_1dp_2dp_2dp);
                this.contentLayout.addView(dottedLineView);
            }
            Context rowContext = getContext();
            TextView bankTextView = new TextView(rowContext);
            bankTextView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            // Row text is the bank code and full name joined by one space, so code "A1" and name
            // "Bank" give "A1 Bank".
            bankTextView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{bankInfo.code, bankInfo.fullName}, 2)));
            bankTextView.setTextSize(14.0f);
            Context textContext = bankTextView.getContext();
            RuntimeChecks.checkNotNullValue("getContext(...)", textContext);
            bankTextView.setTextColor(ColorResolver.getColor(textContext, R.color.grey_4a4a4a));
            int padding = DimensionUtils.dpToPx(10);
            bankTextView.setPadding(padding, padding, padding, padding);
            this.contentLayout.addView(bankTextView);
            i = nextIndex;
        }
        // The done button is appended once per call after all rows, even when bankList is empty,
        // leaving just the hint and the button.
        Context buttonContext = getContext();
        RuntimeChecks.checkNotNullValue("getContext(...)", buttonContext);
        RadiusCornerTextView doneButton = new RadiusCornerTextView(buttonContext, null, 6);
        doneButton.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Gravity 17 is CENTER, which centres the label in the full-width button; a 20dp top
        // margin separates it from the last row.
        doneButton.setGravity(17);
        ViewUtils.setTopMargin(doneButton, DimensionUtils.dpToPx(20));
        int buttonPadding = DimensionUtils.dpToPx(14);
        doneButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        doneButton.setText(R.string.done);
        doneButton.setTextSize(16.0f);
        Context textColorContext = doneButton.getContext();
        RuntimeChecks.checkNotNullValue("getContext(...)", textColorContext);
        doneButton.setTextColor(ColorResolver.getColor(textColorContext, R.color.white));
        Context backgroundContext = doneButton.getContext();
        RuntimeChecks.checkNotNullValue("getContext(...)", backgroundContext);
        int backgroundColor = ColorResolver.getColor(backgroundContext, R.color.pink_f6798d);
        Context rippleContext = doneButton.getContext();
        RuntimeChecks.checkNotNullValue("getContext(...)", rippleContext);
        int rippleColor = ColorResolver.getColor(rippleContext, R.color.ripple);
        float cornerRadius = DimensionUtils.dpToPxFloat(4.0f);
        RadiusCornerTextView.setStyleWithDefaults$default(doneButton, backgroundColor, rippleColor, 0, 0, cornerRadius, 12);
        // Taps on the done button go to a ViewClickDispatcher that is given this sheet.
        doneButton.setOnClickListener(new ViewClickDispatcher(22, this));
        this.contentLayout.addView(doneButton);
    }
}
