package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Merged class: the base of the value kinds (each passes its size or 0 to the constructor), and
 * loadDrawable, which loads a drawable resource for a context.
 */
public class ValueKind {
    public final int size;

    public ValueKind(int size) {
        this.size = size;
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Whether a group-buy card is closed: its end time (what the cards give as getStartTime, in
     * milliseconds) has passed. 0 means no end time, as in GroupBuyActionDialog.
     */
    public static boolean isGroupBuyClosed(app.link.ProductInfo card) {
        long endTime = card.getStartTime();
        return endTime < System.currentTimeMillis() && endTime > 0;
    }
}
