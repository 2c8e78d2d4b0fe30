/*
 * Immutable value that holds one non-null group-buy id, and derives its equality, hash and text
 * form from that id alone.
 */
package app.groupbuy2;

import kotlin.jvm.internal.Intrinsics;

import helpers.BundleFactory;

public final class GroupBuyParams {
  public final String groupBuyId;

  public GroupBuyParams(final String groupBuyId) {
    Intrinsics.checkNotNullParameter((Object)groupBuyId, "groupBuyId");
    this.groupBuyId = groupBuyId;
  }

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupBuyParams)) {
      return false;
    }
    final GroupBuyParams groupBuyParams = (GroupBuyParams)o;
    if (!Intrinsics.areEqual((Object)this.groupBuyId, (Object)groupBuyParams.groupBuyId)) {
      return false;
    }
    return true;
  }

  /**
   * Agrees with equals, because two instances with the same id compare equal and also share the
   * id's hash.
   */
  public int hashCode() {
    return this.groupBuyId.hashCode();
  }

  public String toString() {
    return BundleFactory.concat("Params(groupBuyId=", this.groupBuyId, ")");
  }
}
