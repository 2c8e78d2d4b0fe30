/*
 * Immutable page of invite-friend data made of a raw friend list, an optional cursor string and a
 * referral count. Its equals and hashCode both cover all three fields in that order.
 */
package app.account2;

import java.util.List;

import app.kotlin.j_2;

import c2.HashUtils;

public final class MgmPage {
    public final List inviteFriendList;
    /**
     * Unlike the list, the cursor is never passed to j_2.f, and hashCode maps a null cursor to 0,
     * so null is an expected value here.
     */
    public final String nextCursor;
    public final int referralCount;

    public MgmPage(int referralCount, String nextCursor, List inviteFriendList) {
        j_2.f("inviteFriendList", inviteFriendList);
        this.inviteFriendList = inviteFriendList;
        this.nextCursor = nextCursor;
        this.referralCount = referralCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MgmPage)) {
            return false;
        }
        MgmPage other = (MgmPage) obj;
        if (!j_2.a(this.inviteFriendList, other.inviteFriendList)) {
            return false;
        }
        if (!j_2.a(this.nextCursor, other.nextCursor)) {
            return false;
        }
        return this.referralCount == other.referralCount;
    }

    public final int hashCode() {
        // This is the usual 31-multiplier mix over list, cursor and count. With a list hash of 1,
        // a null cursor and count 5, the result is (1*31+0)*31+5 = 966, and int overflow wraps
        // silently.
        int hash = this.inviteFriendList.hashCode() * 31;
        String str = this.nextCursor;
        int nextCursorHash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        return Integer.hashCode(this.referralCount) + nextCursorHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MgmPage(inviteFriendList=");
        sb.append(this.inviteFriendList);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", referralCount=");
        return HashUtils.k(sb, this.referralCount, ")");
    }
}
