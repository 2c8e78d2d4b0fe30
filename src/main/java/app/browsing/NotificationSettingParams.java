/*
 * Immutable value holding two notification switches, one for discussion and one for shopping,
 * which RepositoryFetch type 5 copies into the NotificationSetting it sends; equality and hashing
 * both use the two flags.
 */
package app.browsing;

public final class NotificationSettingParams {
    public final boolean discussNotifyEnabled;
    public final boolean shoppingNotifyEnabled;

    public NotificationSettingParams(boolean discussNotifyEnabled, boolean shoppingNotifyEnabled) {
        this.discussNotifyEnabled = discussNotifyEnabled;
        this.shoppingNotifyEnabled = shoppingNotifyEnabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingParams)) {
            return false;
        }
        NotificationSettingParams notificationParams = (NotificationSettingParams) obj;
        return this.discussNotifyEnabled == notificationParams.discussNotifyEnabled && this.shoppingNotifyEnabled == notificationParams.shoppingNotifyEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so discuss true and shopping
        // false hash to 1237 + 1231 * 31 = 39398, and swapping the flags gives a different value.
        return Boolean.hashCode(this.shoppingNotifyEnabled) + (Boolean.hashCode(this.discussNotifyEnabled) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Params(isDiscussNotifyEnable=" + this.discussNotifyEnabled + ", isShoppingNotifyEnable=" + this.shoppingNotifyEnabled + ")";
    }
}
