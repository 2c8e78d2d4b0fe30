/*
 * Immutable styled line of text made of a bold flag, a colour string and the text itself, bound to
 * the JSON keys is_bold, text_color and text. TextLineJsonAdapter builds it from JSON.
 */
package tw.com.norsatix.norsatix.data.text;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TextLine {
    public final boolean isBold;
    public final String text;
    public final String textColor;
    /**
     * The parameter order is flag, colour, text, which differs from the field declaration order,
     * and the JSON adapter calls the constructor in this order.
     */
    public TextLine(@Json(name = "is_bold") boolean isBold, @Json(name = "text_color") String textColor, @Json(name = "text") String text) {
        // Only the two strings are passed to Intrinsics.f, because the boolean is a primitive.
        Intrinsics.f("textColor", textColor);
        Intrinsics.f("text", text);
        this.isBold = isBold;
        this.textColor = textColor;
        this.text = text;
    }
    public final TextLine copy(@Json(name = "is_bold") boolean isBold, @Json(name = "text_color") String textColor, @Json(name = "text") String text) {
        Intrinsics.f("textColor", textColor);
        Intrinsics.f("text", text);
        return new TextLine(isBold, textColor, text);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLine)) {
            return false;
        }
        TextLine textLine = (TextLine) other;
        if (this.isBold != textLine.isBold || !Intrinsics.areEqual(this.textColor, textLine.textColor) || !Intrinsics.areEqual(this.text, textLine.text)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from the bold flag's hash, passes textColor to BundleFactory.mixHash and then
        // adds the hash of text, so it covers exactly the fields that equals compares.
        return this.text.hashCode() + BundleFactory.mixHash(Boolean.hashCode(this.isBold) * 31, 31, this.textColor);
    }
    @Override
    public String toString() {
        // The builder holds the prefix and the first two fields, and
        // HashUtils.appendStringAndBuild receives the text and the closing parenthesis.
        StringBuilder builder = new StringBuilder("TextLine(isBold=");
        builder.append(this.isBold);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", text=");
        return HashUtils.appendStringAndBuild(builder, this.text, ")");
    }
}
