/*
 * Shows a question's summary: title, clickable categories, update time, view count, an author line
 * with babies, the HTML body in a WebView, hashtag chips, and like and answer counters. setData
 * fills all of these from one QuestionSummaryData and can be called again, because the tag chips
 * go back to a ViewPool before new ones are added. The like and answer counters can also be
 * changed on their own through setLikeCount, setAnswerCount and setLiked, each of which re-tints
 * or re-icons the matching view. The like button and the action button each get a
 * QuestionLikeClickListener, with modes 0 and 1.
 */
package tw.com.norsatix.norsatix.qa.view;

import app.actions.ActionLambda;
import app.actions.WebViewAndDateUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.BindingDispatcher;

import content.ColorResolver;

import app.databinding.QaQuestionContentBinding;

import app.groupbuy.ui.PageWebViewClient;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jd.j_2;

import text.link.SafeLinkMovementMethod;

import qa.detail.AuthorSummary;
import qa.detail.ContentCategory;
import qa.detail.OnActionClickListener;
import qa.detail.QuestionLikeClickListener;
import qa.detail.QuestionSummaryData;

import app.coupon2.ClickableLinkSpan;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import app.util2.ViewUtils;

import animation2.ViewPool;

import androidx.core.widget.TextViewCompat;

public final class QAQuestionContentView extends FrameLayout {
    public static final int TYPE_TEXT = 0;
    /**
     * Written only by setAnswerCount; setData shows its answer count without changing this field.
     */
    public int answerCount;
    /**
     * Wraps the view binding; every view access goes through getBinding, which casts the wrapped
     * value.
     */
    public final j_2 binding;
    /**
     * Written only by setLikeCount; setData shows its like count without changing this field.
     */
    public int likeCount;
    public OnActionClickListener onActionClickListener;
    public final ViewPool viewPool;

    public QAQuestionContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = new j_2(new BindingDispatcher(context, 16, this));
        ViewPool viewPool = new ViewPool(context);
        // Pool type 0 yields the RadiusCornerTextView tag chips; TYPE_TEXT names this key.
        viewPool.registerViewType(0, RadiusCornerTextView.class, new ActionLambda(context, 12, this));
        this.viewPool = viewPool;
    }

    private final QaQuestionContentBinding getBinding() {
        return (QaQuestionContentBinding) this.binding.getValue();
    }

    public final void updateAnswerCount(int count) {
        ColorStateList valueOf;
        // Zero and negative counts both get the grey tint; only a positive count turns the icon
        // blue.
        if (count > 0) {
            Context context = getContext();
            valueOf = ColorStateList.valueOf(ColorResolver.getColor(context, R.color.blue_6ab6f7));
        } else {
            Context context2 = getContext();
            valueOf = ColorStateList.valueOf(ColorResolver.getColor(context2, R.color.grey_B0B0B0));
        }
        TextView textView = getBinding().answerCountText;
        textView.setText(String.valueOf(count));
        TextViewCompat.setCompoundDrawableTintList(textView, valueOf);
    }

    public final void updateLiked(boolean liked) {
        ImageView imageView = getBinding().likeButton;
        // The content description changes along with the icon, so accessibility services announce
        // the current state.
        if (liked) {
            imageView.setContentDescription(imageView.getContext().getString(R.string.followed));
            imageView.setImageResource(R.drawable.ic_like_filled);
        } else {
            imageView.setContentDescription(imageView.getContext().getString(R.string.follow));
            imageView.setImageResource(R.drawable.ic_like_outline);
        }
    }

    public final void updateLikeCount(int count) {
        ColorStateList valueOf;
        // Pink for a positive count, grey otherwise, the same rule as updateAnswerCount.
        if (count > 0) {
            Context context = getContext();
            valueOf = ColorStateList.valueOf(ColorResolver.getColor(context, R.color.pink_f6798d));
        } else {
            Context context2 = getContext();
            valueOf = ColorStateList.valueOf(ColorResolver.getColor(context2, R.color.grey_B0B0B0));
        }
        TextView textView = getBinding().likeCountText;
        textView.setText(String.valueOf(count));
        TextViewCompat.setCompoundDrawableTintList(textView, valueOf);
    }

    public final int getAnswerCount() {
        return this.answerCount;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final OnActionClickListener getOnActionClickListener() {
        return this.onActionClickListener;
    }

    public final void setAnswerCount(int count) {
        this.answerCount = count;
        updateAnswerCount(count);
    }

    public final void setData(QuestionSummaryData questionSummaryData) {
        List<NamedLink> list = questionSummaryData.tags;
        AuthorSummary authorSummary = questionSummaryData.author;
        ArrayList arrayList = authorSummary.babies;
        getBinding().titleText.setText(questionSummaryData.titleText);
        TextView textView = getBinding().categoryText;
        // One shared movement method is created on first use; without a movement method the
        // ClickableLinkSpan ranges would not respond to taps.
        if (SafeLinkMovementMethod.instance == null) {
            SafeLinkMovementMethod.instance = new SafeLinkMovementMethod();
        }
        textView.setMovementMethod(SafeLinkMovementMethod.instance);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int index = 0;
        for (Object obj : questionSummaryData.categories) {
            int nextIndex = index + 1;
            ContentCategory contentCategory = (ContentCategory) obj;
            // The separator goes before every category except the first, so A, B, C becomes A・B・C,
            // with each name as its own clickable span.
            if (index > 0) {
                spannableStringBuilder.append((CharSequence) "\u30fb");
            }
            ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(textView, this, contentCategory);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) contentCategory.name);
            spannableStringBuilder.setSpan(clickableLinkSpan, length, spannableStringBuilder.length(), 17);
            index = nextIndex;
        }
        textView.setText(new SpannedString(spannableStringBuilder));
        getBinding().timeText.setText(questionSummaryData.updatedTime);
        TextView textView2 = getBinding().viewCountText;
        // %,d adds the locale's grouping separators; for example, 1234567 shows as 1,234,567 in a
        // locale that groups with commas.
        String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(questionSummaryData.pageView)}, 1));
        textView2.setText(format);
        ImageLoader.loadAvatar(getBinding().avatarImage, authorSummary.avatarUrl, false, 6);
        TextView textView3 = getBinding().authorNameText;
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        // The nickname is bold; an optional parental title follows without a span.
        StyleSpan styleSpan = new StyleSpan(1);
        int length2 = spannableStringBuilder2.length();
        spannableStringBuilder2.append((CharSequence) authorSummary.nickname);
        spannableStringBuilder2.setSpan(styleSpan, length2, spannableStringBuilder2.length(), 17);
        String str = authorSummary.parentalTitle;
        // An empty title counts as none, so no stray ' - ' appears; for example, nickname Amy with
        // title Mom gives 'Amy - Mom'. parentalTitle must not be null, because length() is called
        // on it.
        if (!(str.length() > 0)) {
            str = null;
        }
        if (str != null) {
            spannableStringBuilder2.append((CharSequence) " - ");
            spannableStringBuilder2.append((CharSequence) str);
        }
        textView3.setText(new SpannedString(spannableStringBuilder2));
        QAAuthorBabyView qAAuthorBabyView = getBinding().authorBabyView;
        // The baby strip is hidden when the author lists no babies; otherwise setBaby rebuilds it
        // from the list.
        if (!arrayList.isEmpty()) {
            ViewUtils.makeVisible(qAAuthorBabyView);
            qAAuthorBabyView.setBaby(arrayList);
        } else {
            ViewUtils.makeGone(qAAuthorBabyView);
        }
        WebView webView = getBinding().contentWebView;
        WebViewAndDateUtils.configureWebView(webView);
        webView.setWebViewClient(new PageWebViewClient(webView, 3));
        // The HTML is loaded with a base URL so relative links and resources in the content
        // resolve against that site; the encoding is UTF-8 and there is no history URL.
        webView.loadDataWithBaseURL("https://qa-site.example", questionSummaryData.content, "text/html", "UTF-8", null);
        // Chips from an earlier setData call go back to the pool first, so repeated calls do not
        // stack tags.
        this.viewPool.releaseAllViews(getBinding().tagGroup);
        if (!list.isEmpty()) {
            ViewUtils.makeVisible(getBinding().tagGroup);
            for (NamedLink namedLink : list) {
                TextView textView4 = (TextView) this.viewPool.obtainView(0);
                // Each chip reads '#name' and carries its link URL as the view tag.
                String format2 = String.format("#%s", Arrays.copyOf(new Object[]{namedLink.name}, 1));
                textView4.setText(format2);
                textView4.setTag(namedLink.link.url);
                getBinding().tagGroup.addView(textView4);
            }
        } else {
            ViewUtils.makeGone(getBinding().tagGroup);
        }
        // The counters are drawn from the data, but the likeCount and answerCount fields stay as
        // they were.
        updateLikeCount(questionSummaryData.likeCount);
        updateAnswerCount(questionSummaryData.answerCount);
        updateLiked(questionSummaryData.isLiked);
        // Mode 0 for the like button and 1 for the action button; both receive this view.
        getBinding().likeButton.setOnClickListener(new QuestionLikeClickListener(this, 0));
        getBinding().actionButton.setOnClickListener(new QuestionLikeClickListener(this, 1));
    }

    public final void setLikeCount(int count) {
        this.likeCount = count;
        updateLikeCount(count);
    }

    public final void setLiked(boolean liked) {
        // Only the icon and content description change; no liked state is stored.
        updateLiked(liked);
    }

    public final void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }
}
