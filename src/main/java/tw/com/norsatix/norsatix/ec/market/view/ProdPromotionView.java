/*
 * Shows a vertical list of promotion rows, one per HighlightedNameData, each with a name tag, a
 * description and a divider. The constructor resolves three colors, wraps a HistoryViewFactory for
 * the row pool, and makes this view full width, content height and vertical. setData returns the
 * old rows to the pool and builds every row again in list order. Highlighting switches the name
 * tag between the orange colors and grey; two or more description lines become bulleted text with
 * a color and weight per line; rows whose link has a URL get a right arrow; each row gets a
 * PromotionClickListener with its data and position.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.history.HistoryViewFactory;
import dimension.DimensionUtils;
import finder.ViewFinder;
import androidx.core.content.ContextCompat;
import jd.j_2;
import kd.k;
import kd.l;
import app.link.Destination;
import app.checkout.paymentshipping.HighlightedNameData;
import app.checkout.paymentshipping.PromotionClickListener;
import animation2.ViewPool;
import app.text.IndentedBulletSpan;
import textutil.TextUtil;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.text.TextLine;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import wd.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProdPromotionView extends LinearLayout {

    public static final int DEFAULT_INT = 0;
    /**
     * Holds the row factory. getViewPool casts this wrapper's getValue result to ViewPool, so that
     * value must be a ViewPool.
     */
    public final j_2 viewPool;
    public final int orangeColor;
    public final int highlightBackgroundColor;
    public final int greyColor;
    /**
     * Raw List that holds whatever setData received, null included.
     */
    public List data;
    public p_2 itemClickListener;

    public ProdPromotionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_INT, 0);
        xd.j_2.f("context", context);
        HistoryViewFactory supplier = new HistoryViewFactory(context, 10);
        this.viewPool = new j_2(supplier);
        this.orangeColor = ContextCompat.getColor(context, R.color.orange_FB5600);
        this.highlightBackgroundColor = ContextCompat.getColor(context, R.color.orange_FFEEE5);
        this.greyColor = ContextCompat.getColor(context, R.color.grey_4a4a4a);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
        this.setOrientation(LinearLayout.VERTICAL);
    }


    private ViewPool getViewPool() {
        return (ViewPool) this.viewPool.getValue();
    }

    public final List<HighlightedNameData> getData() {
        return this.data;
    }

    /**
     * A null list is stored and leaves the current rows in place. Otherwise the old rows are
     * released to the pool first, and then one row is added per item, in list order.
     */
    public final void setData(List<HighlightedNameData> v) {
        this.data = v;
        if (v == null) {
            return;
        }

        this.getViewPool().releaseAllViews(this);

        int position = 0;
        for (Object obj : v) {
            int nextPosition = position + 1;
            if (position < 0) {
                k.q();
                throw null;
            }

            HighlightedNameData data = (HighlightedNameData) obj;
            // Type 0 rows must be ViewGroups that contain nameText, descriptionText and divider.
            ViewGroup g = (ViewGroup) getViewPool().obtainView(0);
            RadiusCornerTextView radiusTextView = g.findViewById(R.id.nameText);
            radiusTextView.setText(data.name);

            TextView descriptionText;
            if (data.isNameHighlighted) {
                RadiusCornerTextView.setColors$default(radiusTextView, this.highlightBackgroundColor, 0, 14);
                radiusTextView.setTextColor(this.orangeColor);
            } else {
                RadiusCornerTextView.setColors$default(radiusTextView, 0, 0, 14);
                radiusTextView.setTextColor(this.greyColor);
            }

            // Several description lines become a bulleted, per-line colored text
            CharSequence content;
            // Only lists with two or more lines take the spanned path. Otherwise the text of the
            // TextLine that kd.j_2.y picks from descriptions is shown with no color or bold span.
            if (data.descriptions.size() > 1) {
                ArrayList list = new ArrayList(l.r(data.descriptions, 10));
                Iterator iterator2 = data.descriptions.iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    list.add(((TextLine) next).text);
                }

                int indentWidth = DimensionUtils.dp(6);
                int gap = DimensionUtils.dp(2);
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                Iterator iterator3 = list.iterator();
                int index3 = 0;
                while (iterator3.hasNext()) {
                    Object next = iterator3.next();
                    int index4 = index3 + 1;
                    if (index3 < 0) {
                        k.q();
                        throw null;
                    }

                    String line = (String) next;
                    IndentedBulletSpan bulletSpan;
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Color.parseColor throws IllegalArgumentException for a textColor it
                        // cannot parse, and that ends the whole setData call.
                        int color = Color.parseColor(((TextLine) data.descriptions.get(index3)).textColor);
                        bulletSpan = new IndentedBulletSpan(indentWidth, color, gap);
                    } else {
                        int color = Color.parseColor(((TextLine) data.descriptions.get(index3)).textColor);
                        bulletSpan = new IndentedBulletSpan(indentWidth, color);
                    }

                    // Each line ends with three spans: the bullet, a ForegroundColorSpan from
                    // textColor, and a StyleSpan that is bold when isBold is set and normal
                    // otherwise.
                    ArrayList tempSpans = new ArrayList(2);
                    tempSpans.add(bulletSpan);
                    Object[] spans = new Object[2];

                    TextLine lineData = (TextLine) data.descriptions.get(index3);
                    int textColor = Color.parseColor(lineData.textColor);
                    boolean isBold = lineData.isBold;

                    spans[0] = new ForegroundColorSpan(textColor);
                    spans[1] = new StyleSpan(isBold ? 1 : 0);

                    if (spans.length > 0) {
                        tempSpans.ensureCapacity(tempSpans.size() + spans.length);
                        Collections.addAll(tempSpans, spans);
                    }

                    Object[] objects = tempSpans.toArray(new Object[tempSpans.size()]);
                    // Example with the lines "a" and "b": the spans for "a" cover [0,2), newline
                    // included, and the spans for "b" cover [2,3).
                    int start = spannableStringBuilder2.length();
                    if (index3 == list.size() - 1) {
                        spannableStringBuilder2.append(line);
                    } else {
                        SpannableStringBuilder appended = spannableStringBuilder2.append(line);
                        xd.j_2.e("append(...)", appended);
                        xd.j_2.e("append(...)", appended.append('\n'));
                    }

                    for (Object span : objects) {
                        spannableStringBuilder2.setSpan(span, start, spannableStringBuilder2.length(), 17);
                    }

                    index3 = index4;
                }

                content = new SpannedString(spannableStringBuilder2);
            } else {
                String text = ((TextLine) kd.j_2.y(data.descriptions)).text;
                content = text;
            }

            // Arrow only when the item links somewhere
            int rightArrow;
            Destination link = data.link;

            // A missing link, or a url that ViewFinder.isNotEmpty rejects, gives resource 0, which
            // leaves out the arrow.
            if (!ViewFinder.isNotEmpty(link != null ? ((LinkV2) link).url : null)) {
                rightArrow = 0;
            } else {
                rightArrow = R.drawable.ic_arrow_right;
            }

            descriptionText = (TextView) g.findViewById(R.id.descriptionText);
            descriptionText.setText(content);
            TextUtil.setDrawables(descriptionText, 0, rightArrow, 11);

            View divider = g.findViewById(R.id.divider);
            xd.j_2.e("findViewById(...)", divider);
            // Every row except the first shows its divider, and on the first row it is gone, so
            // dividers only appear between rows.
            divider.setVisibility(position != 0 ? 0 : 8);
            // Accessibility services read the same text that the description view shows.
            g.setContentDescription(content);
            // position is this row's index in the list, counted from 0.
            g.setOnClickListener(new PromotionClickListener(this, data, position, g));

            this.addView((View) g);
            position = nextPosition;
        }
    }

    public final p_2 getItemClickListener() {
        return this.itemClickListener;
    }

    public final void setItemClickListener(p_2 function2) {
        this.itemClickListener = function2;
    }

}
