/*
 * Wraps a list of subscription entries as the parameter for variant 0 of ModifiedSubscribeUseCase,
 * which sends it to updateSubscription. Equality and hashing follow the list.
 */
package push;

import app.kotlin.j_2;

import java.util.List;

public final class SubscribeInfoListParams {
    public final List subscribeInfoList;

    public SubscribeInfoListParams(List list) {
        this.subscribeInfoList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ModifiedSubscribeListParams holding an equal list still compares unequal here.
        if (!(obj instanceof SubscribeInfoListParams)) {
            return false;
        }
        if (!j_2.a(this.subscribeInfoList, ((SubscribeInfoListParams) obj).subscribeInfoList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null list hashes to 0.
        return this.subscribeInfoList == null ? 0 : this.subscribeInfoList.hashCode();
    }

    public final String toString() {
        // The printed label says modifiedSubscribeInfoList, even though this type's field is
        // subscribeInfoList.
        StringBuilder o10 = new StringBuilder("Params(modifiedSubscribeInfoList=");
        o10.append(this.subscribeInfoList);
        o10.append(")");
        return o10.toString();
    }
}
