/*
 * Immutable pair of a sign-up flag and a UserStatus, with equals, hashCode and toString built over
 * both fields.
 */
package app.account2;

import tw.com.norsatix.norsatix.data.user.UserStatus;

import app.kotlin.j_2;

public final class UserLoginResult {
    public final boolean isSignUp;
    /**
     * Passed to j_2.f on construction, and hashCode dereferences it without a null check.
     */
    public final UserStatus userStatus;

    public UserLoginResult(boolean isSignUp, UserStatus userStatus) {
        j_2.f("userStatus", userStatus);
        this.isSignUp = isSignUp;
        this.userStatus = userStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoginResult)) {
            return false;
        }
        UserLoginResult other = (UserLoginResult) obj;
        if (this.isSignUp != other.isSignUp) {
            return false;
        }
        if (!j_2.a(this.userStatus, other.userStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false. The mix therefore starts at
        // 38161 for a sign-up and 38347 otherwise, before the status hash is added.
        int isSignUpHash = Boolean.hashCode(this.isSignUp) * 31;
        return this.userStatus.hashCode() + isSignUpHash;
    }

    public final String toString() {
        return "UserLoginResult(isSignUp=" + this.isSignUp + ", userStatus=" + this.userStatus + ")";
    }
}
