/*
 * Pairs a permission name with its PermissionState. Two results are equal only when both the name
 * and the state match.
 */
package permission;

import app.kotlin.j_2;

public final class PermissionResult {
    public final String permissionName;
    public final PermissionState state;

    public PermissionResult(String str, PermissionState permissionState) {
        j_2.f("name", str);
        this.permissionName = str;
        // State is stored without any check here, yet hashCode calls state.hashCode, so a null
        // state makes hashing throw.
        this.state = permissionState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionResult)) {
            return false;
        }
        PermissionResult permissionResult = (PermissionResult) obj;
        if (j_2.a(this.permissionName, permissionResult.permissionName)) {
            return this.state == permissionResult.state;
        }
        return false;
    }

    public int hashCode() {
        // Example: the hash is state.hashCode() plus 31 times the name's hash, matching the field
        // order used in equals.
        return this.state.hashCode() + (this.permissionName.hashCode() * 31);
    }

    public String toString() {
        return "Permission(name=" + this.permissionName + ", state=" + this.state + ")";
    }
}
