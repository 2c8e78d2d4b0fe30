/*
 * Binds each question row of a diff-based RecyclerView list to the tab_new_discuss_item layout:
 * title, content flattened to one line, a day-relative date label, like and answer counts, author
 * avatar, name and title, and an optional thumbnail. bindItem reads the question with its author
 * and meta objects, fills each view in turn, and sets a click listener on the whole row that is
 * built with the bound question.
 */
package tw.com.norsatix.norsatix.qa.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.ViewClickDispatcher;

import com.chad.library.adapter.base.BaseViewHolder;

import image.ImageLoader;

import app.events.ImageUrlHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.qa.QAQuestion;
import tw.com.norsatix.norsatix.data.qa.QAQuestionAuthor;
import tw.com.norsatix.norsatix.data.qa.QAQuestionMeta;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;

import app.util2.ViewUtils;

public final class TabNewDiscussAdapter extends DiffRecyclerAdapter<QAQuestion, BaseViewHolder> {
    /**
     * Used for string resources that take format arguments; the avatar and thumbnail loaders use
     * each ImageView's own context instead.
     */
    public final Context context;

    public TabNewDiscussAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.tab_new_discuss_item);
        this.context = context;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object o) {
        // Items arrive as Object, so anything other than a QAQuestion fails here with a
        // ClassCastException before any view is changed.
        QAQuestion item = (QAQuestion) o;
        Intrinsics.checkNotNullParameter(item, "item");
        final QAQuestionAuthor authorInfo = item.author;
        final QAQuestionMeta metaInfo = item.meta;
        ((TextView) holder.getView(R.id.titleText)).setText(item.subject);
        ((TextView) holder.getView(R.id.contentText)).setText(StringsKt.replace(item.content, "\n", "，", false));

        final  TextView dateTextView = (TextView) holder.getView(R.id.dateText);
        // createdAt is treated as seconds since the epoch; multiplying by 1000 gives the
        // milliseconds that DateUtils and Calendar work with.
        final long timeInMillis = item.createdAt * 1000;

        // The pattern depends on the day: today and yesterday get a fixed prefix and only the
        // time, and anything older gets the full year, month and day. The yesterday test shifts
        // the time forward one day and asks isToday, so a post at 23:10 yesterday becomes 23:10
        // today and matches, while one from two days ago does not.
        String dateFormat = null;
        if (DateUtils.isToday(timeInMillis)) {
            dateFormat = "今天 HH:mm";
        } else if (DateUtils.isToday((DateUtils.DAY_IN_MILLIS + timeInMillis))) {
            dateFormat = "昨天 HH:mm";
        } else {
            dateFormat = "yyyy年MM月d日 HH:mm";
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Both the day test and the formatting use the device's default time zone, and the
        // formatter uses the default locale.
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        final String pattern = sdf.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(pattern, "run(...)");
        dateTextView.setText(pattern);
        ((TextView) holder.getView(R.id.followText)).setText(
                this.context.getString(R.string.qa_follow, new Object[]{ metaInfo.likeCount}));
        ((TextView) holder.getView(R.id.discussText)).setText(
                this.context.getString(R.string.qa_discuss, Integer.valueOf(metaInfo.answerCount)));
        final ImageView imageView = (ImageView)holder.getView(R.id.avatarImage);
        Context avatarContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(avatarContext, "getContext(...)");
        ImageLoader.loadDefault(avatarContext, authorInfo.avatarUrl, imageView, 0, 0, 0, false, 120);
        ImageView imageView1 = (ImageView)holder.getView(R.id.thumbImage);
        final Image itemImage = item.image;
        // The thumbnail is hidden both when there is no image and when the meta flags it for
        // masking, so a masked image is not loaded in this list at all.
        if (itemImage == null || metaInfo.shouldMaskImage) {
            Intrinsics.checkNotNull(imageView1);
            ViewUtils.makeGone(imageView1);
        }else {
            Intrinsics.checkNotNull(imageView1);
            ViewUtils.makeVisible(imageView1);
            Context imageThumbContext = imageView1.getContext();
            Intrinsics.checkNotNullExpressionValue(imageThumbContext, "getContext(...)");
            final String imageUrl = ImageUrlHelper.getUrl(itemImage);
            ImageLoader.loadDefault(imageThumbContext, imageUrl, imageView1, 0, 0, 0,
                    false, 120);
        }
        ((TextView) holder.getView(R.id.authorText)).setText(
                this.context.getString(R.string.qa_author, authorInfo.nickname, authorInfo.title));
        // The dispatcher is built with the bound question, so each row's click carries its own
        // item.
        final ViewClickDispatcher clickDispatcher = new ViewClickDispatcher(21, item);
        holder.itemView.setOnClickListener(clickDispatcher);
    }
}
