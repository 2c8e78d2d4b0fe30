/*
 * Value pairing a button's text with a LinkV2 target, read and written through the matching JSON
 * adapter; equals, hashCode and toString each use both fields.
 */
package tw.com.norsatix.norsatix.data.button;

import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ActionButtonInfo {

    public final String text;
    public final LinkV2 link;

    /**
     * Stores both values without null checks. When built by the adapter, both are non-null,
     * because fromJson rejects missing or null fields.
     */
    public ActionButtonInfo(String text, LinkV2 link) {
        this.text = text;
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButtonInfo)) {
            return false;
        }
        ActionButtonInfo actionButtonInfo = (ActionButtonInfo) obj;
        if (!Intrinsics.areEqual(this.text, actionButtonInfo.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, actionButtonInfo.link);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the text hash plus the link hash; for text "a" (hash 97) that is 3007
        // plus the link's hash.
        return this.link.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionButtonInfo(text=" + this.text + ", link=" + this.link + ")";
    }
}
