/*
 * Draws a coloured product-card badge whose BadgeType, read once from XML at construction, sets
 * its corner shape, default colour and default text. A GENERAL badge is sized into a square by its
 * default text and splits longer text over two lines. Other types show the low-stock text on one
 * line. setBadge can later supply a LinkTarget that overrides the text, background colour and text
 * colour. createBackground reads that field, so the field must be set before the background is
 * rebuilt.
 */
package tw.com.norsatix.norsatix.ui.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import app.search2.ThemeAttrIds;

import badge.BadgeType;

import app.link.LinkTarget;

import tw.com.norsatix.norsatix.R;

import app.util2.ViewUtils;

import dimension.DimensionUtils;

import app.kotlin.j_2;

public final class ProductCardBadgeView extends AppCompatTextView {
    public LinkTarget badge;
    public final BadgeType badgeType;

    public ProductCardBadgeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        BadgeType val = BadgeType.GENERAL;
        j_2.f("context", context);
        j_2.f("attrs", attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.productCardBadgeViewAttrs);
        int typeIndex = typedArray.getInt(0, 0);
        // Attribute 0 is an index into BadgeType.entries and defaults to 0; an index past the end
        // throws IndexOutOfBoundsException.
        BadgeType badgeTypeValue = (BadgeType) BadgeType.entries.get(typeIndex);
        // This is set before the first setText and setBackground because both branch on it. A
        // setText made during the superclass constructor sees it still null and passes the text
        // through unchanged.
        badgeType = badgeTypeValue;
        setBackground(createBackground(badgeTypeValue));
        setGravity(17);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        if (badgeTypeValue == val) {
            setLineSpacing(0.0f, 0.8f);
            // Size 0 with mode 0 is an UNSPECIFIED spec, so measure reports the text's natural
            // size, which then becomes both minimum sides.
            int widthSpec = MeasureSpec.makeMeasureSpec(0, 0);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, 0);
            String valueString = context.getString(R.string.product_card_badge_default_value);
            setText(valueString);
            // Make the general badge a square sized by its default text
            measure(widthSpec, heightSpec);
            int maxSide = Math.max(getMeasuredWidth(), getMeasuredHeight());
            setMinWidth(maxSide);
            setMinHeight(maxSide);
        } else {
            String string = context.getString(R.string.low_stock);
            setText(string);
        }
        typedArray.recycle();
    }

    public final GradientDrawable createBackground(BadgeType badgeTypeVal) {
        int colorRes;
        int radius = DimensionUtils.dpToPx(5);
        GradientDrawable areRound = new GradientDrawable();
        // Shape 0 is a rectangle. The radii are x/y pairs for top-left, top-right, bottom-right
        // and bottom-left, so GENERAL rounds top-left and bottom-right by 5 dp, and other types
        // round top-right and bottom-left.
        areRound.setShape(0);
        BadgeType area = BadgeType.GENERAL;
        float[] radiusArr = badgeTypeVal == area ? new float[]{(float) radius, (float) radius, 0.0f, 0.0f, (float) radius, (float) radius, 0.0f, 0.0f} : new float[]{0.0f, 0.0f, (float) radius, (float) radius, 0.0f, 0.0f, (float) radius, (float) radius};
        areRound.setCornerRadii(radiusArr);
        if (this.badge != null) {
            // A description that Color.parseColor cannot read throws IllegalArgumentException.
            areRound.setColor(Color.parseColor(this.badge.getDescription()));
        } else {
            if (badgeTypeVal == area) {
                colorRes = R.color.pink_f6798d;
            } else {
                colorRes = R.color.orange_FFA000;
            }
            Context contextVal = getContext();
            j_2.e("getContext(...)", contextVal);
            areRound.setColor(ContextCompat.getColor(contextVal, colorRes));
        }
        return areRound;
    }

    public final LinkTarget getBadge() {
        return this.badge;
    }

    public final void setBadge(LinkTarget value) {
        this.badge = value;
        // Null hides the view. An empty text keeps whatever is shown, such as the default text,
        // while both colours still update.
        if (value == null) {
            ViewUtils.makeGone(this);
        } else {
            ViewUtils.makeVisible(this);
            String textVal = value.getText();
            CharSequence charSequence = textVal;
            if (charSequence.length() > 0) {
                setText(value.getText());
            }
            // The background is rebuilt after the field is assigned, so the badge's colour wins
            // over the type's resource colour.
            setBackground(createBackground(this.badgeType));
            setTextColor(Color.parseColor(value.getUrl()));
        }
    }

    @Override
    public final void setText(CharSequence value, TextView.BufferType type) {
        if (this.badgeType == BadgeType.GENERAL) {
            // General badges show longer text on two lines, breaking after the second character
            if (value != null && value.length() != 0 && value.length() > 3) {
                String firstString = value.subSequence(0, 2).toString();
                String secondString = value.subSequence(2, value.length()).toString();
                value = firstString + '\n' + secondString;
                j_2.c(value);
                super.setText(value, type);
                return;
            }
            // Only GENERAL badges turn null into an empty string; other types hand null straight
            // to the superclass.
            if (value == null) {
                value = "";
            }
            super.setText(value, type);
            return;
        }
        super.setText(value, type);
    }
}
