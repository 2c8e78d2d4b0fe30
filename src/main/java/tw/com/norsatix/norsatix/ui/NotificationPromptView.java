/*
 * Builds, in code, a yellow horizontal bar holding a description text and a small close icon. The
 * text fills whatever space the icon leaves, and setDescriptionText changes its content.
 * closeClickListener is a settable field that the constructor gives a default value.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.ClickDispatcher;

import app.deeplink.ObjectFactory;

import androidx.core.content.ContextCompat;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.R;

import wd.a_2;

import app.kotlin.Intrinsics;

public final class NotificationPromptView extends LinearLayout {

        public static final int DEFAULT_VALUE = 0;
    public a_2 closeClickListener;
    public final TextView descriptionView;

        public NotificationPromptView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        this.closeClickListener = new ObjectFactory(6);
        setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_FEEEA9));
        TextView textView = new TextView(context);
        // Width 0 with weight 1 makes the text take all the width left after the icon; -2 is
        // WRAP_CONTENT for the height.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        textView.setPadding(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(6));
        textView.setTextColor(ContextCompat.getColor(context, R.color.yellow_796549));
        textView.setTextSize(14.0f);
        // Style 0 keeps the description at normal weight.
        textView.setTypeface(null, 0);
        addView(textView);
        this.descriptionView = textView;
        ImageView imageView = new ImageView(context);
        // A 22 dp square with 6 dp padding on each side leaves a 10 dp area for the close image.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtils.dpToPx(22), DimensionUtils.dpToPx(22)));
        int iDpToPx = DimensionUtils.dpToPx(6);
        imageView.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
        imageView.setImageResource(R.drawable.ic_closed_panel);
        imageView.setOnClickListener(new ClickDispatcher(21, this));
        addView(imageView);
        }

        public final a_2 getCloseClickListener() {
                return this.closeClickListener;
        }

        /**
         * Replaces the close callback; the parameter check rejects null.
         */
        public final void setCloseClickListener(a_2 supplier) {
                Intrinsics.checkNotNullParameter("<set-?>", supplier);
                this.closeClickListener = supplier;
        }

        public final void setDescriptionText(String str) {
                Intrinsics.checkNotNullParameter("text", str);
                this.descriptionView.setText(str);
        }
}
