/*
 * Value pair of a group id and a curation type, with equality and hash over both fields and a
 * readable toString.
 */
package app.curation;

import app.util.concurrent.Support;

public final class TrackingData {

    public final String groupId;

    public final String curationType;

    public TrackingData(String str, String str2) {
        this.groupId = str;
        this.curationType = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingData)) {
            return false;
        }
        TrackingData trackingData = (TrackingData) obj;
        // Both fields must match through xd.j_2.a. A difference in either one makes the objects
        // unequal.
        if (xd.j_2.a(this.groupId, trackingData.groupId) && xd.j_2.a(this.curationType, trackingData.curationType)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both strings are dereferenced, so a null field throws here. The hash is
        // groupId.hashCode() * 31 + curationType.hashCode().
        return this.curationType.hashCode() + (this.groupId.hashCode() * 31);
    }

    public final String toString() {
        return Support.concatAll("TrackingData(groupId=", this.groupId, ", curationType=", this.curationType, ")");
    }
}
