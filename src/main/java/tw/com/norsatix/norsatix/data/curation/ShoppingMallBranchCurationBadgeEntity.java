/*
 * Immutable badge description with four required strings: background color, border color, label
 * text and text color. They are mapped from the JSON keys background_color, border_color, text and
 * text_color. Instances compare and hash by all four values. The class carries no parsing or
 * validation of the color strings themselves, so any string format passes through unchanged.
 */
package tw.com.norsatix.norsatix.data.curation;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchCurationBadgeEntity {
    /**
     * Stored exactly as received. The format of the color value is not checked here.
     */
    public final String backgroundColor;
    public final String borderColor;
    public final String text;
    public final String textColor;

    public ShoppingMallBranchCurationBadgeEntity(@Json(name = "background_color") String backgroundColor, @Json(name = "border_color") String borderColor, @Json(name = "text") String text, @Json(name = "text_color") String textColor) {
        j_2.f("backgroundColor", backgroundColor);
        j_2.f("borderColor", borderColor);
        j_2.f("text", text);
        j_2.f("textColor", textColor);
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.text = text;
        this.textColor = textColor;
    }

    public final ShoppingMallBranchCurationBadgeEntity copy(@Json(name = "background_color") String backgroundColor, @Json(name = "border_color") String borderColor, @Json(name = "text") String text, @Json(name = "text_color") String textColor) {
        j_2.f("backgroundColor", backgroundColor);
        j_2.f("borderColor", borderColor);
        j_2.f("text", text);
        j_2.f("textColor", textColor);
        // Returns a new badge with the given values and leaves this one unchanged.
        return new ShoppingMallBranchCurationBadgeEntity(backgroundColor, borderColor, text, textColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchCurationBadgeEntity)) {
            return false;
        }
        ShoppingMallBranchCurationBadgeEntity entity = (ShoppingMallBranchCurationBadgeEntity) obj;
        // All four strings must match. These are the same fields that hashCode combines.
        if (!j_2.a(this.backgroundColor, entity.backgroundColor) || !j_2.a(this.borderColor, entity.borderColor) || !j_2.a(this.text, entity.text) || !j_2.a(this.textColor, entity.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the backgroundColor hash by 31, folds in borderColor and then text through
        // two helper calls, each with factor 31, and adds the textColor hash last. A new field
        // needs adding here and in equals together.
        return this.textColor.hashCode() + BundleFactory.hashString(BundleFactory.hashString(this.backgroundColor.hashCode() * 31, 31, this.borderColor), 31, this.text);
    }

    @Override
    public final String toString() {
        // The builder starts with the class name and the first two fields plus the text label. The
        // outer helper appends text, textColor and the closing parenthesis in that order.
        return HashUtils.appendPairsAndBuild(ErrorHandler.startBuilder("ShoppingMallBranchCurationBadgeEntity(backgroundColor=", this.backgroundColor, ", borderColor=", this.borderColor, ", text="), this.text, ", textColor=", this.textColor, ")");
    }
}
