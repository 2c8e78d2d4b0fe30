/*
 * Shows a product's feature list as coloured, optionally bold bullet lines, with a row of badge
 * cells below it, each cell holding an icon and a title. The constructor checks three children and
 * keeps two of them: the description text and the badge container. It also builds a pool of badge
 * cells. Each non-null setData rebuilds both parts from a ProdDescriptionData.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.paymentshipping.ProdDescriptionData;
import app.util2.ViewUtils;
import animation2.ViewPool;
import app.viewbinding.ErrorViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import dimens.DimensionUtils;
import kd.k;
import kd.l;
import app.layout.ColorStateUtil;
import app.text.IndentedBulletSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.image.ImageLoader;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.ProdDescBadge;
import tw.com.norsatix.norsatix.data.text.TextLine;

public final class ProdFeatureView extends ConstraintLayout {
        /**
         * Null until setData receives data; setData reads its descriptions and badges lists.
         */
        public ProdDescriptionData featureData;
        /**
         * Generic binding whose errorText field holds the description TextView and whose
         * actionButton field holds the badge FlexboxLayout.
         */
        public final ErrorViewBinding views;
        /**
         * Pool of prod_feature_badge_cell views; setData casts each cell it obtains to a
         * LinearLayout.
         */
        public final ViewPool badgeFactory;

        /**
         * Each lookup is checked in order, and i3 tracks the id being looked up so that the throw
         * names the first missing child; titleText only has to exist and is not kept.
         */
        public ProdFeatureView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet, 0);
            xd.j_2.f("context", context);
            ColorStateUtil.from(context).inflate(R.layout.prod_feature_view, this);
            int i3 = R.id.badgeContainer;
            FlexboxLayout flexboxLayout = (FlexboxLayout) g7.f_2.f(this, R.id.badgeContainer);
            if (flexboxLayout != null) {
                i3 = R.id.descriptionText;
                TextView textView = (TextView) g7.f_2.f(this, R.id.descriptionText);
                if (textView != null) {
                    i3 = R.id.titleText;
                    if ((TextView) g7.f_2.f(this, R.id.titleText) != null) {
                        ErrorViewBinding errorViewBinding = new ErrorViewBinding(this, flexboxLayout, textView, 6);
                        this.views = errorViewBinding;
                        ViewPool viewPool2 = new ViewPool(context);
                        viewPool2.registerFallbackViewType(R.layout.prod_feature_badge_cell, null);
                        this.badgeFactory = viewPool2;
                        return;
                    }
                }
            }
            String resourceName = getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final ProdDescriptionData getData() {
            return this.featureData;
        }

        /**
         * A null argument stores null and returns, leaving the views as they were. Otherwise the
         * description is rebuilt, or hidden when there are no lines, and the badges are rebuilt.
         */
        public final void setData(ProdDescriptionData prodDescriptionData) {
            this.featureData = prodDescriptionData;
            if (prodDescriptionData == null) {
                return;
            }
            List<TextLine> list = featureData.descriptions;
            ErrorViewBinding errorViewBinding = this.views;
            TextView textView = (TextView) errorViewBinding.errorText;
            FlexboxLayout flexboxLayout = (FlexboxLayout) errorViewBinding.actionButton;
            if (!list.isEmpty()) {
                ViewUtils.makeVisible(textView);
                // Gathers the text of each line in order, so that index i3 in this list matches
                // list.get(i3) for colour and weight.
                ArrayList arrayList = new ArrayList(l.r(list, 10));
                Iterator<TextLine> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((TextLine) it.next()).text);
                }
                // The bullet gap is 6dp; the 2dp value is passed only on API 28 and up.
                int dpToPx = DimensionUtils.dpToPx(6);
                int dpToPx2 = DimensionUtils.dpToPx(2);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                int i3 = 0;
                for (Object obj : arrayList) {
                    int i16 = i3 + 1;
                    if (i3 < 0) {
                        k.q();
                        throw null;
                    }
                    String str = (String) obj;
                    IndentedBulletSpan indentedBulletSpan;
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse, so every line needs a valid textColor.
                    if (Build.VERSION.SDK_INT >= 28) {
                        int color = Color.parseColor(list.get(i3).textColor);
                        indentedBulletSpan = new IndentedBulletSpan(dpToPx, color, dpToPx2);
                    } else {
                        int color = Color.parseColor(list.get(i3).textColor);
                        indentedBulletSpan = new IndentedBulletSpan(dpToPx, color);
                    }
                    ArrayList arrayList2 = new ArrayList(2);
                    arrayList2.add(indentedBulletSpan);
                    Object[] objArr = new Object[2];
                    TextLine textLine = list.get(i3);
                    int color2 = Color.parseColor(textLine.textColor);
                    // 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
                    int style = textLine.isBold ? 1 : 0;
                    objArr[0] = new ForegroundColorSpan(color2);
                    objArr[1] = new StyleSpan(style);
                    if (objArr.length > 0) {
                        arrayList2.ensureCapacity(arrayList2.size() + objArr.length);
                        Collections.addAll(arrayList2, objArr);
                    }
                    Object[] array = arrayList2.toArray(new Object[arrayList2.size()]);
                    int length = spannableStringBuilder.length();
                    // A newline follows every line except the last, so the text has no trailing
                    // blank line; e.g. lines "A" and "B" become "A\nB" with spans over [0,2) and
                    // [2,3).
                    if (i3 == arrayList.size() - 1) {
                        spannableStringBuilder.append((CharSequence) str);
                    } else {
                        SpannableStringBuilder append = spannableStringBuilder.append((CharSequence) str);
                        xd.j_2.e("append(...)", append);
                        xd.j_2.e("append(...)", append.append('\n'));
                    }
                    // The bullet, colour and style spans all cover the line plus its newline,
                    // using flag 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    for (Object obj2 : (Object[]) array) {
                        spannableStringBuilder.setSpan(obj2, length, spannableStringBuilder.length(), 17);
                    }
                    i3 = i16;
                }
                textView.setText(new SpannedString(spannableStringBuilder));
            } else {
                ViewUtils.makeGone(textView);
            }
            // One WRAP_CONTENT params object is shared by every badge cell added below.
            FlexboxLayout.LayoutParams layoutParamsFactory = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            ViewPool viewPool3 = this.badgeFactory;
            // Previous cells go back to the pool first, so each call shows only the current
            // badges, and an empty list leaves the container empty.
            viewPool3.releaseAllViews(flexboxLayout);
            // Each badge gets a pooled cell whose icon is loaded from imageUrl and whose name text
            // is set to the badge title.
            for (Object badge : featureData.badges) {
                ProdDescBadge prodDescBadge = (ProdDescBadge) badge;
                LinearLayout linearLayout = (LinearLayout) viewPool3.obtainView(0);
                View findViewById = linearLayout.findViewById(R.id.iconImage);
                xd.j_2.e("findViewById(...)", findViewById);
                ImageLoader.load((ImageView) findViewById, prodDescBadge.imageUrl, false, 4);
                ((TextView) linearLayout.findViewById(R.id.nameText)).setText(prodDescBadge.title);
                flexboxLayout.addView(linearLayout, layoutParamsFactory);
            }
        }
    }
