/*
 * Binds each NewNotification into a row of the notification list, filling in the image, title,
 * message, relative time and a read-state background. The image is loaded from the item's URL
 * through ImageLoader, or a fixed drawable is used when the URL is empty. The time text comes from
 * parsing dateTime with the shared dateFormat and passing the Date to
 * WebViewAndDateUtils.formatRelativeTime. Row taps go to a SwitchClickListener2 built from this
 * adapter, the holder and the item.
 */
package tw.com.norsatix.norsatix.notification;

import app.callback.SwitchClickListener2;

import app.actions.WebViewAndDateUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.groupbuy.CaseLambda;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.ErrorLogger;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.notification.NewNotification;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;

import wd.p_2;

import app.kotlin.j_2;

public final class NotificationCategoryAdapter extends DiffRecyclerAdapter<NewNotification, BaseViewHolder> {

    public final p_2 notificationClickListener;

    /**
     * One formatter is reused for every bind. SimpleDateFormat keeps mutable state, so it must
     * stay on one thread. A dateTime that does not match this year-month-day hour:minute:second
     * pattern fails to parse.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TRADITIONAL_CHINESE);

    public NotificationCategoryAdapter(RecyclerView recyclerView, CaseLambda notificationClickListener) {
        super(recyclerView, R.layout.tab_notification_category_item);
        j_2.f("notificationClickListener", notificationClickListener);
        this.notificationClickListener = notificationClickListener;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object obj) {
        NewNotification item = (NewNotification) obj;
        j_2.f("item", item);
        ImageView imageView = (ImageView) holder.getView(R.id.productImage);
        // An empty URL shows a placeholder drawable and never reaches the loader.
        if (item.imageUrl.length() == 0) {
            imageView.setImageResource(2131231113);
        } else {
            Context context = this.mContext;
            j_2.e("mContext", context);
            j_2.c(imageView);
            ImageLoader.loadDefault(context, item.imageUrl, imageView, 0, 0, 0, false, 120);
        }
        ((TextView) holder.getView(R.id.nameText)).setText(item.title);
        ((TextView) holder.getView(R.id.descriptionText)).setText(item.message);
        TextView textView = (TextView) holder.getView(R.id.timeElapseText);
        try {
            Date parse = this.dateFormat.parse(item.dateTime);
            Context viewContext = textView.getContext();
            j_2.e("getContext(...)", viewContext);
            textView.setText(WebViewAndDateUtils.formatRelativeTime(parse, viewContext));
        } catch (ParseException e) {
            textView.setText("");
            ErrorLogger.log(e, null);
        }
        View view = holder.itemView;
        // Both branches set a background, so a recycled row never keeps the previous item's read
        // state.
        view.setBackgroundResource(item.isRead ? R.drawable.background_white : R.drawable.notification_unread);
        // The listener is replaced on every bind, so it always refers to the item now shown in
        // this row.
        view.setOnClickListener(new SwitchClickListener2(this, holder, item, 5));
    }
}
