/*
 * Holds one invited friend as a name, an avatar string and a nested MgmInviteFriendStatus, and all
 * three are required. The Json annotations bind each constructor parameter to the JSON key of the
 * same name. MgmInviteFriendJsonAdapter calls this constructor only after it has seen all three
 * values. equals and hashCode both cover the same three fields, which gives the class value
 * semantics.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

import f2.BundleFactory;

import mh.ErrorHandler;

@JsonClass(generateAdapter = true)
public final class MgmInviteFriend {
    /**
     * The fields are final, so an instance never changes after construction; use copy to get a
     * changed one.
     */
    public final String name;
    public final String avatar;
    public final MgmInviteFriendStatus status;

    public MgmInviteFriend(@Json(name = "name") String str, @Json(name = "avatar") String str2, @Json(name = "status") MgmInviteFriendStatus mgmInviteFriendStatus) {
        Intrinsics.checkNotNullParameter("name", str);
        Intrinsics.checkNotNullParameter("avatar", str2);
        Intrinsics.checkNotNullParameter("status", mgmInviteFriendStatus);
        this.name = str;
        this.avatar = str2;
        this.status = mgmInviteFriendStatus;
    }

    /**
     * Every argument must be passed again, including unchanged ones, and the receiver itself is
     * left as it was.
     */
    public final MgmInviteFriend copy(@Json(name = "name") String str, @Json(name = "avatar") String str2, @Json(name = "status") MgmInviteFriendStatus mgmInviteFriendStatus) {
        Intrinsics.checkNotNullParameter("name", str);
        Intrinsics.checkNotNullParameter("avatar", str2);
        Intrinsics.checkNotNullParameter("status", mgmInviteFriendStatus);
        return new MgmInviteFriend(str, str2, mgmInviteFriendStatus);
    }

    @Override
    public final String toString() {
        // Produces text such as MgmInviteFriend(name=x, avatar=y,
        // status=MgmInviteFriendStatus(...)), with the status rendered by its own toString.
        StringBuilder sb = ErrorHandler.startBuilder("MgmInviteFriend(name=", this.name, ", avatar=", this.avatar, ", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so a new field has to be added to
        // both to keep equal objects hashing alike.
        return this.status.hashCode() + BundleFactory.hashCombine(this.name.hashCode() * 31, 31, this.avatar);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MgmInviteFriend)) {
            return false;
        }
        MgmInviteFriend mgmInviteFriend = (MgmInviteFriend) obj;
        return Intrinsics.areEqual(this.name, mgmInviteFriend.name) && Intrinsics.areEqual(this.avatar, mgmInviteFriend.avatar) && Intrinsics.areEqual(this.status, mgmInviteFriend.status);
    }
}
