/*
 * An immutable key, value and priority triple that can travel in a Parcel. Equality and hashing
 * ignore the priority, but the priority is still written to the parcel.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.kotlin.Intrinsics;
import app.parcel.TypedParcelCreator;

public final class KeyValue implements Parcelable {

  public static final Parcelable.Creator<KeyValue> CREATOR = new TypedParcelCreator(20);

  public final String key;

  public final String value;

  public final int priority;

  /**
   * A null key or value fails its check before any field is set, and any int is accepted as the
   * priority.
   */
  public KeyValue(String key, String str, int i) {
    Intrinsics.checkNotNullParameter("key", key);
    Intrinsics.checkNotNullParameter("value", str);
    this.key = key;
    this.value = str;
    this.priority = i;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    KeyValue keyValue = null;
    // The inherited equals is an identity test, so the same instance returns true at once.
    if (super.equals(obj)) {
      return true;
    }
    KeyValue keyValue2 = obj instanceof KeyValue ? (KeyValue) obj : null;
    if (keyValue2 != null) {
      keyValue = keyValue2;
    }
    // Entries that differ only in priority are equal, and a null or non-KeyValue argument gives
    // false.
    return keyValue != null
        && Intrinsics.areEqual(this.key, keyValue.key)
        && Intrinsics.areEqual(this.value, keyValue.value);
  }

  @Override
  public final int hashCode() {
    // This matches equals by hashing only the key and the value. For example, a key hash of 2 and
    // a value hash of 5 give 5 + 62 = 67, and overflow wraps silently.
    return this.value.hashCode() + (this.key.hashCode() * 31);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter("dest", parcel);
    // The key, the value and the priority are written in this order, and the creator must read
    // them back in the same order.
    parcel.writeString(this.key);
    parcel.writeString(this.value);
    parcel.writeInt(this.priority);
  }
}
