/*
 * Wraps a list of subscription entries as the parameter for the non-zero variant of
 * ModifiedSubscribeUseCase, which sends it to deleteSubscription. Equality and hashing follow the
 * list.
 */
package push;

import app.kotlin.j_2;

import java.util.List;

public final class ModifiedSubscribeListParams {
    public final List subscribeInfoList;

    public ModifiedSubscribeListParams(List list) {
        this.subscribeInfoList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of this instanceof check, a SubscribeInfoListParams holding an equal list still
        // never compares equal to this type.
        if (!(obj instanceof ModifiedSubscribeListParams)) {
            return false;
        }
        if (!j_2.a(this.subscribeInfoList, ((ModifiedSubscribeListParams) obj).subscribeInfoList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null list hashes to 0 instead of throwing.
        return this.subscribeInfoList == null ? 0 : this.subscribeInfoList.hashCode();
    }

    public final String toString() {
        // The label reads modifiedSubscribeInfoList, which is the same text
        // SubscribeInfoListParams prints.
        StringBuilder o10 = new StringBuilder("Params(modifiedSubscribeInfoList=");
        o10.append(this.subscribeInfoList);
        o10.append(")");
        return o10.toString();
    }
}
