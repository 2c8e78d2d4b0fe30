/*
 * Declares a refund item view for e-ticket products whose only added behavior is reporting its own
 * layout resource, which is fixed once in the constructor and returned unchanged by getLayoutId.
 */
package tw.com.norsatix.norsatix.refund.view;

import android.content.Context;
import android.util.AttributeSet;

import app.refund2.RefundItemView;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;

public final class RefundETicketProductView extends RefundItemView {
    public final int layoutId;
    public RefundETicketProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter("context", context);
        this.layoutId = R.layout.refund_e_ticket_product_view;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
