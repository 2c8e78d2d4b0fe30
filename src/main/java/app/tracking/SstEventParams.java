/*
 * Immutable record of one server-side tracking event. Page path, page title and session id are
 * required; query string, device, user, event name and item id may be null; a send time is also
 * kept. TrackingPaymentAction's default branch copies these fields into an SstEventData for
 * posting. Equality covers all nine fields and hashing folds them in the same order, so two
 * records differ if any single field differs.
 */
package app.tracking;

import app.kotlin.NullChecks;

import format.BundleFactory;

import builders.ErrorHandler;

import text.HashUtils;

public final class SstEventParams {
   public final String deviceId;
   public final String event;
   public final String itemId;
   public final String pageTitle;
   public final String path;
   public final String queryString;
   public final long sendAt;
   public final String sessionId;
   public final String userId;

   /**
    * The parameter order is query, device, user, time, path, title, session, event, item.
    * SstEventData takes the page title last instead, so match fields by name when building either
    * one.
    */
   public SstEventParams(String queryString, String deviceId, String userId, long sendAt, String path, String pageTitle, String sessionId, String event, String itemId) {
      NullChecks.requireNotNullParam("path", path);
      NullChecks.requireNotNullParam("pageTitle", pageTitle);
      NullChecks.requireNotNullParam("sessionId", sessionId);
      this.queryString = queryString;
      this.deviceId = deviceId;
      this.userId = userId;
      this.sendAt = sendAt;
      this.path = path;
      this.pageTitle = pageTitle;
      this.sessionId = sessionId;
      this.event = event;
      this.itemId = itemId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SstEventParams)) {
         return false;
      } else {
         SstEventParams that = (SstEventParams)other;
         // Fields are compared in constructor order and the first mismatch returns false. sendAt
         // is a primitive and is compared directly.
         if (!NullChecks.areEqual(this.queryString, that.queryString)) {
            return false;
         } else if (!NullChecks.areEqual(this.deviceId, that.deviceId)) {
            return false;
         } else if (!NullChecks.areEqual(this.userId, that.userId)) {
            return false;
         } else if (this.sendAt != that.sendAt) {
            return false;
         } else if (!NullChecks.areEqual(this.path, that.path)) {
            return false;
         } else if (!NullChecks.areEqual(this.pageTitle, that.pageTitle)) {
            return false;
         } else if (!NullChecks.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!NullChecks.areEqual(this.event, that.event)) {
            return false;
         } else {
            return NullChecks.areEqual(this.itemId, that.itemId);
         }
      }
   }

   /**
    * Folds the fields in constructor order with multiplier 31. Where the null test is written
    * inline here (query string, user id, item id), a null field contributes 0. The item id hash is
    * added last and is not multiplied.
    */
   public int hashCode() {
      String queryString = this.queryString;
      int withDevice = BundleFactory.combineHash((queryString == null ? 0 : queryString.hashCode()) * 31, 31, this.deviceId);
      String userId = this.userId;
      int withUser = (withDevice + (userId == null ? 0 : userId.hashCode())) * 31;
      int withEvent = BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(ErrorHandler.combineLong(this.sendAt, withUser, 31), 31, this.path), 31, this.pageTitle), 31, this.sessionId), 31, this.event);
      String itemId = this.itemId;
      return withEvent + (itemId != null ? itemId.hashCode() : 0);
   }

   public String toString() {
      // Fields appear in constructor order, matching the order used by equals and hashCode.
      StringBuilder builder = ErrorHandler.startBuilder("Params(queryString=", this.queryString, ", deviceId=", this.deviceId, ", userId=");
      builder.append(this.userId);
      builder.append(", sendAt=");
      builder.append(this.sendAt);
      HashUtils.appendAll(builder, ", path=", this.path, ", pageTitle=", this.pageTitle);
      HashUtils.appendAll(builder, ", sessionId=", this.sessionId, ", event=", this.event);
      builder.append(", itemId=");
      builder.append(this.itemId);
      builder.append(")");
      return builder.toString();
   }
}
