/*
 * Binds each DeleteAccountInfo item into a row: its title, then all its descriptions as one
 * bulleted text. Descriptions are joined with newlines, and each is wrapped in an
 * IndentedBulletSpan with a 6 dp gap and the same grey colour.
 */
package account.deletion;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

import app.text.IndentedBulletSpan;
import app.util.DimensionUtils;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.DeleteAccountInfo;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class AccountDeletionNoticeAdapter extends BaseRecyclerAdapter {
    /**
     * i10 is the row layout resource handed to BaseRecyclerAdapter; the notices fragment passes
     * the description item layout.
     */
    public AccountDeletionNoticeAdapter(int i10) {
        super(i10);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object item) {
        DeleteAccountInfo deleteAccountInfo = (DeleteAccountInfo) item;
        ((TextView) baseViewHolder.getView(R.id.titleText)).setText(deleteAccountInfo.title);
        TextView descriptionText = (TextView) baseViewHolder.getView(R.id.descriptionText);
        List descriptions = deleteAccountInfo.descriptions;
        int bulletGap = DimensionUtils.dp(6);
        int bulletRadius = DimensionUtils.dp(2);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Iterator iterator = descriptions.iterator();
        // index finds the last description, which gets no trailing newline, so the text never ends
        // in a blank line.
        int index = 0;
        while (iterator.hasNext()) {
            String description = (String) iterator.next();
            IndentedBulletSpan bulletSpan;
            // The bullet radius can only be set from API 28 on
            if (Build.VERSION.SDK_INT >= 28) {
                int color = androidx.core.content.ContextCompat.getColor(this.mContext, R.color.grey_4a4a4a);
                bulletSpan = new IndentedBulletSpan(bulletGap, color, bulletRadius);
            } else {
                int color = androidx.core.content.ContextCompat.getColor(this.mContext, R.color.grey_4a4a4a);
                bulletSpan = new IndentedBulletSpan(bulletGap, color);
            }
            int start = builder.length();
            if (index == descriptions.size() - 1) {
                builder.append(description);
            } else {
                builder.append(description).append('\n');
            }
            // Each span covers its description plus the newline after it: for descriptions Keep
            // and Go the text is Keep, a newline, then Go, seven characters, with spans over 0 to
            // 5 and 5 to 7. An empty list leaves the text empty.
            builder.setSpan(bulletSpan, start, builder.length(), 17);
            index++;
        }
        descriptionText.setText(new SpannedString(builder));
    }
}
