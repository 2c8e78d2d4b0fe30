/*
 * RecyclerView adapter that shows one wallet's cash balance followed by its change log. Row 0 is a
 * summary header holding the total and a styled description. The later rows are log entries, or a
 * single placeholder row when the log is empty. getItemViewType returns layout resource IDs, which
 * onCreateViewHolder inflates directly and maps to one of three holder classes; onBindViewHolder
 * then fills each row by its holder type. cashInfo is the only state, and after it changes the
 * adapter must be notified so the row count follows.
 */
package app.wallet.ui;

import app.callback.DispatchLambda;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.CashInfo;
import tw.com.norsatix.norsatix.data.user.CashLogInfo;

public final class CashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null yields zero rows. When it is set, cashLogs is read without a null check, so it must be
     * non-null.
     */
    public CashInfo cashInfo;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CashInfo item = this.cashInfo;
        if (item != null) {
            if (holder instanceof DecViewHolder) {
                ((TextView) holder.itemView.findViewById(R.id.tv_total_money))
                        .setText(String.valueOf(item.cashAmount));

                // LinkBuilder styles each Link's text where it appears in tv_money_desc. The first
                // is a clickable blue link; the second is a bold, non-underlined dark span.
                Link detailItem = new Link("詳細說明");
                detailItem.textColor = Color.parseColor("#4990e2");
                detailItem.setOnClickListener((kotlin.jvm.functions.Function1) new DispatchLambda(3, holder));

                Link refundItem = new Link("待退費金額");
                refundItem.textColor = Color.parseColor("#4a4a4a");
                refundItem.bold = true;
                refundItem.underlined = false;

                TextView tv = (TextView) holder.itemView.findViewById(R.id.tv_money_desc);
                // Applies both styled parts to the description text view
                LinkBuilder linkBuilder = LinkBuilder.on(tv);
                linkBuilder.addLink(detailItem);
                linkBuilder.addLink(refundItem);
                linkBuilder.build();
            }
            if (holder instanceof ItemViewHolder) {
                // Row 0 is the header, so log entry i sits at position i + 1; for example,
                // position 3 binds cashLogs.get(2). NoRecordViewHolder rows match neither branch
                // and keep their inflated layout.
                CashLogInfo cashLogInfo = item.cashLogs.get(position - 1);
                ((TextView) holder.itemView.findViewById(R.id.tv_money))
                        .setText(String.valueOf(cashLogInfo.changeValue));

                ((TextView) holder.itemView.findViewById(R.id.tv_date))
                        .setText(cashLogInfo.updatedAt);

                ((TextView) holder.itemView.findViewById(R.id.tv_order_id))
                        .setText(cashLogInfo.orderId);

                ((TextView) holder.itemView.findViewById(R.id.tv_note))
                        .setText(cashLogInfo.note);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is already a layout resource ID from getItemViewType, so it is inflated as-is.
        // Any type other than the two checked falls through to ItemViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.cell_mine_shopping_dec) {
            return new DecViewHolder(view);
        }

        if (viewType == R.layout.cell_mine_no_shopping_record) {
            return new NoRecordViewHolder(view);
        }

        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        CashInfo item = this.cashInfo;
        if (item != null) {
            List<CashLogInfo> cashLogs = item.cashLogs;
            // The count is the header plus either one placeholder or one row per entry: an empty
            // log gives 2, and three entries give 4.
            if (cashLogs.isEmpty()) {
                return 2;
            }
            return cashLogs.size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        CashInfo item = this.cashInfo;
        if (item != null) {
            if (position == 0) {
                return R.layout.cell_mine_shopping_dec;
            }
            List<CashLogInfo> cashLogs = item.cashLogs;
            // Every row after the header is a log item when entries exist; otherwise it is the
            // single placeholder.
            if (!cashLogs.isEmpty()) {
                return R.layout.cell_mine_shopping_item;
            }
            return R.layout.cell_mine_no_shopping_record;
        }
        // With cashInfo null, getItemCount is 0, so this fallback only keeps the return value a
        // valid layout ID.
        return R.layout.cell_mine_shopping_dec;
    }
}
