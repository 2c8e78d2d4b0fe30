/*
 * Holds a status made of a message, a message color and a step, all of them required strings. The
 * constructor binds the JSON key message_color to the messageColor field. The matching adapter
 * calls the constructor only once all three keys are present. equals and hashCode both use the
 * three fields.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

import c2.HashUtils;

import f2.BundleFactory;

import mh.ErrorHandler;

@JsonClass(generateAdapter = true)
public final class MgmInviteFriendStatus {
    /**
     * step is kept as a string, and nothing checks its range or format.
     */
    public final String message;
    public final String messageColor;
    public final String step;

    /**
     * The JSON key message_color differs from the field name messageColor, and the adapter's error
     * messages report both.
     */
    public MgmInviteFriendStatus(@Json(name = "message") String str, @Json(name = "message_color") String str2, @Json(name = "step") String str3) {
        Intrinsics.checkNotNullParameter("message", str);
        Intrinsics.checkNotNullParameter("messageColor", str2);
        Intrinsics.checkNotNullParameter("step", str3);
        this.message = str;
        this.messageColor = str2;
        this.step = str3;
    }

    public final MgmInviteFriendStatus copy(@Json(name = "message") String str, @Json(name = "message_color") String str2, @Json(name = "step") String str3) {
        Intrinsics.checkNotNullParameter("message", str);
        Intrinsics.checkNotNullParameter("messageColor", str2);
        Intrinsics.checkNotNullParameter("step", str3);
        return new MgmInviteFriendStatus(str, str2, str3);
    }

    @Override
    public final String toString() {
        // Produces text such as MgmInviteFriendStatus(message=a, messageColor=b, step=c).
        StringBuilder sb = ErrorHandler.startBuilder("MgmInviteFriendStatus(message=", this.message, ", messageColor=", this.messageColor, ", step=");
        return HashUtils.appendTail(sb, this.step, ")");
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so the two methods must change together.
        return this.step.hashCode() + BundleFactory.hashCombine(this.message.hashCode() * 31, 31, this.messageColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MgmInviteFriendStatus)) {
            return false;
        }
        MgmInviteFriendStatus mgmInviteFriendStatus = (MgmInviteFriendStatus) obj;
        return Intrinsics.areEqual(this.message, mgmInviteFriendStatus.message) && Intrinsics.areEqual(this.messageColor, mgmInviteFriendStatus.messageColor) && Intrinsics.areEqual(this.step, mgmInviteFriendStatus.step);
    }
}
