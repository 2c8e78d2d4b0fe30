/*
 * Continuation frame for TrackPurchaseUseCase.trackPurchase. Its saved fields keep that method's
 * state across a suspension, and resuming re-enters the method with this frame.
 */
package app.tracking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackingSuspendState extends ContinuationImpl {
   public int flags;
   public TrackPurchaseUseCase savedUseCase;
   public String savedText;
   public String savedSecondText;
   public Object savedValue;
   public TrackingPaymentParams savedParams;
   public int savedIndex;
   public Object result;
   public final TrackPurchaseUseCase owner;

   public TrackingSuspendState(TrackPurchaseUseCase owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as being resumed.
      int previousFlags = this.flags;
      this.flags = previousFlags | Integer.MIN_VALUE;
      // Passes null for the params argument; what trackPurchase held before suspending reaches it
      // through this frame's saved fields and result.
      return this.owner.trackPurchase((PaymentUtmParams)null, this);
   }
}
