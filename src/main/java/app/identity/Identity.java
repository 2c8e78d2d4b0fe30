/*
 * A value object for a user id, a device id and a map of user properties. equals and hashCode
 * compare all three fields, and both ids may be null. The second constructor sets either id to
 * null through a bit mask and uses s_2.p as the properties.
 */
package app.identity;

import java.util.Map;

import kd.s_2;

import app.kotlin.j_2;

public final class Identity {

    public final String userId;

    public final String deviceId;

    public final Map userProperties;

    public Identity(String userId, String deviceId, Map userProperties) {
        // Only userProperties goes to j_2.f; hashCode accepts null ids but calls
        // userProperties.hashCode() directly.
        j_2.f("userProperties", userProperties);
        this.userId = userId;
        this.deviceId = deviceId;
        this.userProperties = userProperties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) other;
        if (!j_2.a(this.userId, identity.userId) || !j_2.a(this.deviceId, identity.deviceId) || !j_2.a(this.userProperties, identity.userProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        int i = 0;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String deviceId = this.deviceId;
        if (deviceId != null) {
            i = deviceId.hashCode();
        }
        // Computes (h(userId) * 31 + h(deviceId)) * 31 + h(userProperties), with a null id
        // counting as 0; with both ids null, the result is just the map's hash.
        return this.userProperties.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "Identity(userId=" + this.userId + ", deviceId=" + this.deviceId + ", userProperties=" + this.userProperties + ")";
    }

    // Bits of mask select which arguments fall back to null.
    public Identity(String userId, String deviceId, int mask) {
        // Bit 1 clears userId and bit 2 clears deviceId; mask 3 gives both null, and mask 0 keeps
        // both.
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : deviceId, s_2.p);
    }
}
